/*
 * Robolectric checks of the screen with no choices: a question is shown, the answer dialog reveals
 * its paired answer, and either the true button or the punishment path closes the dialog and
 * advances the number by one. Each test builds a fresh activity at question 1 and records the
 * sounds played, which must all be released afterwards.
 */
package com.fenranex.questionorpunish.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.QuestionsBank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuestionsNoChoiceActivityTest {
    /**
     * Declared before the activity, because properties initialise in order and the sound listener
     * must be in place before setup creates players.
     */
    private val sounds = Sounds()
    /**
     * Maps each question to its answer; this needs unique question texts, since a duplicate would
     * keep only the last answer.
     */
    private val bank = QuestionsBank().questions().associate { it.question to it.answer }
    private val activity = Robolectric.buildActivity(QuestionsNoChoiceActivity::class.java).setup().get()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun openAnswer(): Dialog {
        activity.findViewById<View>(R.id.showTrueAnswer).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun trueAnswerShowsTheAnswerThenTheNextQuestion() {
        assertEquals("السؤال رقم : 1", text(R.id.challengeNumber))
        val question = text(R.id.QuestionText)
        val dialog = openAnswer()
        assertEquals(bank.getValue(question), dialog.findViewById<TextView>(R.id.answer).text.toString())
        dialog.click(R.id.trueAnswer)
        assertFalse(dialog.isShowing)
        assertEquals("السؤال رقم : 2", text(R.id.challengeNumber))
        assertTrue(text(R.id.QuestionText) in bank)
        assertEquals(listOf(R.raw.click, R.raw.true_answer), sounds.played())
        assertTrue(sounds.allReleasedOnceDone())
    }

    @Test
    fun questionsDoNotRepeatUntilTheListIsRefilled() {
        // One question stays behind when the list is refilled, so a round of the bank is one short.
        val round = bank.size - 1
        val drawn = mutableListOf(text(R.id.QuestionText))
        // With five questions, round is 4: the first question plus seven more makes eight draws,
        // the first four and the last four each distinct, and the number reads 8.
        repeat(2 * round - 1) {
            openAnswer().click(R.id.trueAnswer)
            drawn += text(R.id.QuestionText)
        }
        assertEquals(round, drawn.take(round).toSet().size)
        assertEquals(round, drawn.drop(round).toSet().size)
        assertEquals("السؤال رقم : ${2 * round}", text(R.id.challengeNumber))
    }

    @Test
    fun falseAnswerShowsAPunishmentThenPunishmentDoneEndsTheRound() {
        val dialog = openAnswer()
        dialog.click(R.id.falseAnswer)
        // A wrong answer does not close the dialog; it hides the answer pane and shows a
        // punishment pane in the same dialog.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.showTrueAnswerLayout).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.showPunishmentLayout).visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.punishmentText).text.toString() in QuestionsBank().punishments())
        assertEquals(R.raw.lose, sounds.played().last())

        dialog.click(R.id.punishmentDone)
        assertFalse(dialog.isShowing)
        assertEquals("السؤال رقم : 2", text(R.id.challengeNumber))
        assertTrue(sounds.allReleasedOnceDone())
    }
}

/*
 * Robolectric checks of the three-choice screen: choosing and confirming, the three hearts that
 * wrong answers empty, progress saved in the user_data preferences and restored on relaunch, and
 * the earn-life dialog whose rewarded-ad button adds a heart. Steps such as answer, hearts and
 * launchQuiz come from ThreeChoicesSteps, and RewardedAd.show as built here rewards at once. Each
 * test starts from three full hearts at question 1 with empty preferences, as Robolectric gives
 * every test a fresh application.
 */
package com.fenranex.questionorpunish.ui

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.view.View
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.QuestionsBank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionsThreeChoicesActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sounds = Sounds()
    private val bank = QuestionsBank().questionsAndThreeAnswers()
    private val red = R.drawable.heart_red
    private val empty = R.drawable.add_heart

    /**
     * Moves the paused main looper's clock forward, running the delayed tasks that fall due, such
     * as the two-second waits checked below.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * The file the screen saves progress to; the keys read here hold Strings.
     */
    private fun prefs() = app.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    @Test
    fun rightAnswerLocksTheChoicesAndTheNextTapShowsTheNextQuestion() {
        val quiz = launchQuiz()
        assertEquals("السؤال رقم : 1", quiz.text(R.id.challengeNumber))
        assertEquals(bank[0].question, quiz.text(R.id.questionText))
        // Questions come in bank order, and the choices in the order they are listed there.
        assertEquals(listOf(bank[0].choice1, bank[0].choice2, bank[0].choice3), choices.map { quiz.text(it) })

        quiz.answer(right = true)
        assertEquals("أحسنت , التالي >>", quiz.text(R.id.confirmAnswer))
        assertEquals(R.drawable.correct_answer_bg, shadowOf(quiz.findViewById<View>(R.id.confirmAnswer).background).createdFromResId)
        // A right answer locks all three choices, so a later tap cannot change the result before
        // confirming moves on.
        assertTrue(choices.none { quiz.findViewById<View>(it).isClickable })
        assertEquals(R.raw.true_answer, sounds.played().last())

        quiz.click(R.id.confirmAnswer)
        assertEquals(bank[1].question, quiz.text(R.id.questionText))
        assertEquals("السؤال رقم : 2", quiz.text(R.id.challengeNumber))
        assertTrue(choices.all { quiz.findViewById<View>(it).isClickable })
        assertTrue(sounds.allReleasedOnceDone())
    }

    @Test
    fun wrongAnswerCostsAHeartAndConfirmWithNothingChosenCostsNothing() {
        val quiz = launchQuiz()
        quiz.click(R.id.confirmAnswer)
        assertEquals("لم يتم تحدد أختيار", ShadowToast.getTextOfLatestToast())
        // Confirming with no choice only shows the toast and costs no heart.
        assertEquals(listOf(red, red, red), quiz.hearts())

        quiz.answer(right = false)
        // Hearts empty from the right: the third goes first.
        assertEquals(listOf(red, red, empty), quiz.hearts())
        // A wrong answer keeps the same question on screen.
        assertEquals(bank[0].question, quiz.text(R.id.questionText))
        assertEquals(R.raw.lose, sounds.played().last())

        // The choice is cleared after each attempt, so confirming again costs nothing.
        ShadowToast.reset()
        quiz.click(R.id.confirmAnswer)
        assertEquals("لم يتم تحدد أختيار", ShadowToast.getTextOfLatestToast())
        assertEquals("2", prefs().getString("currentLivesNumber", null))
        assertTrue(sounds.allReleasedOnceDone())
    }

    @Test
    fun afterTheLastQuestionTheListStartsAgainWhileTheNumberGoesOn() {
        val quiz = launchQuiz()
        repeat(bank.size) {
            quiz.answer(right = true)
            quiz.click(R.id.confirmAnswer)
        }
        assertEquals(bank[0].question, quiz.text(R.id.questionText))
        // After five right answers the list wraps to its first entry while the number reads 6.
        assertEquals("السؤال رقم : ${bank.size + 1}", quiz.text(R.id.challengeNumber))
    }

    @Test
    fun progressIsKeptWhenTheScreenOpensAgain() {
        launchQuiz().apply {
            answer(right = true)
            click(R.id.confirmAnswer)
            answer(right = false)
            finish()
        }
        // The saved question id is zero-based: "1" is bank[1], the second question, reached after
        // one right answer, and the wrong answer left 2 lives.
        assertEquals(listOf("1", "2", "2"),
            listOf("currentQuestionID", "currentChallengeNumber", "currentLivesNumber").map { prefs().getString(it, null) })

        val again = launchQuiz()
        assertEquals(bank[1].question, again.text(R.id.questionText))
        assertEquals("السؤال رقم : 2", again.text(R.id.challengeNumber))
        assertEquals(listOf(red, red, empty), again.hearts())
    }

    @Test
    fun outOfLivesHidesTheChoicesAndTheEarnLifeDialogCloseLeavesTheScreen() {
        val quiz = launchQuiz()
        repeat(3) { quiz.answer(right = false) }
        // Three wrong answers leave 0 lives: the choices are gone and confirm is locked with the
        // no-attempts text.
        assertTrue(choices.all { quiz.findViewById<View>(it).visibility == View.GONE })
        assertFalse(quiz.findViewById<View>(R.id.confirmAnswer).isClickable)
        assertEquals("لا يوجد لديك محاولات كافية", quiz.text(R.id.confirmAnswer))

        val earnLife = latestDialog()
        assertTrue(earnLife.isShowing && earnLife.findViewById<View>(R.id.showRewardedAds) != null)
        earnLife.findViewById<View>(R.id.closeDialog).performClick()
        assertFalse(earnLife.isShowing)
        // Closing the earn-life dialog also finishes the activity.
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun heartsBarOpensTheEarnLifeDialogOnlyWhenAHeartIsMissing() {
        val quiz = launchQuiz()
        quiz.click(R.id.livesLayout)
        // Null because no dialog was shown in this test: with all hearts full the bar does
        // nothing.
        assertNull(ShadowDialog.getLatestDialog())

        quiz.answer(right = false)
        quiz.click(R.id.livesLayout)
        assertTrue(latestDialog().isShowing && latestDialog().findViewById<View>(R.id.showRewardedAds) != null)
    }

    @Test
    fun watchingTheRewardedAdAddsAHeartAndTellsSo() {
        val quiz = launchQuiz()
        repeat(3) { quiz.answer(right = false) }
        val earnLife = latestDialog()
        val watch = earnLife.findViewById<View>(R.id.showRewardedAds)

        // The button works only two seconds after the dialog opens.
        watch.performClick()
        assertEquals(listOf(empty, empty, empty), quiz.hearts())
        idle(2)
        watch.performClick()

        // The rewarded ad pays out as soon as it is shown, so one tap adds exactly one heart,
        // saves lives as "1", brings the choices back and swaps the earn-life dialog for one
        // without the ad button.
        assertEquals(listOf(red, empty, empty), quiz.hearts())
        assertEquals("1", prefs().getString("currentLivesNumber", null))
        assertTrue(choices.all { quiz.findViewById<View>(it).visibility == View.VISIBLE })
        assertFalse(earnLife.isShowing)
        val newLife = latestDialog()
        assertTrue(newLife.isShowing && newLife.findViewById<View>(R.id.showRewardedAds) == null)
        // That second dialog closes itself after two seconds.
        idle(2)
        assertFalse(newLife.isShowing)
    }

    @Test
    fun belowAndroidQTheAdButtonStillSeesTheConnection() {
        val quiz = launchQuiz()
        repeat(3) { quiz.answer(right = false) }
        idle(2)
        // Forces SDK_INT to Android P so the button runs under that version; the connection is
        // still seen and the heart added.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        latestDialog().findViewById<View>(R.id.showRewardedAds).performClick()
        assertEquals(listOf(red, empty, empty), quiz.hearts())
    }

    @Test
    fun offlineTheAdButtonSaysThereIsNoConnection() {
        val quiz = launchQuiz()
        repeat(3) { quiz.answer(right = false) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities for the active network make the screen see no connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        val earnLife = latestDialog()
        idle(2)
        earnLife.findViewById<View>(R.id.showRewardedAds).performClick()

        // The dialog stays open, its title says there is no connection, its button offers a retry,
        // and no heart is added.
        assertEquals("لا يوجد اتصال بالأنترنت", earnLife.window!!.decorView.text(R.id.titleText))
        assertEquals("محاولة مرة اخرى", earnLife.window!!.decorView.text(R.id.showRewardedAds))
        assertEquals(listOf(empty, empty, empty), quiz.hearts())
        assertTrue(earnLife.isShowing)
    }
}

/*
 * Helpers shared by the three-choice screen tests: launchQuiz builds a fresh resumed activity,
 * text and click act on views by id, hearts reads the drawable behind each heart, and answer picks
 * a choice by its text and confirms.
 */
package com.fenranex.questionorpunish.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenranex.questionorpunish.R
import com.fenranex.questionorpunish.data.local.QuestionsBank
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps on the three-choice screen that its tests and the time-server tests share. */
val choices = listOf(R.id.answer1, R.id.answer2, R.id.answer3)

fun launchQuiz(): QuestionsThreeChoicesActivity =
    Robolectric.buildActivity(QuestionsThreeChoicesActivity::class.java).setup().get()

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun QuestionsThreeChoicesActivity.text(id: Int) = window.decorView.text(id)
fun QuestionsThreeChoicesActivity.click(id: Int) = findViewById<View>(id).performClick()

/** The drawable of each heart, left to right. */
fun QuestionsThreeChoicesActivity.hearts() =
    listOf(R.id.live1, R.id.live2, R.id.live3).map { shadowOf(findViewById<ImageView>(it).drawable).createdFromResId }

/** Taps the right choice for the question shown (or a wrong one), then confirm. */
fun QuestionsThreeChoicesActivity.answer(right: Boolean) {
    val trueAnswer = QuestionsBank().questionsAndThreeAnswers().first { it.question == text(R.id.questionText) }.trueAnswer
    // With right false it taps the first choice whose text differs from the right one: the second
    // choice if the first is right, else the first.
    click(choices.first { (text(it) == trueAnswer) == right })
    click(R.id.confirmAnswer)
}

package com.fenranex.questionorpunish.models

/**
 * Holds a question, three choices and trueAnswer, all as plain Strings.
 */
data class QAndThreeA(val question: String, val choice1: String, val choice2: String,
                 val choice3: String, val trueAnswer: String)

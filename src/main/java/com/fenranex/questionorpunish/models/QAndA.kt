package com.fenranex.questionorpunish.models

/**
 * Holds a question and its answer, both as plain Strings.
 */
data class QAndA(val question: String, val answer: String)

/*
 * Holds the game's fixed Arabic content as three in-code lists: questions each paired with one
 * answer, punishment tasks to read out, and questions with three choices plus the right one.
 */
package com.fenranex.questionorpunish.data.local

import com.fenranex.questionorpunish.models.QAndA
import com.fenranex.questionorpunish.models.QAndThreeA

/**
 * The game's content. Every call returns a new list, since the screens remove what they draw and
 * call again to refill.
 */
class QuestionsBank {

    fun questions(): ArrayList<QAndA> = arrayListOf(
        QAndA("ما هي عاصمة مصر؟", "القاهرة"),
        QAndA("كم عدد أيام الأسبوع؟", "سبعة أيام"),
        QAndA("ما هو أكبر كوكب في المجموعة الشمسية؟", "المشتري"),
        QAndA("ما هو أطول نهر في العالم؟", "نهر النيل"),
        QAndA("كم عدد قارات العالم؟", "سبع قارات")
    )

    fun punishments(): ArrayList<String> = arrayListOf(
        "قل نكتة مضحكة أمام الجميع",
        "غنِّ مقطعاً من أغنيتك المفضلة",
        "قلّد صوت حيوان يختاره الآخرون",
        "امشِ مثل البطريق لمدة دقيقة",
        "تحدث بلهجة مختلفة حتى يأتي دورك"
    )

    /**
     * The last value of each entry repeats one of the three choices word for word, and the tests
     * find the right choice by comparing that text and look entries up by question text, so
     * question texts must stay unique.
     */
    fun questionsAndThreeAnswers(): ArrayList<QAndThreeA> = arrayListOf(
        QAndThreeA("ما هي عاصمة فرنسا؟", "باريس", "روما", "مدريد", "باريس"),
        QAndThreeA("كم عدد ألوان قوس قزح؟", "خمسة", "سبعة", "تسعة", "سبعة"),
        QAndThreeA("ما هو أسرع حيوان بري؟", "الأسد", "الحصان", "الفهد", "الفهد"),
        QAndThreeA("ما هو الكوكب الأحمر؟", "المريخ", "الزهرة", "زحل", "المريخ"),
        QAndThreeA("كم عدد أضلاع المثلث؟", "أربعة", "ثلاثة", "ستة", "ثلاثة")
    )
}

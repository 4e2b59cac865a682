/*
 * Defines two quiz modes usable as filter items, reporting the hex color as filter color, the mode
 * string as id and the constant name as name.
 */
package com.quaderel.domain.quiz

import rm.FilterItem2

enum class QuizModeDomainModel(val color: String, val mode: String) :
    FilterItem2<String> {
    SURVEYS("#fec603", "survey"),

    QUIZZES("#00aeef", "quiz");

    override fun getFilterColor(): String {
        return color
    }

    override fun getFilterId(): String {
        return mode
    }

    override fun getFilterName(): String {
        return name
    }

}

package quizlist

import quiz.QuizDomainModel

/** A quiz row of the quiz list; showSection marks the first quiz of its mode (section header). */
data class QuizListItem(@JvmField val quiz: QuizDomainModel, @JvmField val showSection: Boolean)

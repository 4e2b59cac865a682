package ch

/** An answer view of a quiz question: the answer it stands for, and told when its answer is cleared (another one chosen). */
interface QuizAnswerListener {
    val quizAnswerID: Int

    fun onAnswerCleared()
}

/*
 * Converts quiz API answers into database rows, stores them through QuizTask inside database
 * transactions, and maps stored rows back into domain models. Loading a quiz list flattens each
 * quiz into rows with toQuizWithContent, then writes them in one transaction. A result is read
 * from the database first and fetched from the API only when none is stored; the fetched result is
 * saved before it is emitted. Submitting sends the stored responses, turns the answer into a
 * QuizResultDB, stores it through QuizTask and then maps it to a QuizResultDomainModel. The
 * lambdas that return true only report that the preceding write finished.
 */
package com.quaderel.data.storage.quiz

import app.quiz.model.QuizAnswerDB
import app.quiz.model.QuizContentDB
import app.quiz.model.QuizDB
import app.quiz.model.QuizQuestionDB
import app.quiz.model.QuizQuestionWithContentDB
import app.quiz.model.QuizResponseRecord
import app.quiz.model.QuizResultDB
import app.quiz.model.QuizWithContentDB
import app.quiz.model.QuizWithResponseCounterDB
import app.quiz3.QuizTask
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.quiz.QuizResponse
import com.quaderel.data.rest.model.quiz.QuizResultResponse
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel
import com.quaderel.domain.quiz.model.QuizResultDomainModel
import dates.DateFormatter
import io.reactivex.Single
import quiz.GetQuizResultDomainBody
import quiz.LoadQuizzesDomainBody
import quiz.QuizAnswerDomainModel
import quiz.QuizQuestionDomainModel
import quiz.QuizResponseDomainModel
import quiz.SubmitQuizDomainBody

// Kotlin lambdas of QuizStorage under the names javac gave them; FunctionAdapter hands them to Rx.

/** The api's question and answer mode ("radio" or "checkbox"). */
private fun toMode(mode: String): QuizQuestionModeDomainModel =
    QuizQuestionModeDomainModel.values().firstOrNull { it.name.equals(mode, ignoreCase = true) }
        ?: QuizQuestionModeDomainModel.RADIO

/**
 * Flattens the nested quiz into two flat lists linked by parent id: question rows carry quiz.id
 * and answer rows carry their question's id. For example, 2 questions with 3 answers each give 2
 * question rows and 6 answer rows. Any mode string that matches no enum name is stored as RADIO.
 */
private fun toQuizWithContent(quiz: QuizResponse): QuizWithContentDB {
    val questions = ArrayList<QuizQuestionDB>()
    val answers = ArrayList<QuizAnswerDB>()
    for (question in quiz.questions) {
        questions.add(QuizQuestionDB(question.id, quiz.id, question.text, toMode(question.mode), question.order))
        for (answer in question.answers) {
            answers.add(QuizAnswerDB(answer.id, question.id, answer.text, answer.isCorrect, toMode(answer.mode), answer.order))
        }
    }
    // updatedAt arrives as a date string and is stored as epoch millis through DateFormatter.
    return QuizWithContentDB(
        QuizDB(
            quiz.id, quiz.componentId, quiz.order, quiz.title, quiz.mode, quiz.visibleResults, quiz.questionCounter,
            quiz.isCompleted, quiz.isLoginRequired, quiz.isFilled, DateFormatter.toMillis(quiz.updatedAt)
        ),
        QuizContentDB(questions, answers)
    )
}

/** Surveys have no score: missing counts are stored as 0. */
private fun toQuizResult(result: QuizResultResponse): QuizResultDB =
    QuizResultDB(result.visibleResults, result.quizId, result.score ?: 0, result.totalCorrectAnswers ?: 0, result.correctAnswers ?: 0)

/**
 * The value passed in is ignored; emitting true only tells the caller that the delete has
 * finished.
 */
object `QuizStorage$deleteQuiz$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

object `QuizStorage$deleteQuizzesFromComponent$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Writes the loaded quizzes with their questions and answers, dropping the ones no longer sent. */
class `QuizStorage$loadQuizzes$1`(
    private val storage: QuizStorage,
    private val body: LoadQuizzesDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val quizzes = (p1 as List<QuizResponse>).map { toQuizWithContent(it) }
        // The response list is mapped before the transaction starts, so the transaction holds only
        // writes. QuizTask receives 0 here, while submitQuiz$2 passes 1 and the arguments in a
        // different order.
        storage.database.runInTransaction(QuizTask(storage, body, quizzes, 0))
        return Unit
    }
}

object `QuizStorage$loadQuizzes$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Quiz list rows, grouped by mode. */
class `QuizStorage$observeQuizzes$1` : (Any?) -> Any? {
    /**
     * apply sets answeredQuestions on the stored row object itself from its responseCounter, then
     * returns that same row to the mapper.
     */
    override fun invoke(p1: Any?): Any? =
        DataModelMapper.toQuizListItems((p1 as List<QuizWithResponseCounterDB>).map { it.quiz.apply { answeredQuestions = it.responseCounter } })
}

/** The stored result, or the api's (then stored) when there is none yet. */
class `QuizStorage$getQuizResult$1`(
    private val storage: QuizStorage,
    private val body: GetQuizResultDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val stored = p1 as List<QuizResultDB>
        // Only the first stored row is used. An empty list means no result is stored yet and falls
        // through to the API.
        if (stored.isNotEmpty()) {
            return Single.just(stored.first())
        }
        // Both branches return a Single, so the caller can flatMap over this lambda. The result is
        // inserted inside map, before it is emitted, so the next call finds it in the database.
        return storage.api.getQuizResults(body).map { response ->
            toQuizResult(response as QuizResultResponse).also { storage.quizResultDao.insertResult(it) }
        }
    }
}

class `QuizStorage$getQuizResult$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as QuizResultDB
        // The domain constructor takes visibleResults last, unlike the row, where it comes first.
        return QuizResultDomainModel(result.quizId, result.score, result.totalCorrectAnswers, result.correctAnswers, result.visibleResults)
    }
}

/** Loaded when the component has stored quizzes. */
object `QuizStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

object `QuizStorage$resetQuizProgress$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

object `QuizStorage$saveQuizResponses$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Sends the stored responses of the quiz; the answer is the user's result. */
class `QuizStorage$submitQuiz$1`(
    private val storage: QuizStorage,
    private val body: SubmitQuizDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        storage.api.submitQuiz(body.eventId, body.componentId, body.quizId, p1 as List<QuizResponseRecord>, false)
            .map { toQuizResult(it as QuizResultResponse) }
}

/** Stores the result and marks the quiz completed. */
class `QuizStorage$submitQuiz$2`(
    private val storage: QuizStorage,
    private val body: SubmitQuizDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 is the QuizResultDB produced by submitQuiz$1.
        storage.database.runInTransaction(QuizTask(storage, p1, body, 1))
        return Unit
    }
}

object `QuizStorage$submitQuiz$3` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as QuizResultDB
        // Uses the same mapping as getQuizResult$2.
        return QuizResultDomainModel(result.quizId, result.score, result.totalCorrectAnswers, result.correctAnswers, result.visibleResults)
    }
}

/** Questions in order, each with its answers (in order) mapped to the stored response, if any. */
class `QuizStorage$observeQuizQuestions$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList((p1 as List<QuizQuestionWithContentDB>).map { row ->
        val question = row.question
        val answers = LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel?>()
        // Answers are sorted by order, and the LinkedHashMap keeps that order for the UI.
        // Questions keep the order of the incoming list.
        for (answer in row.answers.sortedBy { it.order }) {
            // An answer with no stored response maps to null. If several responses match one
            // answer, only the first is used.
            val response = row.responses.firstOrNull { it.quizAnswerId == answer.id }
            answers[QuizAnswerDomainModel(answer.id, answer.quizQuestionId, answer.text, answer.mode, answer.order)] =
                response?.let { QuizResponseDomainModel(it.quizAnswerId, it.text) }
        }
        QuizQuestionDomainModel(question.id, question.quizId, question.text, question.mode, question.order, answers)
    })
}

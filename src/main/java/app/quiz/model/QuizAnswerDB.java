/*
 * Holds one answer read from quiz_answers, as built by
 * QuizQuestionConverters.loadAnswersForQuestions.
 */
package app.quiz.model;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

/** Row of table `quiz_answers` (key column quiz_answer_id); mode is stored as its code. */
public final class QuizAnswerDB {
    public final int id;
    public final int quizQuestionId;
    public final String text;
    /**
     * The loader sets this to true for any non-zero stored integer.
     */
    public final boolean isCorrect;
    /**
     * In rows built by the loader, this comes from the stored code by matching getCode(); an
     * unknown code throws during loading instead.
     */
    public final QuizQuestionModeDomainModel mode;
    public final int order;

    public QuizAnswerDB(int id, int quizQuestionId, String text, boolean isCorrect, QuizQuestionModeDomainModel mode,
            int order) {
        this.id = id;
        this.quizQuestionId = quizQuestionId;
        this.text = text;
        this.isCorrect = isCorrect;
        this.mode = mode;
        this.order = order;
    }
}

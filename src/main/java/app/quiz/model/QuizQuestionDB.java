package app.quiz.model;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

/** Row of table `quiz_questions` (key column quiz_question_id); mode is stored as its code. */
public final class QuizQuestionDB {
    public final int id;
    public final int quizId;
    public final String text;
    public final QuizQuestionModeDomainModel mode;
    public final int order;

    public QuizQuestionDB(int id, int quizId, String text, QuizQuestionModeDomainModel mode, int order) {
        this.id = id;
        this.quizId = quizId;
        this.text = text;
        this.mode = mode;
        this.order = order;
    }
}

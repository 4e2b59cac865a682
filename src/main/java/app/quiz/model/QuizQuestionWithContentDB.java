package app.quiz.model;

import java.util.List;

/** A quiz_questions row with its quiz_answers and quiz_responses rows (Room @Relation). */
public final class QuizQuestionWithContentDB {
    public final QuizQuestionDB question;
    public final List<QuizAnswerDB> answers;
    public final List<QuizResponseRecord> responses;

    public QuizQuestionWithContentDB(QuizQuestionDB question, List<QuizAnswerDB> answers, List<QuizResponseRecord> responses) {
        this.question = question;
        this.answers = answers;
        this.responses = responses;
    }
}

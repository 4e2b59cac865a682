package app.quiz.model;

import java.util.List;

/** The questions and answers of one quiz, as loaded from the API. */
public final class QuizContentDB {
    public final List<QuizQuestionDB> questions;
    public final List<QuizAnswerDB> answers;

    public QuizContentDB(List<QuizQuestionDB> questions, List<QuizAnswerDB> answers) {
        this.questions = questions;
        this.answers = answers;
    }
}

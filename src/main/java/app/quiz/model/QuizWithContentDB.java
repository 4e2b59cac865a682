package app.quiz.model;

/** A quiz with its questions and answers, as loaded from the API. */
public final class QuizWithContentDB {
    public final QuizDB quiz;
    public final QuizContentDB content;

    public QuizWithContentDB(QuizDB quiz, QuizContentDB content) {
        this.quiz = quiz;
        this.content = content;
    }
}

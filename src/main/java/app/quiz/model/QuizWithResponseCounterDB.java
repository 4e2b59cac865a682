package app.quiz.model;

/** A quizzes row with the number of its questions that have responses (column responseCounter). */
public final class QuizWithResponseCounterDB {
    public final QuizDB quiz;
    public final int responseCounter;

    public QuizWithResponseCounterDB(QuizDB quiz, int responseCounter) {
        this.quiz = quiz;
        this.responseCounter = responseCounter;
    }
}

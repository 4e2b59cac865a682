/*
 * Holds the result of one quiz as plain immutable fields: whether results are visible, the score
 * and two correct-answer counts, keyed by quizId.
 */
package app.quiz.model;

/** Row of table `quiz_results` (key column quizId). */
public final class QuizResultDB {
    public final boolean visibleResults;
    public final int quizId;
    public final int score;
    public final int totalCorrectAnswers;
    public final int correctAnswers;

    public QuizResultDB(boolean visibleResults, int quizId, int score, int totalCorrectAnswers, int correctAnswers) {
        this.visibleResults = visibleResults;
        this.quizId = quizId;
        this.score = score;
        this.totalCorrectAnswers = totalCorrectAnswers;
        this.correctAnswers = correctAnswers;
    }
}

package app.quiz.model;

/** Row of table `quiz_responses`: the answer given to a question, with the typed text if any. */
public final class QuizResponseRecord {
    public final int quizAnswerId;
    public final int quizQuestionId;
    public final String text;

    public QuizResponseRecord(int quizAnswerId, int quizQuestionId, String text) {
        this.quizAnswerId = quizAnswerId;
        this.quizQuestionId = quizQuestionId;
        this.text = text;
    }
}

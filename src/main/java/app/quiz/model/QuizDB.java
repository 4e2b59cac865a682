package app.quiz.model;

/** Row of table `quizzes` (key column quiz_id). */
public final class QuizDB {
    public final int id;
    public final int componentId;
    public final int order;
    public final String title;
    public final String mode;
    public final boolean visibleResults;
    public final int questionCounter;
    public final boolean isCompleted;
    public final boolean isLoginRequired;
    public final boolean isFilled;
    public final long updatedAt;
    /** How many of its questions the user answered (the quiz list query's response counter; no column). */
    public int answeredQuestions;

    public QuizDB(int id, int componentId, int order, String title, String mode, boolean visibleResults,
            int questionCounter, boolean isCompleted, boolean isLoginRequired, boolean isFilled, long updatedAt) {
        this.id = id;
        this.componentId = componentId;
        this.order = order;
        this.title = title;
        this.mode = mode;
        this.visibleResults = visibleResults;
        this.questionCounter = questionCounter;
        this.isCompleted = isCompleted;
        this.isLoginRequired = isLoginRequired;
        this.isFilled = isFilled;
        this.updatedAt = updatedAt;
    }
}

/*
 * Quiz state with no fields, shared through one static instance.
 */
package app.quiz;

public final class QuizSubmitLoading extends QuizState {
    public static final QuizSubmitLoading instance = new QuizSubmitLoading();
}

/*
 * Quiz state with no fields, reached through its single static instance.
 */
package app.quiz;

public final class ShowQuizLoading extends QuizState {
    public static final ShowQuizLoading instance = new ShowQuizLoading();
}

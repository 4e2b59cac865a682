/*
 * Quiz state without fields, available as one shared static instance.
 */
package app.quiz;

public final class QuizSubmitStarted extends QuizState {
    public static final QuizSubmitStarted instance = new QuizSubmitStarted();
}

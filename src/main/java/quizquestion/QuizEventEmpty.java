/*
 * Stateless quiz event, reached through its shared INSTANCE constant.
 */
package quizquestion;

public final class QuizEventEmpty extends QuizEvent {
    public static final QuizEventEmpty INSTANCE = new QuizEventEmpty();
}

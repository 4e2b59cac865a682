/*
 * Quiz event with no fields, used through the INSTANCE constant.
 */
package quizquestion;

public final class QuizEventNoOp extends QuizEvent {
    public static final QuizEventNoOp INSTANCE = new QuizEventNoOp();
}

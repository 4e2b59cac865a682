package quizquestion;

/**
 * Base of the quiz-question events (QuizSubmitSuccess, QuizEventEmpty, QuizEventNoOp).
 */
public abstract class QuizEvent {
}

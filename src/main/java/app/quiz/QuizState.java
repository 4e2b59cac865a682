package app.quiz;

/**
 * Base of the quiz-screen states (ShowQuizLoading, QuizSubmitLoading, QuizSubmitSuccess,
 * QuizSubmitError, FiltersStateUpdate, ...).
 */
public abstract class QuizState {
}

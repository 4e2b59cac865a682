/*
 * Fieldless quiz state, published as one shared instance for reuse.
 */
package app.quiz;

public final class QuizResetFilters extends QuizState {
    public static final QuizResetFilters instance = new QuizResetFilters();
}

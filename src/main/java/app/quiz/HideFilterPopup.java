/*
 * Fieldless quiz state exposed as a single shared instance.
 */
package app.quiz;

public final class HideFilterPopup extends QuizState {
    public static final HideFilterPopup instance = new HideFilterPopup();
}

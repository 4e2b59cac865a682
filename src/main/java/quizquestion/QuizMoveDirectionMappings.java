/*
 * Maps each QuizMoveDirection ordinal to a small case number for switch statements: PREVIOUS to 1,
 * NEXT to 2, and any other ordinal stays 0.
 */
package quizquestion;

import com.quaderel.app.ui.event.quiz.question.QuizMoveDirection;

public abstract class QuizMoveDirectionMappings {
    public static final int[] $SwitchMap$com$quaderel$app$ui$event$quiz$question$QuizMoveDirection;

    static {
        int[] map = new int[QuizMoveDirection.values().length];
        // If a constant is missing at run time, its NoSuchFieldError is swallowed, so the other
        // entry is still filled.
        try {
            map[QuizMoveDirection.PREVIOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QuizMoveDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$app$ui$event$quiz$question$QuizMoveDirection = map;
    }
}

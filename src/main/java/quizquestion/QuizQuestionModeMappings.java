/*
 * Maps each QuizQuestionModeDomainModel ordinal to a switch case number: CHECKBOX to 1, RADIO to
 * 2, and any other ordinal stays 0.
 */
package quizquestion;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

public abstract class QuizQuestionModeMappings {
    public static final int[] $SwitchMap$com$quaderel$domain$quiz$QuizQuestionModeDomainModel;

    static {
        int[] map = new int[QuizQuestionModeDomainModel.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, leaving that
        // slot at 0 while the other is still filled.
        try {
            map[QuizQuestionModeDomainModel.CHECKBOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QuizQuestionModeDomainModel.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$quiz$QuizQuestionModeDomainModel = map;
    }
}

/*
 * Quiz event listing the answers to uncheck. Two events are equal when their lists are equal
 * element by element, and the hash is the list's hash.
 */
package quizquestion;

import java.util.ArrayList;
import java.util.List;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class UncheckAnswers extends QuizEvent {

    public final List answersToUncheck;

    /**
     * The given list itself is stored, not a copy, so later changes to it change the results of
     * equals and hashCode.
     */
    public UncheckAnswers(ArrayList arrayList) {
        this.answersToUncheck = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UncheckAnswers)) {
            return false;
        }
        return Intrinsics.areEqual(this.answersToUncheck, ((UncheckAnswers) obj).answersToUncheck);
    }

    @Override
    public final int hashCode() {
        return this.answersToUncheck.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UncheckAnswers(answersToUncheck=");
        // The builder, the list and the closing ')' are passed to l_2.l, whose result is returned.
        return l_2.l(builder, this.answersToUncheck, ')');
    }
}

/*
 * Pairs an answer id with optional text; text may be null, and equality and hashing both treat
 * null text consistently.
 */
package quiz;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class QuizResponseDomainModel {
    public final int quizAnswerId;
    /**
     * Unlike the text fields of the other models, this one is not null-checked in the constructor.
     */
    public final String text;

    public QuizResponseDomainModel(int quizAnswerId, String text) {
        this.quizAnswerId = quizAnswerId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResponseDomainModel)) {
            return false;
        }
        if (this.quizAnswerId != ((QuizResponseDomainModel) obj).quizAnswerId) {
            return false;
        }
        // areEqual lets two null texts count as equal.
        if (!Intrinsics.areEqual(this.text, ((QuizResponseDomainModel) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*quizAnswerId plus the text hash, or 0 for null text: answer 2 with null
        // text hashes to 62.
        int i = this.quizAnswerId * 31;
        String str = this.text;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizResponseDomainModel(quizAnswerId=");
        sb.append(this.quizAnswerId);
        sb.append(", text=");
        return l_2.k(sb, this.text, ')');
    }
}

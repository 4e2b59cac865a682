/*
 * Immutable description of one answer: its id, owning question id, required text and mode, and an
 * order value. Equality checks all five fields, and the hash folds them with multiplier 31 through
 * a helper.
 */
package quiz;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerDomainModel {

    public final int id;
    public final int order;
    public final QuizQuestionModeDomainModel mode;
    public final int quizQuestionId;
    public final String text;

    public QuizAnswerDomainModel(int id, int quizQuestionId, String text, QuizQuestionModeDomainModel mode, int order) {
        // text and mode are rejected when null, so the mode.hashCode() call in hashCode cannot
        // meet a null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.quizQuestionId = quizQuestionId;
        this.text = text;
        this.mode = mode;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAnswerDomainModel)) {
            return false;
        }
        if (this.id != ((QuizAnswerDomainModel) obj).id) {
            return false;
        }
        if (this.quizQuestionId != ((QuizAnswerDomainModel) obj).quizQuestionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((QuizAnswerDomainModel) obj).text)) {
            return false;
        }
        // mode is compared with != (reference identity), not equals(), so two answers match only
        // if they hold the same mode instance.
        if (this.mode != ((QuizAnswerDomainModel) obj).mode) {
            return false;
        }
        if (this.order != ((QuizAnswerDomainModel) obj).order) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed (id*31 + quizQuestionId)*31, which is 992 for id 1 and question 1, goes with
        // text and 31 to a helper; mode's hash is added, the sum is multiplied by 31, and order is
        // added.
        return ((this.mode.hashCode() + android.support.v4.media.a_2.a(this.text, ((this.id * 31) + this.quizQuestionId) * 31, 31)) * 31) + this.order;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizAnswerDomainModel(id=");
        sb.append(this.id);
        sb.append(", quizQuestionId=");
        sb.append(this.quizQuestionId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", order=");
        return android.support.v4.media.a_2.k(sb, this.order, ')');
    }
}

/*
 * Immutable description of one quiz question: id, owning quiz id, required text and mode, order,
 * and a map stored alongside them. equals compares all six fields, and the hash folds the five
 * scalar fields before adding the map's hash.
 */
package quiz;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionDomainModel {

    /**
     * Raw Map holding the reference given to the constructor without a copy, so later edits to
     * that map show up in equals, hashCode and toString.
     */
    public final Map answersWithResponses;
    public final int id;
    public final QuizQuestionModeDomainModel mode;
    public final int order;
    public final int quizId;
    public final String text;

    /**
     * The parameter is a LinkedHashMap, so its entries iterate in insertion order, which is the
     * order toString prints them in.
     */
    public QuizQuestionDomainModel(int id, int quizId, String text, QuizQuestionModeDomainModel mode, int order, LinkedHashMap answersWithResponses) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.quizId = quizId;
        this.text = text;
        this.mode = mode;
        this.order = order;
        this.answersWithResponses = answersWithResponses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizQuestionDomainModel)) {
            return false;
        }
        if (this.id != ((QuizQuestionDomainModel) obj).id) {
            return false;
        }
        if (this.quizId != ((QuizQuestionDomainModel) obj).quizId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((QuizQuestionDomainModel) obj).text)) {
            return false;
        }
        if (this.mode != ((QuizQuestionDomainModel) obj).mode) {
            return false;
        }
        if (this.order != ((QuizQuestionDomainModel) obj).order) {
            return false;
        }
        // Under the java.util.Map contract, map equality ignores entry order, so questions whose
        // maps have the same entries in a different insertion order still match.
        if (!Intrinsics.areEqual(this.answersWithResponses, ((QuizQuestionDomainModel) obj).answersWithResponses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scalar part uses the seed (id*31 + quizId)*31, then mode's hash, order and a final
        // *31. The map's hash is added last and, being a sum of entry hashes, also ignores order.
        return this.answersWithResponses.hashCode() + ((((this.mode.hashCode() + android.support.v4.media.a_2.a(this.text, ((this.id * 31) + this.quizId) * 31, 31)) * 31) + this.order) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizQuestionDomainModel(id=");
        sb.append(this.id);
        sb.append(", quizId=");
        sb.append(this.quizId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", answersWithResponses=");
        sb.append(this.answersWithResponses);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable snapshot of one quiz: identifiers, order, title, mode, result visibility, question
 * counts and three status flags. equals compares all eleven fields in declaration order, and
 * hashCode folds the same eleven, so changing any field alters both results. toString lists the
 * fields in that same order.
 */
package quiz;

import com.quaderel.domain.quiz.QuizModeDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDomainModel {

    public final int id;
    public final int componentId;
    public final int order;
    public final String title;
    public final QuizModeDomainModel mode;
    public final boolean visibleResults;
    /**
     * The constructor does not relate questionsAnswered to questionsTotalCount; any pair of ints
     * is stored as given.
     */
    public final int questionsTotalCount;
    public final int questionsAnswered;
    public final boolean isCompleted;
    public final boolean isFilled;
    public final boolean isLoginRequired;

    // CHECKSTYLE: ignore ParameterNumberCheck
    public QuizDomainModel(int id, int componentId, int order, String title,
                           QuizModeDomainModel mode,
                           boolean visibleResults, int questionsTotalCount, int questionsAnswered, boolean isCompleted, boolean isFilled, boolean isLoginRequired) {
        // Only title and mode are null-checked; the primitive fields need no check, and every int,
        // negatives included, is accepted.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.componentId = componentId;
        this.order = order;
        this.title = title;
        this.mode = mode;
        this.visibleResults = visibleResults;
        this.questionsTotalCount = questionsTotalCount;
        this.questionsAnswered = questionsAnswered;
        this.isCompleted = isCompleted;
        this.isFilled = isFilled;
        this.isLoginRequired = isLoginRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizDomainModel)) {
            return false;
        }
        if (this.id != ((QuizDomainModel) obj).id) {
            return false;
        }
        if (this.componentId != ((QuizDomainModel) obj).componentId) {
            return false;
        }
        if (this.order != ((QuizDomainModel) obj).order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((QuizDomainModel) obj).title)) {
            return false;
        }
        // mode is compared by reference with !=, so equality needs the identical mode instance.
        if (this.mode != ((QuizDomainModel) obj).mode) {
            return false;
        }
        if (this.visibleResults != ((QuizDomainModel) obj).visibleResults) {
            return false;
        }
        if (this.questionsTotalCount != ((QuizDomainModel) obj).questionsTotalCount) {
            return false;
        }
        if (this.questionsAnswered != ((QuizDomainModel) obj).questionsAnswered) {
            return false;
        }
        if (this.isCompleted != ((QuizDomainModel) obj).isCompleted) {
            return false;
        }
        if (this.isFilled != ((QuizDomainModel) obj).isFilled) {
            return false;
        }
        if (this.isLoginRequired != ((QuizDomainModel) obj).isLoginRequired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first stage seeds ((id*31+componentId)*31+order)*31, which is 31806 for id 1,
        // componentId 2 and order 3. That seed goes with title and 31 to a helper, mode's hash is
        // added, the result is multiplied by 31, and 1 is added if visibleResults is set.
        int hashCode = ((this.mode.hashCode() + android.support.v4.media.a_2.a(this.title, ((((this.id * 31) + this.componentId) * 31) + this.order) * 31, 31)) * 31)
                + (this.visibleResults ? 1 : 0);
        // The remaining five fields fold in declaration order, each step multiplying by 31;
        // booleans add 1 or 0, and int overflow simply wraps.
        return (((((((((hashCode * 31) + this.questionsTotalCount) * 31)
                + this.questionsAnswered) * 31) + (this.isCompleted ? 1 : 0)) * 31)
                + (this.isFilled ? 1 : 0)) * 31) + (this.isLoginRequired ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Builds the label field by field in declaration order, the same order equals and hashCode
        // use, with booleans printed as true or false.
        StringBuilder sb = new StringBuilder("QuizDomainModel(id=");
        sb.append(this.id);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", visibleResults=");
        sb.append(this.visibleResults);
        sb.append(", questionsTotalCount=");
        sb.append(this.questionsTotalCount);
        sb.append(", questionsAnswered=");
        sb.append(this.questionsAnswered);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", isFilled=");
        sb.append(this.isFilled);
        sb.append(", isLoginRequired=");
        return android.support.v4.media.a_2.p(sb, this.isLoginRequired, ')');
    }
}

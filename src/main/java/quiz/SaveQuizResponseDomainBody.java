/*
 * Groups a question id with a list of responses. Equality compares the id, then the list via the
 * list's own equals, and the hash mixes both.
 */
package quiz;

import java.util.ArrayList;
import java.util.List;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class SaveQuizResponseDomainBody {

    public final int quizQuestionId;
    /**
     * Stores the caller's list itself, so later changes to it alter equals and hashCode; an empty
     * list is kept as it is.
     */
    public final List quizResponses;

    public SaveQuizResponseDomainBody(int quizQuestionId, ArrayList quizResponses) {
        this.quizQuestionId = quizQuestionId;
        this.quizResponses = quizResponses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveQuizResponseDomainBody)) {
            return false;
        }
        if (this.quizQuestionId != ((SaveQuizResponseDomainBody) obj).quizQuestionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizResponses, ((SaveQuizResponseDomainBody) obj).quizResponses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is quizQuestionId*31 plus the list hash, so question 3 gives 93 plus that hash.
        return this.quizResponses.hashCode() + (this.quizQuestionId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveQuizResponseDomainBody(quizQuestionId=");
        sb.append(this.quizQuestionId);
        sb.append(", quizResponses=");
        return l_2.l(sb, this.quizResponses, ')');
    }
}

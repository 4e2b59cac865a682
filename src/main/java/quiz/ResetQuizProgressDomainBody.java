/*
 * Immutable value carrying one quiz id; equals, hashCode and toString all use only that id.
 */
package quiz;

public final class ResetQuizProgressDomainBody {
    public final int quizId;

    public ResetQuizProgressDomainBody(int quizId) {
        // Any int is accepted, including zero and negatives.
        this.quizId = quizId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetQuizProgressDomainBody)) {
            return false;
        }
        if (this.quizId != ((ResetQuizProgressDomainBody) obj).quizId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the quiz id unchanged, so distinct ids always produce distinct hashes.
        return this.quizId;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("ResetQuizProgressDomainBody(quizId="), this.quizId, ')');
    }
}

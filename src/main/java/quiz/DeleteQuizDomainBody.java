/*
 * Carries one quiz id as an immutable value; equality and hashing use only that id.
 */
package quiz;

public final class DeleteQuizDomainBody {

    public final int quizId;

    public DeleteQuizDomainBody(int quizId) {
        this.quizId = quizId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteQuizDomainBody)) {
            return false;
        }
        if (this.quizId != ((DeleteQuizDomainBody) obj).quizId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so quiz 42 hashes to 42 and distinct ids never collide.
        return this.quizId;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("DeleteQuizDomainBody(quizId="), this.quizId, ')');
    }
}

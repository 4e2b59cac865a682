/*
 * Wraps one quiz id as a value object whose equality, hash and description all come from that id.
 */
package quiz;

public final class ObserveQuizQuestionsDomainBody {
    public final int quizId;

    public ObserveQuizQuestionsDomainBody(int quizId) {
        this.quizId = quizId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserveQuizQuestionsDomainBody)) {
            return false;
        }
        if (this.quizId != ((ObserveQuizQuestionsDomainBody) obj).quizId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the id directly keeps the hash unique per id; quizId 0 hashes to 0.
        return this.quizId;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("ObserveQuizQuestionsDomainBody(quizId="), this.quizId, ')');
    }
}

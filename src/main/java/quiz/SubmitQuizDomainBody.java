/*
 * Bundles event, component and quiz ids with a visibleResult flag as an immutable value. All four
 * fields decide equality, feed the hash in constructor order and appear in toString.
 */
package quiz;

public final class SubmitQuizDomainBody {
    public final int componentId;
    public final int eventId;
    public final int quizId;
    public final boolean visibleResult;

    /**
     * The three int parameters share a type, so passing them out of order compiles without
     * complaint; the order is eventId, componentId, quizId.
     */
    public SubmitQuizDomainBody(int eventId, int componentId, int quizId, boolean visibleResult) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.quizId = quizId;
        this.visibleResult = visibleResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitQuizDomainBody)) {
            return false;
        }
        SubmitQuizDomainBody submitQuizDomainBody = (SubmitQuizDomainBody) obj;
        if (this.eventId != submitQuizDomainBody.eventId) {
            return false;
        }
        if (this.componentId != submitQuizDomainBody.componentId) {
            return false;
        }
        if (this.quizId != submitQuizDomainBody.quizId) {
            return false;
        }
        // A visibleResult mismatch alone makes two instances unequal, even when all ids agree.
        if (this.visibleResult != submitQuizDomainBody.visibleResult) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For eventId 2, componentId 0, quizId 5 and false: (2*31+0)*31 = 1922, then (1922+5)*31+0
        // = 59737.
        int i = ((this.eventId * 31) + this.componentId) * 31;
        return ((i + this.quizId) * 31) + (this.visibleResult ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmitQuizDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", quizId=");
        sb.append(this.quizId);
        sb.append(", visibleResult=");
        return android.support.v4.media.a_2.p(sb, this.visibleResult, ')');
    }
}

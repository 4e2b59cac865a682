/*
 * Bundles event, component and quiz ids plus a visibleResults flag into an immutable value. Two
 * instances match only when all four fields match, and hashCode folds the same four fields in the
 * same order.
 */
package quiz;

public final class GetQuizResultDomainBody {

    public final int componentId;
    public final int eventId;
    public final int quizId;
    public final boolean visibleResults;

    /**
     * Argument order is eventId, componentId, quizId, visibleResults; the three ints share a type,
     * so swapped arguments still compile.
     */
    public GetQuizResultDomainBody(int eventId, int componentId, int quizId, boolean visibleResults) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.quizId = quizId;
        this.visibleResults = visibleResults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetQuizResultDomainBody)) {
            return false;
        }
        GetQuizResultDomainBody getQuizResultDomainBody = (GetQuizResultDomainBody) obj;
        if (this.eventId != getQuizResultDomainBody.eventId) {
            return false;
        }
        if (this.componentId != getQuizResultDomainBody.componentId) {
            return false;
        }
        if (this.quizId != getQuizResultDomainBody.quizId) {
            return false;
        }
        if (this.visibleResults != getQuizResultDomainBody.visibleResults) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold with int wraparound: eventId 1, componentId 2, quizId 3 and
        // true give (1*31+2)*31 = 1023, then (1023+3)*31+1 = 31807.
        int i = ((this.eventId * 31) + this.componentId) * 31;
        return ((i + this.quizId) * 31) + (this.visibleResults ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetQuizResultDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", quizId=");
        sb.append(this.quizId);
        sb.append(", visibleResults=");
        return android.support.v4.media.a_2.p(sb, this.visibleResults, ')');
    }
}

/*
 * Immutable value holding a single component id, with equality, hash and text form derived from
 * that id alone.
 */
package quiz;

public final class DeleteQuizzesFromComponentDomainBody {

    public final int componentId;

    public DeleteQuizzesFromComponentDomainBody(int componentId) {
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteQuizzesFromComponentDomainBody)) {
            return false;
        }
        if (this.componentId != ((DeleteQuizzesFromComponentDomainBody) obj).componentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the id, so component 7 hashes to 7; negative ids give negative hashes,
        // which hash-based collections accept.
        return this.componentId;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("DeleteQuizzesFromComponentDomainBody(componentId="), this.componentId, ')');
    }
}

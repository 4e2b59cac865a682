/*
 * Wraps a single int id so it can be compared and hashed by value.
 */
package app.leadform.domain;

/**
 * Immutable value keyed only by tormeTorFormId, with no event or component id.
 */
public final class DeleteTormeTorDraftFormDomainBody {

   public final int tormeTorFormId;

   public DeleteTormeTorDraftFormDomainBody(int tormeTorFormId) {
      this.tormeTorFormId = tormeTorFormId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      // instanceof fails for null and for any other type, so both cases return false here.
      if (!(o instanceof DeleteTormeTorDraftFormDomainBody)) return false;

      DeleteTormeTorDraftFormDomainBody
            that =
            (DeleteTormeTorDraftFormDomainBody) o;

      return tormeTorFormId == that.tormeTorFormId;
   }

   @Override public int hashCode() {
      // The hash is the id itself, so id 7 hashes to 7, and equal ids always give equal hashes.
      return tormeTorFormId;
   }

   @Override public String toString() {
      return "DeleteTormeTorDraftFormDomainBody(tormeTorFormId=" + tormeTorFormId + ')';
   }
}

/*
 * Immutable value holding an event id, a component id and a lead form id. It is equal only when
 * all three match, and the hash folds them in declaration order.
 */
package app.leadform.domain;

public final class UpdateDefaultTormeTorFormDomainBody {

   public final int eventId;
   public final int componentId;
   public final int leadFormId;

   public UpdateDefaultTormeTorFormDomainBody(int eventId, int componentId, int leadFormId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.leadFormId = leadFormId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateDefaultTormeTorFormDomainBody)) return false;

      UpdateDefaultTormeTorFormDomainBody
            that =
            (UpdateDefaultTormeTorFormDomainBody) o;

      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      return leadFormId == that.leadFormId;
   }

   @Override public int hashCode() {
      // For example, eventId 1, componentId 2 and leadFormId 3 give (31 * 1 + 2) * 31 + 3 = 1026.
      // A DeleteTormeTorFormDomainBody with the same ids hashes to the same value, but equals
      // rejects it because instanceof checks this class.
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + leadFormId;
      return result;
   }

   @Override public String toString() {
      return "UpdateDefaultTormeTorFormDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", leadFormId="
            + leadFormId
            + ')';
   }
}

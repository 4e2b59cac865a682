/*
 * Immutable value holding an event id, a component id and a lead form id. Equality requires all
 * three ints to match, and the hash combines them in declaration order.
 */
package app.leadform.domain;

public final class DeleteTormeTorFormDomainBody {

   public final int eventId;
   public final int componentId;
   public final int leadFormId;

   public DeleteTormeTorFormDomainBody(int eventId, int componentId, int leadFormId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.leadFormId = leadFormId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DeleteTormeTorFormDomainBody)) return false;

      DeleteTormeTorFormDomainBody that = (DeleteTormeTorFormDomainBody) o;

      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      return leadFormId == that.leadFormId;
   }

   @Override public int hashCode() {
      // For example, eventId 10, componentId 0 and leadFormId 1 give (31 * 10 + 0) * 31 + 1 =
      // 9611. eventId 1 with leadFormId 10 gives 31 * 31 + 10 = 971, because each position sets
      // its own multiplier.
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + leadFormId;
      return result;
   }

   @Override public String toString() {
      return "DeleteTormeTorFormDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", leadFormId="
            + leadFormId
            + ')';
   }
}

/*
 * Immutable value that carries an event id, a component id and a lead id. Two instances are equal
 * only when all three ints match, and hashCode folds them in that same order.
 */
package app.leadform.domain;

public final class DeleteLeadDomainBody {

   public final int eventId;
   public final int componentId;
   public final int leadId;

   public DeleteLeadDomainBody(int eventId, int componentId, int leadId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.leadId = leadId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DeleteLeadDomainBody)) return false;

      DeleteLeadDomainBody that = (DeleteLeadDomainBody) o;

      // The ids are compared one at a time, and the first mismatch returns false.
      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      return leadId == that.leadId;
   }

   @Override public int hashCode() {
      // For example, eventId 1, componentId 2 and leadId 3 give (31 * 1 + 2) * 31 + 3 = 1026.
      // Large ids can overflow int, which only wraps the hash.
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + leadId;
      return result;
   }

   @Override public String toString() {
      return "DeleteLeadDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", leadId="
            + leadId
            + ')';
   }
}

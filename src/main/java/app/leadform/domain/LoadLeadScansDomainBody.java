/*
 * Immutable value of an event id and a component id. Two instances are equal only when both ints
 * match, and the hash folds eventId before componentId.
 */
package app.leadform.domain;

public final class LoadLeadScansDomainBody {

   public final int eventId;
   public final int componentId;

   public LoadLeadScansDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LoadLeadScansDomainBody)) return false;

      LoadLeadScansDomainBody that = (LoadLeadScansDomainBody) o;

      if (eventId != that.eventId) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // For example, eventId 2 and componentId 7 give 31 * 2 + 7 = 69. A collision with another
      // pair still ends in the field checks in equals.
      int result = eventId;
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "LoadLeadScansDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ')';
   }
}

/*
 * Immutable value of an event id and a component id. Two instances are equal only when both ints
 * match, and the hash folds eventId before componentId.
 */
package app.leadform.domain;

public final class ObserveLeadScansDomainBody {

   public final int eventId;
   public final int componentId;

   public ObserveLeadScansDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserveLeadScansDomainBody)) return false;

      ObserveLeadScansDomainBody that = (ObserveLeadScansDomainBody) o;

      if (eventId != that.eventId) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // For example, eventId 3 and componentId 3 give 31 * 3 + 3 = 96. A large eventId can
      // overflow int, which only wraps the result.
      int result = eventId;
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "ObserveLeadScansDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ')';
   }
}

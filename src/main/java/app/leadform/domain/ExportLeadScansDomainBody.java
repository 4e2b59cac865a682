/*
 * Immutable value of an event id and a component id, compared field by field and hashed by folding
 * eventId and then componentId.
 */
package app.leadform.domain;

public final class ExportLeadScansDomainBody {

   public final int eventId;
   public final int componentId;

   public ExportLeadScansDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ExportLeadScansDomainBody)) return false;

      ExportLeadScansDomainBody that = (ExportLeadScansDomainBody) o;

      if (eventId != that.eventId) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // For example, eventId 4 and componentId 9 give 31 * 4 + 9 = 133. Pairs such as (0, 133)
      // also give 133, and equals still tells them apart.
      int result = eventId;
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "ExportLeadScansDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ')';
   }
}

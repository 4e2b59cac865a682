/*
 * Immutable value of an event id and a component id. Two instances are equal only when both ints
 * match, and the hash folds them in declaration order.
 */
package app.leadform.domain;

public final class SaveTormeTorFormDomainBody {

   public final int eventId;
   public final int componentId;

   public SaveTormeTorFormDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SaveTormeTorFormDomainBody)) return false;

      SaveTormeTorFormDomainBody that = (SaveTormeTorFormDomainBody) o;

      if (eventId != that.eventId) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // For example, eventId 5 and componentId 2 give 31 * 5 + 2 = 157. A different pair can
      // collide, and equals then separates them.
      int result = eventId;
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "SaveTormeTorFormDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ')';
   }
}

/*
 * Immutable value of an event id and a component id. Two instances are equal only when both ints
 * match, and the hash folds them in declaration order.
 */
package app.leadform.domain;

public final class LoadTormeTorFormsDomainBody {

   public final int eventId;
   public final int componentId;

   public LoadTormeTorFormsDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LoadTormeTorFormsDomainBody)) return false;

      LoadTormeTorFormsDomainBody that = (LoadTormeTorFormsDomainBody) o;

      if (eventId != that.eventId) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // For example, eventId 1 and componentId 1 give 31 * 1 + 1 = 32. Because eventId is
      // multiplied, swapping two different ids changes the hash.
      int result = eventId;
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "LoadTormeTorFormsDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ')';
   }
}

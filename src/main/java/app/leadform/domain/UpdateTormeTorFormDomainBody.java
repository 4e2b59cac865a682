/*
 * Immutable value of an event id, a component id and a form id, whose equality and hash depend on
 * all three ints.
 */
package app.leadform.domain;

/**
 * Immutable value; equal only when eventId, componentId and tormeTorFormId all match.
 */
public final class UpdateTormeTorFormDomainBody {

   public final int eventId;
   public final int componentId;
   public final int tormeTorFormId;

   public UpdateTormeTorFormDomainBody(int eventId, int componentId, int tormeTorFormId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.tormeTorFormId = tormeTorFormId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      // instanceof fails for null and for any other class, so both return false before any field
      // is read.
      if (!(o instanceof UpdateTormeTorFormDomainBody)) return false;

      UpdateTormeTorFormDomainBody that = (UpdateTormeTorFormDomainBody) o;

      // The ids are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      return tormeTorFormId == that.tormeTorFormId;
   }

   /**
    * Folds the fields in order: eventId 2, componentId 1 and tormeTorFormId 4 give (31 * 2 + 1) *
    * 31 + 4 = 1957.
    */
   @Override public int hashCode() {
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + tormeTorFormId;
      return result;
   }

   @Override public String toString() {
      // Produces text such as UpdateTormeTorFormDomainBody(eventId=2, componentId=1,
      // tormeTorFormId=4), with the ids printed in field order.
      return "UpdateTormeTorFormDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", tormeTorFormId="
            + tormeTorFormId
            + ')';
   }
}

/*
 * Immutable pair of an event id and a component id that selects which booking reservations to
 * load; equality and hashing use both ids.
 */
package app.booking.domain;

public final class LoadBookingReservationsDomainBody {
   public final int eventId;
   public final int componentId;

   public LoadBookingReservationsDomainBody(int eventId, int componentId) {
      this.eventId = eventId;
      this.componentId = componentId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadBookingReservationsDomainBody)) {
         return false;
      } else {
         LoadBookingReservationsDomainBody that = (LoadBookingReservationsDomainBody)other;
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is order-sensitive. Event 5 with component 7 gives 5*31+7 = 162, but the swapped
      // pair gives 7*31+5 = 222.
      return this.eventId * 31 + this.componentId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoadBookingReservationsDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      return android.support.v4.media.a_2.k(builder, this.componentId, ')');
   }
}

/*
 * Immutable value holding the four integer ids that pick one booking reservation to cancel: event,
 * component, booking session and reservation. Equality and hashing use all four ids, so two
 * instances built from the same ids compare equal and land in the same hash bucket. No id is
 * range-checked, so zero or negative ids are stored as given.
 */
package app.booking.domain;

public final class CancelBookingReservationDomainBody {
   public final int eventId;
   public final int componentId;
   public final int bookingSessionId;
   public final int bookingReservationId;

   public CancelBookingReservationDomainBody(int eventId, int componentId, int bookingSessionId, int bookingReservationId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.bookingSessionId = bookingSessionId;
      this.bookingReservationId = bookingReservationId;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns early; the instanceof test also sends a null argument to false.
      if(this == other) {
         return true;
      } else if(!(other instanceof CancelBookingReservationDomainBody)) {
         return false;
      } else {
         CancelBookingReservationDomainBody that = (CancelBookingReservationDomainBody)other;
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else if(this.bookingSessionId != that.bookingSessionId) {
            return false;
         } else if(this.bookingReservationId != that.bookingReservationId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The ids are folded in declaration order with multiplier 31, so swapping two ids changes
      // the hash. For ids 1, 2, 3, 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Large ids wrap
      // around silently in int arithmetic.
      return ((this.eventId * 31 + this.componentId) * 31 + this.bookingSessionId) * 31 + this.bookingReservationId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CancelBookingReservationDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      builder.append(this.componentId);
      builder.append(", bookingSessionId=");
      builder.append(this.bookingSessionId);
      builder.append(", bookingReservationId=");
      return android.support.v4.media.a_2.k(builder, this.bookingReservationId, ')');
   }
}

/*
 * Immutable value describing one booking reservation to create: six integer ids (event, component,
 * day, session, room, filter) plus start and end times held as strings. The constructor passes
 * both time strings to g_2.i together with their parameter names before any field is assigned.
 * Equality compares every field, and the hash mixes all of them, so any change to a field yields a
 * different value. The string format of the two times is not checked here.
 */
package app.booking.domain;

import g.l_2;

import wr.g_2;

public final class CreateBookingReservationDomainBody {
   public final int eventId;
   public final int componentId;
   public final int bookingDayId;
   public final int bookingSessionId;
   public final int bookingRoomId;
   public final int bookingFilterId;
   public final String timeStart;
   public final String timeEnd;

   public CreateBookingReservationDomainBody(int eventId, int componentId, int bookingDayId, int bookingSessionId, int bookingRoomId, int bookingFilterId, String timeStart, String timeEnd) {
      g_2.i(timeStart, "timeStart");
      g_2.i(timeEnd, "timeEnd");
      this.eventId = eventId;
      this.componentId = componentId;
      this.bookingDayId = bookingDayId;
      this.bookingSessionId = bookingSessionId;
      this.bookingRoomId = bookingRoomId;
      this.bookingFilterId = bookingFilterId;
      this.timeStart = timeStart;
      this.timeEnd = timeEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreateBookingReservationDomainBody)) {
         return false;
      } else {
         CreateBookingReservationDomainBody that = (CreateBookingReservationDomainBody)other;
         // The six int fields are compared before the two strings, in declaration order, and the
         // first mismatch returns false.
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else if(this.bookingDayId != that.bookingDayId) {
            return false;
         } else if(this.bookingSessionId != that.bookingSessionId) {
            return false;
         } else if(this.bookingRoomId != that.bookingRoomId) {
            return false;
         } else if(this.bookingFilterId != that.bookingFilterId) {
            return false;
         } else if(!g_2.b(this.timeStart, that.timeStart)) {
            return false;
         } else if(!g_2.b(this.timeEnd, that.timeEnd)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The six ids are folded with multiplier 31 in declaration order, and the total is
      // multiplied by 31 once more before it goes to a_2.a together with timeStart and 31. The
      // hash of timeEnd is added last. For ids 1 to 6 the folded part is 30569571, and after the
      // extra multiply it is 947656701. Larger ids overflow and wrap.
      return this.timeEnd.hashCode() + android.support.v4.media.a_2.a(this.timeStart, (((((this.eventId * 31 + this.componentId) * 31 + this.bookingDayId) * 31 + this.bookingSessionId) * 31 + this.bookingRoomId) * 31 + this.bookingFilterId) * 31, 31);
   }

   @Override
   public final String toString() {
      // The label lists the fields in declaration order, which makes the output easy to match
      // against the constructor arguments.
      StringBuilder builder = new StringBuilder("CreateBookingReservationDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      builder.append(this.componentId);
      builder.append(", bookingDayId=");
      builder.append(this.bookingDayId);
      builder.append(", bookingSessionId=");
      builder.append(this.bookingSessionId);
      builder.append(", bookingRoomId=");
      builder.append(this.bookingRoomId);
      builder.append(", bookingFilterId=");
      builder.append(this.bookingFilterId);
      builder.append(", timeStart=");
      builder.append(this.timeStart);
      builder.append(", timeEnd=");
      return l_2.k(builder, this.timeEnd, ')');
   }
}

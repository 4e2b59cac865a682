/*
 * Immutable record of one booking reservation: its own id, the component and booking session it
 * belongs to, a status, start and end timestamps, and the day, filter and place values it refers
 * to. Equality checks all nine fields in turn and returns false at the first failed check.
 * hashCode folds in the same nine fields, so a field added to one method must also be added to the
 * other.
 */
package app.booking.db;

import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;

import wr.g_2;

public final class BookingReservationDB {
    public final int bookingSessionId;
    public final int componentId;
    /**
     * Its hashCode is folded into this record's hash, next to the filter and place hashes.
     */
    public final BookingDayDB day;
    public final long endTimestamp;
    public final BookingFilterDB filter;
    public final int id;
    public final BookingPlaceDB place;
    public final long startTimestamp;
    public final BookingReservationStatusDomainModel status;

    /**
     * Parameters come in a different order from the field declarations: id, componentId,
     * bookingSessionId, status, start, end, day, filter, place. Callers must pass them in this
     * order.
     */
    public BookingReservationDB(int id, int componentId, int bookingSessionId, BookingReservationStatusDomainModel bookingReservationStatusDomainModel, long startTimestamp, long endTimestamp, BookingDayDB bookingDayDB, BookingFilterDB bookingFilterDB, BookingPlaceDB bookingPlaceDB) {
        g_2.i(bookingReservationStatusDomainModel, "status");
        g_2.i(bookingDayDB, "day");
        g_2.i(bookingFilterDB, "filter");
        g_2.i(bookingPlaceDB, "place");
        this.id = id;
        this.componentId = componentId;
        this.bookingSessionId = bookingSessionId;
        this.status = bookingReservationStatusDomainModel;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.day = bookingDayDB;
        this.filter = bookingFilterDB;
        this.place = bookingPlaceDB;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BookingReservationDB)) {
            return false;
        }
        BookingReservationDB bookingReservationDB = (BookingReservationDB) obj;
        if(this.id != bookingReservationDB.id) {
            return false;
        }
        if(this.componentId != bookingReservationDB.componentId) {
            return false;
        }
        if(this.bookingSessionId != bookingReservationDB.bookingSessionId) {
            return false;
        }
        if(!g_2.b(this.status, bookingReservationDB.status)) {
            return false;
        }
        if(this.startTimestamp != bookingReservationDB.startTimestamp) {
            return false;
        }
        if(this.endTimestamp != bookingReservationDB.endTimestamp) {
            return false;
        }
        if(!g_2.b(this.day, bookingReservationDB.day)) {
            return false;
        }
        if(!g_2.b(this.filter, bookingReservationDB.filter)) {
            return false;
        }
        if(!g_2.b(this.place, bookingReservationDB.place)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the ids. For example, id 1, componentId 2 and session
        // 3 give ((31 + 2) * 31 + 3) * 31 = 31806 before the status hash is added.
        int idsHash = ((this.id * 31 + this.componentId) * 31 + this.bookingSessionId) * 31;
        int statusHash = (this.status.hashCode() + idsHash) * 31;
        // Each long timestamp is reduced to an int by XORing its upper 32 bits into the lower
        // ones, the same reduction Long.hashCode uses. A timestamp of 0 contributes 0.
        int dayHash = (this.day.hashCode() + ((statusHash + (int) (this.startTimestamp ^ this.startTimestamp >>> 32)) * 31 + (int) (this.endTimestamp ^ this.endTimestamp >>> 32)) * 31) * 31;
        int filterHash = (this.filter.hashCode() + dayHash) * 31;
        return this.place.hashCode() + filterHash;
    }

    @Override
    public final String toString() {
        return "BookingReservationDB(id=" + this.id + ", componentId=" + this.componentId + ", bookingSessionId=" + this.bookingSessionId + ", status=" + this.status + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", day=" + this.day + ", filter=" + this.filter + ", place=" + this.place + ')';
    }
}

/*
 * Immutable value pairing a booking day's numeric id with its date string. Equality, hashing and
 * the text form are each built from both fields.
 */
package app.booking.db;

import g.l_2;

import wr.g_2;

public final class BookingDayDB {
    public final int id;
    public final String date;

    public BookingDayDB(int id, String date) {
        g_2.i(date, "date");
        this.id = id;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BookingDayDB)) {
            return false;
        }
        BookingDayDB bookingDayDB = (BookingDayDB) obj;
        if(this.id != bookingDayDB.id) {
            return false;
        }
        if(!g_2.b(this.date, bookingDayDB.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Date hash plus 31 times the id: for id 2 the result is date.hashCode() + 62. A null date
        // would throw here.
        return this.date.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookingDayDB(id=");
        sb.append(this.id);
        sb.append(", date=");
        return l_2.k(sb, this.date, ')');
    }
}

/*
 * Immutable value pairing a booking filter's numeric id with its name. Equality, hashing and the
 * text form each read both fields.
 */
package app.booking.db;

import g.l_2;

import wr.g_2;

public final class BookingFilterDB {
    public final int id;
    public final String name;

    public BookingFilterDB(int id, String name) {
        g_2.i(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BookingFilterDB)) {
            return false;
        }
        BookingFilterDB bookingFilterDB = (BookingFilterDB) obj;
        if(this.id != bookingFilterDB.id) {
            return false;
        }
        if(!g_2.b(this.name, bookingFilterDB.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash plus 31 times the id: id 3 adds 93 to name.hashCode(). A null name would throw
        // on this call.
        return this.name.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookingFilterDB(id=");
        sb.append(this.id);
        sb.append(", name=");
        return l_2.k(sb, this.name, ')');
    }
}

/*
 * Immutable value describing where a booking takes place: a numeric id plus a building name and a
 * room name. Equality, hashing and the text form each take in all three fields.
 */
package app.booking.db;

import g.l_2;

import wr.g_2;

public final class BookingPlaceDB {
    public final int id;
    public final String buildingName;
    public final String roomName;

    public BookingPlaceDB(int id, String buildingName, String roomName) {
        g_2.i(buildingName, "buildingName");
        g_2.i(roomName, "roomName");
        this.id = id;
        this.buildingName = buildingName;
        this.roomName = roomName;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BookingPlaceDB)) {
            return false;
        }
        BookingPlaceDB bookingPlaceDB = (BookingPlaceDB) obj;
        if(this.id != bookingPlaceDB.id) {
            return false;
        }
        if(!g_2.b(this.buildingName, bookingPlaceDB.buildingName)) {
            return false;
        }
        if(!g_2.b(this.roomName, bookingPlaceDB.roomName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The room name's hash is added to a value that a_2.a forms from the building name and id
        // * 31, so all three fields feed the result. A null roomName throws on its hashCode call.
        return this.roomName.hashCode() + android.support.v4.media.a_2.a(this.buildingName, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookingPlaceDB(id=");
        sb.append(this.id);
        sb.append(", buildingName=");
        sb.append(this.buildingName);
        sb.append(", roomName=");
        return l_2.k(sb, this.roomName, ')');
    }
}

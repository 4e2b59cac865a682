/*
 * Deletes one row per entity through Room's deletion adapter: createQuery gives the statement Room
 * compiles, and bind fills its one placeholder with the entity's id.
 */
package app.database.delete;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.venues.model.VenueCategory;
import rj.AgendaSessionTicketReservation;

/**
 * Merged deletion adapter; kind picks the table: 11 deletes an agenda_session_ticket_reservations row,
 * 12 (and the default) a venues_categories row, each by its key.
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public DeleteAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Kind 12 and any other value that is not 11 share the venues_categories statement.
        switch (this.kind) {
            case 11:
                return "DELETE FROM `agenda_session_ticket_reservations` WHERE `agenda_session_ticket_reservation_id` = ?";
            default:
                return "DELETE FROM `venues_categories` WHERE `venues_category_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Has to follow the same branch as createQuery for this kind: the cast fixes the entity
        // class, so an object of the other class throws ClassCastException.
        switch (this.kind) {
            case 11:
                statement.bindLong(1, ((AgendaSessionTicketReservation) obj).id);
                return;
            default:
                statement.bindLong(1, ((VenueCategory) obj).id);
        }
    }
}

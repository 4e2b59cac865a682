package app.venues;

import app.venues.model.VenueCategory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VenueCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    VenueCategoryUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Five placeholders: four in SET order, and the fifth for the WHERE key, which repeats
        // entity.id.
        return "UPDATE OR ABORT `venues_categories` SET `venues_category_id` = ?,`componentId` = ?,`name` = ?,`order` = ? WHERE `venues_category_id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final VenueCategory entity = (VenueCategory) object;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.componentId);
        // Only name is bound conditionally; componentId and order are always written.
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.order);
        statement.bindLong(5, entity.id);
    }
}

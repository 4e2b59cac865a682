package app.db.filter;

import entity.BusinessMatchingFilterGroupDomainModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FilterGroupUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public FilterGroupUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are nine placeholders. id is bound at 1 and again at 9 for WHERE, so a row's id
        // never changes.
        return "UPDATE OR ABORT `meeting_filter_groups` SET `id` = ?,`eventId` = ?,`name` = ?,`order` = ?,`multiChoice` = ?,`required` = ?,`question` = ?,`questionVisible` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        BusinessMatchingFilterGroupDomainModel pelraVanFilterGroupDomainModel = (BusinessMatchingFilterGroupDomainModel)object;
        statement.bindLong(1, (long)pelraVanFilterGroupDomainModel.id);
        statement.bindLong(2, (long)pelraVanFilterGroupDomainModel.eventId);
        String name = pelraVanFilterGroupDomainModel.name;
        // name and question are the nullable columns. A null is bound through r() rather than
        // passed to u().
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        statement.bindLong(4, (long)pelraVanFilterGroupDomainModel.order);
        // Booleans are stored as 1 or 0, e.g. multiChoice true binds 1.
        statement.bindLong(5, pelraVanFilterGroupDomainModel.multiChoice ? 1L : 0L);
        statement.bindLong(6, pelraVanFilterGroupDomainModel.required ? 1L : 0L);
        String question = pelraVanFilterGroupDomainModel.question;
        if (question == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, question);
        }
        statement.bindLong(8, pelraVanFilterGroupDomainModel.questionVisible ? 1L : 0L);
        statement.bindLong(9, (long)pelraVanFilterGroupDomainModel.id);
    }
}

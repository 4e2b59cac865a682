package app.db.filter;

import entity.BusinessMatchingFilterGroupRef;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FilterGroupComponentJoinUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public FilterGroupComponentJoinUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Both key columns are also the only columns set, so positions 3–4 repeat 1–2. A matched
        // row keeps the same values.
        return "UPDATE OR ABORT `meeting_filter_groups_component_joins` SET `pelraVanFilterGroupId` = ?,`componentId` = ? WHERE `pelraVanFilterGroupId` = ? AND `componentId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        // Binding positions are 1-based and follow the placeholder order in b().
        statement.bindLong(1, (long)pelraVanFilterGroupRef.pelraVanFilterGroupId);
        statement.bindLong(2, pelraVanFilterGroupRef.componentId);
        statement.bindLong(3, (long)pelraVanFilterGroupRef.pelraVanFilterGroupId);
        statement.bindLong(4, pelraVanFilterGroupRef.componentId);
    }
}

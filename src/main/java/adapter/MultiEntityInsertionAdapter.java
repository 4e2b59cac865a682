package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.BusinessMatchingFilterGroupRef;

/**
 * Insert adapter shared by the business matching DAOs; {@code kind} selects the table. Only kind 11
 * (meeting_filter_groups_component_joins, used by app.db.filter.ComponentJoinDaoImpl) is known.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    /** The DAO that owns this adapter; no kind reads it. */
    public final Object owner;

    public MultiEntityInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 11:
                return "INSERT OR IGNORE INTO `meeting_filter_groups_component_joins` (`pelraVanFilterGroupId`,`componentId`) VALUES (?,?)";
            default:
                throw new IllegalStateException("Unknown insertion kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 11:
                BusinessMatchingFilterGroupRef ref = (BusinessMatchingFilterGroupRef) obj;
                statement.bindLong(1, ref.pelraVanFilterGroupId);
                statement.bindLong(2, ref.componentId);
                return;
            default:
                throw new IllegalStateException("Unknown insertion kind " + this.kind);
        }
    }
}

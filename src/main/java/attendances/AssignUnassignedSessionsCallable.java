package attendances;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;

/**
 * Gives the user the attendance changes kept on the device without a user (sessions attended or
 * left before signing in, sessions_attendances rows whose userId is null); they are sent with the
 * user's other pending changes. The number of rows given.
 */
public final class AssignUnassignedSessionsCallable implements java.util.concurrent.Callable<Integer> {
    public final AssignUnassignedSessionsAttendancesUseCase useCase;
    public final String userId;

    public AssignUnassignedSessionsCallable(AssignUnassignedSessionsAttendancesUseCase useCase, String userId) {
        this.useCase = useCase;
        this.userId = userId;
    }

    @Override
    public final Integer call() {
        SessionsStorage storage = (SessionsStorage) useCase.sessionsRepository;
        // In a transaction, so that Room tells the readers of the table.
        return storage.database.runInTransaction(() -> {
            try (androidx.sqlite.db.SupportSQLiteStatement statement =
                    storage.database.compileStatement("UPDATE sessions_attendances SET userId = ? WHERE userId IS NULL")) {
                statement.bindString(1, userId);
                return statement.executeUpdateDelete();
            }
        });
    }
}

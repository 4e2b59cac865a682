package agendastore;

import com.quaderel.data.storage.agenda.SessionsStorage;

import java.util.concurrent.Callable;

import ol.ChangeMyScheduleDomainBody;

/**
 * saveAttendancesAndChangeMyScheduleLocally's first step: stores the argument's attendance changes
 * in sessions_attendances, to be sent later by sendSessionsAttendances.
 */
public final class SaveAttendancesCallable implements Callable {
    public final SessionsStorage storage;
    public final ChangeMyScheduleDomainBody argument;

    public SaveAttendancesCallable(SessionsStorage storage, ChangeMyScheduleDomainBody argument) {
        this.storage = storage;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        storage.attendancesDao.insertAll(argument.attendances);
        return argument.attendances;
    }
}

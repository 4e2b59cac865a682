package tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import agenda.AgendaSessionsDomainModel;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

/**
 * Database work of GeneralScheduleStorage run through RoomDatabase.runInTransaction (R8 merged its
 * runnables behind kind). Kind 1: the sessions of one agenda component loaded from the server
 * replace the stored ones (sessions, their tickets, speaker links and links are deleted first,
 * because the inserts keep rows that already stand), together with their days and speakers.
 */
public final class AgendaSessionsInsertAction implements Runnable {
    public final GeneralScheduleStorage storage;
    public final AgendaSessionsDomainModel sessions;
    public final int agendaComponentId;
    public final int kind;

    public AgendaSessionsInsertAction(GeneralScheduleStorage storage, AgendaSessionsDomainModel sessions,
            int agendaComponentId, int kind) {
        this.storage = storage;
        this.sessions = sessions;
        this.agendaComponentId = agendaComponentId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("AgendaSessionsInsertAction kind " + kind);
        }
        GeneralScheduleStorage storage = this.storage;
        deleteForComponent("DELETE FROM session_tickets WHERE agendaSessionId IN (SELECT session_id FROM sessions WHERE agendaComponentId=?)");
        deleteForComponent("DELETE FROM session_speaker_join WHERE sessionId IN (SELECT session_id FROM sessions WHERE agendaComponentId=?)");
        deleteForComponent("DELETE FROM session_attachments WHERE agendaSessionId IN (SELECT session_id FROM sessions WHERE agendaComponentId=?)");
        deleteForComponent("DELETE FROM sessions WHERE agendaComponentId=?");
        AgendaSessionsDomainModel model = this.sessions;
        storage.eventDao.insertEventDays(model.days);
        storage.sessionsDao.insertAll(model.sessions);
        storage.speakerDatabaseHolder.insertSpeakers(model.speakers);
        storage.speakerDao.insertAll(model.speakerCategories);
        storage.speakerJoinDao.insertAll(model.sessionSpeakers);
        storage.attachmentsDao.insertAll(model.sessionLinks);
        storage.ticketsDao.insertAll(model.tickets);
    }

    /** Runs one DELETE whose only parameter is the agenda component id. */
    private void deleteForComponent(String sql) {
        try (SupportSQLiteStatement statement = this.storage.database.compileStatement(sql)) {
            statement.bindLong(1, this.agendaComponentId);
            statement.executeUpdateDelete();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

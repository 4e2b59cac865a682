package com.quaderel.data.storage.agenda

import agenda.AgendaSessionDomainModel
import agenda.SessionDiscussionPostDomainModel
import discussion.DeletePostArgument
import app.session.domain.LoadSessionDiscussionPostsDomainBody as LoadPostsArgument
import io.reactivex.Maybe
import rj.AgendaSessionTicketReservation

/** Stores the bought ticket's reservation, so the session shows it at once. */
class `SessionsStorage$buySessionTicket$1`(
    private val storage: SessionsStorage
) : (AgendaSessionTicketReservation) -> Unit {
    override fun invoke(reservation: AgendaSessionTicketReservation) {
        storage.myScheduleDao.upsert(reservation)
    }
}

object `SessionsStorage$buySessionTicket$2` : (AgendaSessionTicketReservation) -> Boolean {
    override fun invoke(reservation: AgendaSessionTicketReservation) = true
}

/** Removes the deleted post from session_discussion_posts. */
class `SessionsStorage$deleteSessionDiscussionPost$1`(
    private val storage: SessionsStorage,
    private val argument: DeletePostArgument
) : (Boolean) -> Unit {
    override fun invoke(deleted: Boolean) {
        if (!deleted) return
        // In a transaction, so that Room tells the lists of the table (a statement alone doesn't).
        storage.database.runInTransaction {
            val statement = storage.database.compileStatement("DELETE FROM session_discussion_posts WHERE postId = ?")
            statement.bindLong(1, argument.discussionPostId.toLong())
            statement.executeUpdateDelete()
        }
    }
}

object `SessionsStorage$deleteSessionDiscussionPost$2` : (Boolean) -> Boolean {
    override fun invoke(deleted: Boolean) = deleted
}

/** Data counts as loaded once the component has at least one stored session. */
object `SessionsStorage$isComponentDataLoaded$1` : (List<AgendaSessionDomainModel>) -> Boolean {
    override fun invoke(sessions: List<AgendaSessionDomainModel>) = sessions.isNotEmpty()
}

/** Stores the fetched posts of the session in place of those stored (their likes change, some are deleted). */
class `SessionsStorage$loadSessionDiscussionPosts$1`(
    private val storage: SessionsStorage,
    private val argument: LoadPostsArgument
) : (List<SessionDiscussionPostDomainModel>) -> Unit {
    override fun invoke(posts: List<SessionDiscussionPostDomainModel>) {
        storage.database.runInTransaction {
            val statement = storage.database.compileStatement("DELETE FROM session_discussion_posts WHERE sessionId = ?")
            statement.bindLong(1, argument.sessionId.toLong())
            statement.executeUpdateDelete()
            storage.discussionPostDao.insertAll(posts.map { it.discussionPost })
        }
    }
}

object `SessionsStorage$loadSessionDiscussionPosts$2` :
    (List<SessionDiscussionPostDomainModel>) -> List<SessionDiscussionPostDomainModel> {
    override fun invoke(posts: List<SessionDiscussionPostDomainModel>) = posts
}

/** Stores the sent post. */
class `SessionsStorage$sendSessionDiscussionPost$1`(
    private val storage: SessionsStorage
) : (SessionDiscussionPostDomainModel) -> Unit {
    override fun invoke(post: SessionDiscussionPostDomainModel) {
        storage.discussionPostDao.insert(post.discussionPost)
    }
}

object `SessionsStorage$sendSessionDiscussionPost$2` :
    (SessionDiscussionPostDomainModel) -> SessionDiscussionPostDomainModel {
    override fun invoke(post: SessionDiscussionPostDomainModel) = post
}

/** observeSession reads one row by id: emits it, or nothing while the session is not stored. */
object `SessionsStorage$observeSession$1` : (List<AgendaSessionDomainModel>) -> Maybe<AgendaSessionDomainModel> {
    override fun invoke(sessions: List<AgendaSessionDomainModel>): Maybe<AgendaSessionDomainModel> =
        sessions.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
}

/** Rows of sessions -> domain sessions, each with its day, tickets, speakers, parent and children. */
internal fun SessionsStorage.toFullDomainModels(rows: List<AgendaSessionDomainModel>): List<agenda2.AgendaSessionDomainModel> {
    val is24HourFormat = android.text.format.DateFormat.is24HourFormat(context)
    return sessionsDao.loadFullRecords(rows).map {
        com.quaderel.data.mapper.DataModelMapper.toAgendaSessionFullDomainModel(
            it as dbmodels.AgendaSessionFullRecord, is24HourFormat, (discussionStore as settings.AppSettingsHolder).eventTimezone)
    }
}

/** The speakers components of the loaded event, handed to the mappers of the remote calls. */
internal fun speakerComponentIds(events: List<dbmodel.EventWithComponentsDB>): List<Int> =
    events.firstOrNull()?.components.orEmpty().filter { it.componentName == "SpeakerComponent" }.map { it.id }

/** Saves sessions fetched from the API in the tables the local queries read. */
internal fun SessionsStorage.saveSessions(model: agenda.AgendaSessionsDomainModel) {
    database.runInTransaction {
        eventDao.insertEventDays(model.days)
        sessionsDao.insertAll(model.sessions)
        speakerDatabaseHolder.insertSpeakers(model.speakers)
        speakerDao.insertAll(model.speakerCategories)
        speakerJoinDao.insertAll(model.sessionSpeakers)
        attachmentsDao.insertAll(model.sessionLinks)
        ticketsDao.insertAll(model.tickets)
    }
}

class `SessionsStorage$getMySessionsFromDB$1`(private val storage: SessionsStorage) :
    (List<AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(rows: List<AgendaSessionDomainModel>) = storage.toFullDomainModels(rows)
}

class `SessionsStorage$getSessionsForSpeakerFromDatabase$1`(private val storage: SessionsStorage) :
    (List<AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(rows: List<AgendaSessionDomainModel>) = storage.toFullDomainModels(rows)
}

class `SessionsStorage$getSessionsFromEventFromDB$1`(private val storage: SessionsStorage) :
    (List<AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(rows: List<AgendaSessionDomainModel>) = storage.toFullDomainModels(rows)
}

class `SessionsStorage$observeMySessions$1`(private val storage: SessionsStorage) :
    (List<AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(rows: List<AgendaSessionDomainModel>) = storage.toFullDomainModels(rows)
}

class `SessionsStorage$observeNestedSessions$1`(private val storage: SessionsStorage) :
    (List<AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(rows: List<AgendaSessionDomainModel>) = storage.toFullDomainModels(rows)
}

class `SessionsStorage$observeSession$2`(private val storage: SessionsStorage) :
    (AgendaSessionDomainModel) -> agenda2.AgendaSessionDomainModel {
    override fun invoke(row: AgendaSessionDomainModel) = storage.toFullDomainModels(listOf(row)).first()
}

/** Nested sessions by start time, then order. */
object `SessionsStorage$sortSessions$1` :
    (List<agenda2.AgendaSessionDomainModel>) -> List<agenda2.AgendaSessionDomainModel> {
    override fun invoke(sessions: List<agenda2.AgendaSessionDomainModel>) =
        sessions.sortedWith(compareBy({ it.dateStartTimestamp }, { it.order }))
}

class `SessionsStorage$getSessionsAttendancesFromEvent$1` :
    (List<attendance.SessionAttendance>) -> List<attendance.SessionAttendance> {
    override fun invoke(attendances: List<attendance.SessionAttendance>) = attendances
}

class `SessionsStorage$observeAttachmentsFromSession$1` : (List<Any>) -> List<Any> {
    override fun invoke(attachments: List<Any>) = attachments
}

/** Fetches my sessions of the loaded event and stores them (my_sessions too); answers them as joined (my schedule's updates, for the reminders). */
class `SessionsStorage$loadMySchedule$1`(private val storage: SessionsStorage, private val eventId: Int) :
    (List<dbmodel.EventWithComponentsDB>) -> io.reactivex.Single<List<attendance.SessionAttendance>> {
    override fun invoke(events: List<dbmodel.EventWithComponentsDB>): io.reactivex.Single<List<attendance.SessionAttendance>> =
        (storage.api as com.quaderel.data.rest.RestApiManager).getMySessions(eventId, speakerComponentIds(events))
            .map { model ->
                storage.saveSessions(model)
                val mine = storage.database.compileStatement(
                    "DELETE FROM my_sessions WHERE sessionId IN (SELECT session_id FROM sessions WHERE eventId = ?)")
                mine.bindLong(1, eventId.toLong())
                mine.executeUpdateDelete()
                storage.mySessionsDao.insertAll(model.sessions.map { app.sessions.model.MySessionRecord(it.id) })
                model.sessions.map { attendance.SessionAttendance(it.id, eventId, "join", null, null) }
            }
}

class `SessionsStorage$loadSession$1`(
    private val storage: SessionsStorage,
    private val eventId: Int,
    private val componentId: Int,
    private val sessionId: Int
) : (List<dbmodel.EventWithComponentsDB>) -> io.reactivex.Single<Boolean> {
    override fun invoke(events: List<dbmodel.EventWithComponentsDB>): io.reactivex.Single<Boolean> =
        (storage.api as com.quaderel.data.rest.RestApiManager)
            .getSession(eventId, componentId, sessionId, speakerComponentIds(events))
            .map { model -> storage.saveSessions(model); true }
}

/** Sends the stored attendance changes; on success they are removed and the returned sessions stored as my schedule. */
class `SessionsStorage$sendSessionsAttendances$1`(
    private val eventId: Int,
    private val storage: SessionsStorage,
    private val attendances: List<*>
) : (List<dbmodel.EventWithComponentsDB>) -> io.reactivex.Single<List<attendance.SessionAttendance>> {
    override fun invoke(events: List<dbmodel.EventWithComponentsDB>): io.reactivex.Single<List<attendance.SessionAttendance>> {
        val sent = attendances.map { it as attendance.SessionAttendance }
        val body = com.quaderel.data.rest.model.agenda.AttendancesResponse(sent.map {
            com.quaderel.data.rest.model.agenda.AgendaSessionAttendanceResponse(it.agendaSessionId, it.actionType, it.updatedAt)
        })
        return (storage.api as com.quaderel.data.rest.RestApiManager)
            .sendSessionsAttendances(eventId, body, speakerComponentIds(events))
            .map { model ->
                storage.saveSessions(model)
                // The answer is the user's sessions of the event: my schedule becomes them.
                val mine = storage.database.compileStatement(
                    "DELETE FROM my_sessions WHERE sessionId IN (SELECT session_id FROM sessions WHERE eventId = ?)")
                mine.bindLong(1, eventId.toLong())
                mine.executeUpdateDelete()
                storage.mySessionsDao.insertAll(model.sessions.map { app.sessions.model.MySessionRecord(it.id) })
                // Only the sent changes are done: one stored while they were on their way stays.
                val statement = storage.database.compileStatement(
                    "DELETE FROM sessions_attendances WHERE agendaSessionId = ? AND actionType = ?")
                sent.forEach {
                    statement.bindLong(1, it.agendaSessionId.toLong())
                    statement.bindString(2, it.actionType)
                    statement.executeUpdateDelete()
                }
                sent
            }
    }
}

/** Applies the saved attendance changes to my_sessions: join adds the session, anything else removes it. */
class `SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2`(
    private val storage: SessionsStorage,
    private val argument: ol.ChangeMyScheduleDomainBody
) : (Any) -> List<attendance.SessionAttendance> {
    override fun invoke(saved: Any): List<attendance.SessionAttendance> {
        argument.attendances.forEach {
            if (it.actionType == "join") {
                storage.mySessionsDao.insert(app.sessions.model.MySessionRecord(it.agendaSessionId))
            } else {
                storage.database.runInTransaction {
                    val statement = storage.database.compileStatement("DELETE FROM my_sessions WHERE sessionId = ?")
                    statement.bindLong(1, it.agendaSessionId.toLong())
                    statement.executeUpdateDelete()
                }
            }
        }
        return argument.attendances
    }
}

/** Drops the reservation held for the session whose ticket was returned. */
class `SessionsStorage$deleteSessionTicket$1`(
    private val storage: SessionsStorage,
    private val argument: app.agenda.tickets.DeleteAgendaSessionTicketDomainBody
) : (Any) -> Unit {
    override fun invoke(response: Any) {
        storage.database.runInTransaction {
            val statement = storage.database.compileStatement(
                "DELETE FROM agenda_session_ticket_reservations WHERE session_id = ?")
            statement.bindLong(1, argument.sessionId.toLong())
            statement.executeUpdateDelete()
        }
    }
}

private fun SessionsStorage.setPostLiked(postId: Int, liked: Boolean) = database.runInTransaction {
    // In a transaction, so that Room tells the lists of the table (a statement alone doesn't).
    val statement = database.compileStatement(
        "UPDATE session_discussion_posts SET isLiked = ?, likesCount = likesCount + ? WHERE postId = ?")
    statement.bindLong(1, if (liked) 1 else 0)
    statement.bindLong(2, if (liked) 1 else -1)
    statement.bindLong(3, postId.toLong())
    statement.executeUpdateDelete()
}

/** On subscribe the post shows the new like status at once. */
class `SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$1`(
    private val storage: SessionsStorage,
    private val argument: app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody
) : (Any) -> Unit {
    override fun invoke(disposable: Any) = storage.setPostLiked(argument.postId, argument.isLiked)
}

/** On success the status stays; the row is written again so it matches the request. */
class `SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$2`(
    private val storage: SessionsStorage,
    private val argument: app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody
) : (Any) -> Unit {
    override fun invoke(response: Any) {
        storage.database.runInTransaction {
            val statement = storage.database.compileStatement("UPDATE session_discussion_posts SET isLiked = ? WHERE postId = ?")
            statement.bindLong(1, if (argument.isLiked) 1 else 0)
            statement.bindLong(2, argument.postId.toLong())
            statement.executeUpdateDelete()
        }
    }
}

/** On error the optimistic change is undone. */
class `SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$3`(
    private val storage: SessionsStorage,
    private val argument: app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = storage.setPostLiked(argument.postId, !argument.isLiked)
}

object `SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$4` : (Any) -> Boolean {
    override fun invoke(response: Any) = true
}

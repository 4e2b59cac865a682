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
        val statement = storage.database.compileStatement("DELETE FROM session_discussion_posts WHERE postId = ?")
        statement.bindLong(1, argument.discussionPostId.toLong())
        statement.executeUpdateDelete()
    }
}

object `SessionsStorage$deleteSessionDiscussionPost$2` : (Boolean) -> Boolean {
    override fun invoke(deleted: Boolean) = deleted
}

/** Data counts as loaded once the component has at least one stored session. */
object `SessionsStorage$isComponentDataLoaded$1` : (List<AgendaSessionDomainModel>) -> Boolean {
    override fun invoke(sessions: List<AgendaSessionDomainModel>) = sessions.isNotEmpty()
}

/** Stores the fetched posts of the session. */
class `SessionsStorage$loadSessionDiscussionPosts$1`(
    private val storage: SessionsStorage,
    private val argument: LoadPostsArgument
) : (List<SessionDiscussionPostDomainModel>) -> Unit {
    override fun invoke(posts: List<SessionDiscussionPostDomainModel>) {
        storage.discussionPostDao.insertAll(posts.map { it.discussionPost })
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

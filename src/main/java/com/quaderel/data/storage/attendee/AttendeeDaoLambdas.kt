package com.quaderel.data.storage.attendee

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import userdao.EventAttendee
import users.UserProfile
import users.UsersDomainModel
import xl.UsersListDomainModel

// Lambdas of AttendeeDao (the attendees storage) under the names javac gives them.

/** Stores one page of attendees; the first page of a target replaces what was stored for it. */
class `AttendeeDao$loadAttendees$1`(
    private val storage: AttendeeDao,
    private val type: String,
    private val targetId: Int,
    private val eventId: Int,
    private val firstPage: Boolean
) : Consumer<UsersDomainModel> {
    override fun accept(page: UsersDomainModel) {
        storage.database.runInTransaction {
            if (firstPage) {
                storage.attendeeJoinDao.deleteAttendees(type, targetId, eventId)
            }
            storage.userDao.insertAll(page.users)
            storage.attendeeJoinDao.insertAll(page.users.map { EventAttendee(type, targetId, eventId, it.id) })
        }
    }
}

object `AttendeeDao$loadAttendees$2` : Function<UsersDomainModel, UsersListDomainModel> {
    override fun apply(page: UsersDomainModel): UsersListDomainModel = DataModelMapper.toUsersListDomainModel(page)
}

/** Keeps the attendees carrying at least one of the tags asked for (all of them when none is asked). */
class `AttendeeDao$observeAttendees$1`(private val userTagIds: List<*>?) : Function<List<UserProfile>, List<UserDomainModel>> {
    override fun apply(users: List<UserProfile>): List<UserDomainModel> =
        users.filter { user -> userTagIds.isNullOrEmpty() || user.tags.orEmpty().any { it.id in userTagIds } }
            .map { DataModelMapper.toUserProfileDomainModel(it) }
}

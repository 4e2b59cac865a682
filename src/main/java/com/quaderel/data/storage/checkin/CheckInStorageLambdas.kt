package com.quaderel.data.storage.checkin

import app.db.CheckInUserDB
import app.db.PagedCheckInUsersDB
import checkin.CheckInUserData
import checkin.CheckInUsersPageRequest
import com.quaderel.data.mapper.DataModelMapper
import results.ResultModel
import tickets.EventTicketReservationResult

// Kotlin lambdas of CheckInStorage under the names javac gave them; LambdaAdapter hands them to Rx.
// A check-in answer carries the user's new state, which is written to the stored list row.

/** The stored users, as the check-in list shows them. */
class `CheckInStorage$observeCheckInUsers$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<CheckInUserDB>).map { DataModelMapper.toCurrentUserDomainModel(it) }
}

/** A new list each time, so the list adapter sees every emission as a change. */
class `CheckInStorage$observeCheckInUsers$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<*>)
}

/** The first page (no pageUrl cursor yet) replaces the stored list; later pages are added to it. */
class `CheckInStorage$loadCheckInUsersPage$1`(
    private val storage: CheckInStorage,
    private val request: CheckInUsersPageRequest
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val page = p1 as PagedCheckInUsersDB
        storage.database.runInTransaction {
            if (request.pageUrl.isEmpty()) storage.dao.deleteAll()
            storage.dao.insertUsers(page.users)
        }
        return Unit
    }
}

object `CheckInStorage$loadCheckInUsersPage$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val page = p1 as PagedCheckInUsersDB
        return ResultModel(page.allItems, page.hasMoreItems)
    }
}

/** Marks the reservation's user checked in (or out) in the stored list. */
internal fun saveCheckedIn(storage: CheckInStorage, user: CheckInUserDB): Any? {
    storage.dao.updateCheckedIn(user.id, user.checkedIn)
    return Unit
}

internal fun toCheckInUserData(result: EventTicketReservationResult): CheckInUserData =
    CheckInUserData(DataModelMapper.toCurrentUserDomainModel(result.user), result.reservation)

class `CheckInStorage$checkInEventTicketWithUuid$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, (p1 as EventTicketReservationResult).user)
}

class `CheckInStorage$checkInEventTicketWithUuid$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toCheckInUserData(p1 as EventTicketReservationResult)
}

class `CheckInStorage$checkOutEventTicketWithUuid$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, (p1 as EventTicketReservationResult).user)
}

object `CheckInStorage$checkOutEventTicketWithUuid$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toCurrentUserDomainModel((p1 as EventTicketReservationResult).user)
}

class `CheckInStorage$checkInEventTicketWithReservationToken$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, (p1 as EventTicketReservationResult).user)
}

class `CheckInStorage$checkInEventTicketWithReservationToken$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toCheckInUserData(p1 as EventTicketReservationResult)
}

class `CheckInStorage$checkInAgendaSessionTicketWithUuid$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, p1 as CheckInUserDB)
}

class `CheckInStorage$checkInAgendaSessionTicketWithUuid$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toCurrentUserDomainModel(p1 as CheckInUserDB)
}

class `CheckInStorage$checkOutAgendaSessionTicketWithUuid$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, p1 as CheckInUserDB)
}

class `CheckInStorage$checkOutAgendaSessionTicketWithUuid$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toCurrentUserDomainModel(p1 as CheckInUserDB)
}

class `CheckInStorage$checkInAgendaSessionTicketWithReservationToken$1`(private val storage: CheckInStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = saveCheckedIn(storage, p1 as CheckInUserDB)
}

class `CheckInStorage$checkInAgendaSessionTicketWithReservationToken$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toCurrentUserDomainModel(p1 as CheckInUserDB)
}

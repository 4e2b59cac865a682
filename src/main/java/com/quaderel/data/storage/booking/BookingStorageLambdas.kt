package com.quaderel.data.storage.booking

import app.booking.db.BookingReservationDB
import app.booking.domain.CancelBookingReservationDomainBody
import app.booking.domain.LoadBookingReservationsDomainBody
import booking.ReservationSyncTask
import com.quaderel.data.mapper.DataModelMapper

// Kotlin lambdas of BookingStorage under the names javac gave them; BookingFunctionAdapter hands
// them to Rx.

class `BookingStorage$observePendingReservations$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.mapToBookingReservationDomainModels(p1 as List<BookingReservationDB>)
}

class `BookingStorage$observeAcceptedReservations$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.mapToBookingReservationDomainModels(p1 as List<BookingReservationDB>)
}

/** A new list each time, so the list adapter sees every emission as a change. */
class `BookingStorage$observeAcceptedReservations$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<*>)
}

class `BookingStorage$observeAcceptedReservationsFromEvent$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.mapToBookingReservationDomainModels(p1 as List<BookingReservationDB>)
}

/**
 * Replaces the component's stored reservations with the loaded ones; the reminder updates that
 * ReservationSyncTask collects are the result, for the use case to reschedule reminders.
 */
class `BookingStorage$loadReservations$1`(
    private val storage: BookingStorage,
    private val domainBody: LoadBookingReservationsDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reminderUpdates = ArrayList<Any>()
        storage.database.runInTransaction(
            ReservationSyncTask(storage, domainBody, p1 as List<BookingReservationDB>, reminderUpdates)
        )
        return reminderUpdates
    }
}

class `BookingStorage$createReservation$1`(private val storage: BookingStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.reservationDao.insertReservations(listOf(p1 as BookingReservationDB))
        return Unit
    }
}

class `BookingStorage$createReservation$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.mapToBookingReservationDomainModel(p1 as BookingReservationDB)
}

/** The canceled reservation is removed from the stored ones. */
class `BookingStorage$cancelReservation$1`(
    private val storage: BookingStorage,
    private val domainBody: CancelBookingReservationDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.reservationDao.deleteReservations(listOf(domainBody.bookingReservationId))
        return Unit
    }
}

object `BookingStorage$cancelReservation$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** The slots are not stored; they have no model of their own and are handed on as received. */
class `BookingStorage$getAvailableSessionSlots$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<*>)
}

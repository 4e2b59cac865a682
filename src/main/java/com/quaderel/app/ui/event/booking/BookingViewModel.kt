package com.quaderel.app.ui.event.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.booking.domain.CancelBookingReservationDomainBody
import app.booking.domain.CreateBookingReservationDomainBody
import app.booking.domain.LoadBookingReservationsDomainBody
import bookingavailability.BookingSessionAvailabilityDomainBody
import com.quaderel.data.rest.model.booking.BookingSlotResponse
import com.quaderel.data.storage.booking.BookingStorage
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase
import events.SchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jm.BookingReservationDomainModel

/**
 * My reservations of a booking component: loaded from the server into the database, observed from
 * there as the pending ones (pending, canceled, declined) and the accepted ones; a reservation is
 * canceled on the server and dropped from the stored ones; a slot with places left is ordered (a new reservation).
 */
class BookingViewModel(
    private val bookingStorage: BookingStorage,
    private val loadBookingReservationsUseCase: LoadBookingReservationsUseCase,
    private val cancelBookingReservationUseCase: CancelBookingReservationUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /** A failed load or cancel: the network state it stands for. */
    val networkEvent = SchedulerProvider<Any>()

    fun load(eventId: Int, componentId: Int) {
        disposables.add(loadBookingReservationsUseCase.execute(LoadBookingReservationsDomainBody(eventId, componentId))
            .subscribe({ }, { networkEvent.handleError(it as Throwable) }))
    }

    @Suppress("UNCHECKED_CAST")
    fun reservations(eventId: Int, componentId: Int, accepted: Boolean): LiveData<List<BookingReservationDomainModel>> {
        val body = BookingSessionAvailabilityDomainBody(eventId, componentId)
        val stored = if (accepted) bookingStorage.observeAcceptedReservations(body) else bookingStorage.observePendingReservations(body)
        return LiveDataReactiveStreams.fromPublisher(
            stored.observeOn(AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.LATEST)
        ) as LiveData<List<BookingReservationDomainModel>>
    }

    /** The component's slots with places left (the new reservation screen's). */
    val slots = MutableLiveData<List<BookingSlotResponse>>()

    /** The reservation just made (the new reservation screen closes). */
    val reserved = MutableLiveData<BookingReservationDomainModel>()

    @Suppress("UNCHECKED_CAST")
    fun loadSlots(eventId: Int, componentId: Int) {
        disposables.add(bookingStorage.getAvailableSessionSlots(BookingSessionAvailabilityDomainBody(eventId, componentId))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ slots.value = (it as List<BookingSlotResponse>).filter { slot -> slot.available } }, { networkEvent.handleError(it as Throwable) }))
    }

    /** Orders the slot; the server's reservation is stored with my others (pending). */
    fun reserve(eventId: Int, componentId: Int, slot: BookingSlotResponse) {
        disposables.add(bookingStorage.createReservation(CreateBookingReservationDomainBody(eventId, componentId, slot.day.id,
            slot.bookingSessionId, slot.place.room.id, slot.filter.id, slot.timeStart, slot.timeEnd))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reserved.value = it as BookingReservationDomainModel }, { networkEvent.handleError(it as Throwable) }))
    }

    fun cancel(eventId: Int, reservation: BookingReservationDomainModel) {
        disposables.add(cancelBookingReservationUseCase.execute(
            CancelBookingReservationDomainBody(eventId, reservation.componentId, reservation.bookingSessionId, reservation.id)
        ).subscribe({ }, { networkEvent.handleError(it as Throwable) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

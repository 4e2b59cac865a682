/*
 * Keeps booking reservations for components and events available from the local Room database and
 * forwards booking actions to remote services. The three observe methods query
 * booking_reservations by component or event, split by whether status is accepted, and let Room
 * re-run the query inside a transaction whenever a listed table changes. Each emitted list is then
 * mapped by a BookingFunctionAdapter. Create and cancel send the request to the remote API, pass
 * the response through a step given this storage, then map the outcome. Loading reservations and
 * available slots only map the remote reply.
 */
package com.quaderel.data.storage.booking;

import remote.LeadScanRemoteApi;

import bookingavailability.BookingSessionAvailabilityDomainBody;

import bookingdata.ReservationDao;
import bookingdata.ReservationsCallable;

import app.booking.domain.CancelBookingReservationDomainBody;
import app.booking.domain.CreateBookingReservationDomainBody;
import app.booking.domain.LoadBookingReservationsDomainBody;

import com.quaderel.data.database.RoomDB;

import ft.d_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import functions.BookingFunctionAdapter;

import androidx.room.RxRoom;
import h1.w_2;

import app.repository.BookingRepository;

import rest.RestDomainRepository;
import androidx.room.RoomSQLiteQuery;

public final class BookingStorage implements BookingRepository {

	public final ReservationDao reservationDao;
	public final RoomDB database;
	public final LeadScanRemoteApi restApi;
	public final RestDomainRepository restService;

	public BookingStorage(RoomDB database, LeadScanRemoteApi restApi, RestDomainRepository restService, ReservationDao reservationDao) {
		this.database = database;
		this.restApi = restApi;
		this.restService = restService;
		this.reservationDao = reservationDao;
	}

	@Override
	public final et.g_2 observePendingReservations(BookingSessionAvailabilityDomainBody body) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT * FROM booking_reservations WHERE component_id = ? AND status != 'accepted' ORDER BY status DESC, time_start ASC           ", 1);
		query.bindLong(1, body.componentId);
		String[] tables = {"booking_reservations"};
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 2);
		// true makes Room run the callable inside a transaction. Any write to booking_reservations
		// re-runs the query and emits the new list.
		io.reactivex.Observable source = RxRoom.createObservable(reservationDao.database, true, tables, callable);
		return new et.g_2(source, new BookingFunctionAdapter(3, new BookingStorage$observePendingReservations$1()), 2);
	}

	@Override
	public final et.g_2 observeAcceptedReservations(BookingSessionAvailabilityDomainBody body) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'accepted' ORDER BY time_start ASC", 1);
		query.bindLong(1, body.componentId);
		String[] tables = {"booking_reservations"};
		// the int argument selects which query variant the callable runs
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 1);
		io.reactivex.Observable source = RxRoom.createObservable(reservationDao.database, true, tables, callable);
		// Accepted rows pass through two successive mapping steps, the second applied to the
		// output of the first.
		et.g_2 mapped = new et.g_2(source, new BookingFunctionAdapter(4, new BookingStorage$observeAcceptedReservations$1()), 2);
		return new et.g_2(mapped, new BookingFunctionAdapter(5, new BookingStorage$observeAcceptedReservations$2()), 2);
	}

	@Override
	public final et.g_2 observeAcceptedReservationsFromEvent(BookingSessionAvailabilityDomainBody body) {
		// Because the eventId test is in WHERE, a reservation whose component_id has no components
		// row has NULL there and is dropped despite the LEFT JOIN.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT * FROM booking_reservations LEFT JOIN components ON components.component_id = booking_reservations.component_id WHERE components.eventId = ? AND status = 'accepted' ORDER BY time_start ASC", 1);
		query.bindLong(1, body.eventId);
		// Both joined tables are listed, so a change to either one re-runs the join and emits
		// again.
		String[] tables = {"booking_reservations", "components"};
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 0);
		io.reactivex.Observable source = RxRoom.createObservable(reservationDao.database, true, tables, callable);
		return new et.g_2(source, new BookingFunctionAdapter(9, new BookingStorage$observeAcceptedReservationsFromEvent$1()), 2);
	}

	@Override
	public final io.reactivex.Single loadReservations(LoadBookingReservationsDomainBody body) {
		// Unlike create and cancel, there is no intermediate step here. The response is mapped
		// directly by a callback holding this storage and the request body.
		io.reactivex.Single response = restApi.loadBookingReservations(body);
		return new io.reactivex.internal.operators.single.SingleMap(response,
				new BookingFunctionAdapter(6, new BookingStorage$loadReservations$1(this, body)));
	}

	@Override
	public final io.reactivex.Single createReservation(CreateBookingReservationDomainBody domainBody) {
		io.reactivex.Single response = restApi.createBookingReservation(domainBody);
		// The step after creation receives this storage but not the request body. It must work
		// from the server's response before the final mapping runs.
		d_2 reloaded = new d_2(response, new BookingFunctionAdapter(1, new BookingStorage$createReservation$1(this)), 3);
		return new io.reactivex.internal.operators.single.SingleMap(reloaded,
				new BookingFunctionAdapter(2, new BookingStorage$createReservation$2()));
	}

	@Override
	public final io.reactivex.Single cancelReservation(CancelBookingReservationDomainBody body) {
		io.reactivex.Single response = restApi.cancelBookingReservation(body);
		// Cancellation's post-response step gets both this storage and the request body, unlike
		// creation's.
		d_2 updated = new d_2(response, new BookingFunctionAdapter(7, new BookingStorage$cancelReservation$1(this, body)), 3);
		return new io.reactivex.internal.operators.single.SingleMap(updated,
				new BookingFunctionAdapter(8, BookingStorage$cancelReservation$2.INSTANCE));
	}

	@Override
	public final io.reactivex.Single getAvailableSessionSlots(BookingSessionAvailabilityDomainBody body) {
		// Slots come from restService rather than restApi and are only mapped. The mapping
		// callback holds no reference to this storage.
		io.reactivex.Single response = restService.getAvailableBookingSlots(body);
		return new io.reactivex.internal.operators.single.SingleMap(response,
				new BookingFunctionAdapter(0, new BookingStorage$getAvailableSessionSlots$1()));
	}
}

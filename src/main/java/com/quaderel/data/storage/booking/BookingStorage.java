package com.quaderel.data.storage.booking;

import api.LeadScanRemoteApi;

import bookingavailability.BookingSessionAvailabilityDomainBody;

import bookingdata.ReservationDao;
import bookingdata.ReservationsCallable;

import app.booking.domain.CancelBookingReservationDomainBody;
import app.booking.domain.CreateBookingReservationDomainBody;
import app.booking.domain.LoadBookingReservationsDomainBody;

import com.quaderel.data.database.RoomDB;

import ft.d_2;

import functions.BookingFunctionAdapter;

import h1.a0_2;
import h1.w_2;

import app.repository.BookingRepository;

import restsource.RestDomainRepository;

/**
 * Booking repository: watches reservations in Room and sends reservation changes through the
 * remote API or the REST service.
 */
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
		// status != 'accepted' is NULL for a NULL status, so such rows appear in neither the
		// pending nor the accepted stream. status DESC sorts before time_start, so start time only
		// orders rows that share a status.
		w_2 query = w_2.b(1,
				"SELECT * FROM booking_reservations WHERE component_id = ? AND status != 'accepted' ORDER BY status DESC, time_start ASC           ");
		query.c(1, body.componentId);
		String[] tables = {"booking_reservations"};
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 2);
		io.reactivex.internal.operators.observable.f_2 source = a0_2.a(reservationDao.database, true, tables, callable);
		return new et.g_2(source, new BookingFunctionAdapter(3, new BookingStorage$observePendingReservations$1()), 2);
	}

	@Override
	public final et.g_2 observeAcceptedReservations(BookingSessionAvailabilityDomainBody body) {
		w_2 query = w_2.b(1,
				"SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'accepted' ORDER BY time_start ASC");
		query.c(1, body.componentId);
		String[] tables = {"booking_reservations"};
		// the int argument selects which query variant the callable runs
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 1);
		io.reactivex.internal.operators.observable.f_2 source = a0_2.a(reservationDao.database, true, tables, callable);
		// The rows go through two map steps in a row. The second works on the output of the first,
		// not on the raw rows.
		et.g_2 mapped = new et.g_2(source, new BookingFunctionAdapter(4, new BookingStorage$observeAcceptedReservations$1()), 2);
		return new et.g_2(mapped, new BookingFunctionAdapter(5, new BookingStorage$observeAcceptedReservations$2()), 2);
	}

	@Override
	public final et.g_2 observeAcceptedReservationsFromEvent(BookingSessionAvailabilityDomainBody body) {
		// The WHERE on components.eventId drops reservations with no matching component row,
		// because their eventId is NULL. The LEFT JOIN therefore returns only joined rows.
		w_2 query = w_2.b(1,
				"SELECT * FROM booking_reservations LEFT JOIN components ON components.component_id = booking_reservations.component_id WHERE components.eventId = ? AND status = 'accepted' ORDER BY time_start ASC");
		query.c(1, body.eventId);
		// Both joined tables are listed, not just booking_reservations.
		String[] tables = {"booking_reservations", "components"};
		ReservationsCallable callable = new ReservationsCallable(reservationDao, query, 0);
		io.reactivex.internal.operators.observable.f_2 source = a0_2.a(reservationDao.database, true, tables, callable);
		return new et.g_2(source, new BookingFunctionAdapter(9, new BookingStorage$observeAcceptedReservationsFromEvent$1()), 2);
	}

	@Override
	public final io.reactivex.internal.operators.single.c_2 loadReservations(LoadBookingReservationsDomainBody body) {
		io.reactivex.internal.operators.single.c_2 response = restApi.loadBookingReservations(body);
		// There is a single mapping step here, built with this storage and the request body.
		return new io.reactivex.internal.operators.single.c_2(response,
				new BookingFunctionAdapter(6, new BookingStorage$loadReservations$1(this, body)), 2);
	}

	@Override
	public final io.reactivex.internal.operators.single.c_2 createReservation(CreateBookingReservationDomainBody domainBody) {
		io.reactivex.internal.operators.single.c_2 response = restApi.createBookingReservation(domainBody);
		// The follow-up step holds only this storage, not domainBody, so it cannot read the
		// request's fields.
		d_2 reloaded = new d_2(response, new BookingFunctionAdapter(1, new BookingStorage$createReservation$1(this)), 3);
		return new io.reactivex.internal.operators.single.c_2(reloaded,
				new BookingFunctionAdapter(2, new BookingStorage$createReservation$2()), 2);
	}

	@Override
	public final io.reactivex.internal.operators.single.c_2 cancelReservation(CancelBookingReservationDomainBody body) {
		io.reactivex.internal.operators.single.c_2 response = restApi.cancelBookingReservation(body);
		// Unlike create, the follow-up step also receives the cancel request body.
		d_2 updated = new d_2(response, new BookingFunctionAdapter(7, new BookingStorage$cancelReservation$1(this, body)), 3);
		return new io.reactivex.internal.operators.single.c_2(updated,
				new BookingFunctionAdapter(8, BookingStorage$cancelReservation$2.INSTANCE), 2);
	}

	@Override
	public final io.reactivex.internal.operators.single.c_2 getAvailableSessionSlots(BookingSessionAvailabilityDomainBody body) {
		// Slots come from restService, not restApi, and no DAO is read or written.
		io.reactivex.internal.operators.single.c_2 response = restService.getAvailableSessionSlots(body);
		return new io.reactivex.internal.operators.single.c_2(response,
				new BookingFunctionAdapter(0, new BookingStorage$getAvailableSessionSlots$1()), 2);
	}
}

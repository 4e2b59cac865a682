/*
 * Exposes ticket data as RxJava streams, combining one remote fetch with two Room-backed
 * observers. loadUserTickets takes the user's tickets from the REST client and wraps that Single
 * twice: first with a callback that holds this storage, then with a shared mapper. Each observe
 * method builds a SELECT over one reservation table and hands it to RxRoom, so the query runs
 * again when the watched tables change. The result is then wrapped with a mapper. The DAOs and
 * REST client come in through the constructor and are never reassigned.
 */
package com.quaderel.data.storage.ticket;

import app.privario.tasks.LambdaAdapter;

import remote.LeadScanRemoteApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import ft.d_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import androidx.room.RxRoom;
import h1.w_2;

import prefs.Preferences;

import app.repository.SettingsRepository;
import app.repository.TicketsRepository;

import session.SessionStore;

import app.agenda.AgendaReservationsCallable;
import app.agenda.AgendaReservationDao;
import app.agenda.ReservationLoader;
import app.agenda.ReservationDao;

public final class TicketStorage implements TicketsRepository {

    public final RoomDB database;

    public final SettingsRepository settingsRepository;

    public final Preferences preferences;

    public final ReservationDao reservationDao;

    public final AgendaReservationDao agendaReservationDao;

    public final SessionStore sessionStore;

    /**
     * Typed as the interface, but loadUserTickets casts it to RestApiManager, so any other
     * implementation makes that call throw ClassCastException.
     */
    public final LeadScanRemoteApi restApi;

    public TicketStorage(
        RoomDB roomDB,
        SettingsRepository settingsRepository,
        Preferences preferences,
        ReservationDao reservationDao,
        AgendaReservationDao agendaReservationDao,
        SessionStore sessionStore,
        LeadScanRemoteApi restApi
    ) {
        this.database = roomDB;
        this.settingsRepository = settingsRepository;
        this.preferences = preferences;
        this.reservationDao = reservationDao;
        this.agendaReservationDao = agendaReservationDao;
        this.sessionStore = sessionStore;
        this.restApi = restApi;
    }

    @Override // repository.TicketRepository
    public io.reactivex.internal.operators.single.c_2 loadUserTickets() {
        io.reactivex.Single tickets = ((RestApiManager) this.restApi).getUserTickets();
        // The callback holds a reference to this storage and sits between the API Single and the
        // mapping step in the chain built below.
        LoadUserTicketsAction onTickets = new LoadUserTicketsAction(this);
        LambdaAdapter saveAdapter = new LambdaAdapter(22, onTickets);
        d_2 savedTickets = new d_2(tickets, saveAdapter, 3);
        LoadUserTicketsFilter mapper = LoadUserTicketsFilter.INSTANCE;
        LambdaAdapter mapAdapter = new LambdaAdapter(23, mapper);
        return new io.reactivex.internal.operators.single.c_2(savedTickets, mapAdapter, 2);
    }

    @Override // repository.TicketRepository
    public et.g_2 observeAgendaSessionTicketReservations() {
        AgendaReservationDao dao = this.agendaReservationDao;
        // Calling getClass() on a null DAO throws NullPointerException here, before any query
        // object is built.
        dao.getClass();
        w_2 query = w_2.b(0, "SELECT * FROM agenda_session_ticket_reservations");
        String[] tables = {"agenda_session_ticket_reservations"};
        AgendaReservationsCallable callable = new AgendaReservationsCallable(dao, query, 0);
        // RxRoom emits the query result on subscription and again whenever
        // agenda_session_ticket_reservations is invalidated. The false argument means the callable
        // is not run inside a transaction.
        io.reactivex.Observable reservations = RxRoom.createObservable(dao.database, false, tables, callable);
        ObserveAgendaSessionTicketReservationsMapper mapper = new ObserveAgendaSessionTicketReservationsMapper();
        LambdaAdapter mapAdapter = new LambdaAdapter(21, mapper);
        return new et.g_2(reservations, mapAdapter, 2);
    }

    @Override // repository.TicketRepository
    public et.g_2 observeEventTicketReservations() {
        ReservationDao dao = this.reservationDao;
        dao.getClass();
        w_2 query = w_2.b(0, "SELECT * FROM event_ticket_reservations");
        // event_addons is watched as well, so a write that touches only add-ons still re-runs this
        // query and re-emits the reservation list.
        String[] tables = {"event_addons", "event_ticket_reservations"};
        ReservationLoader callable = new ReservationLoader(dao, query, 0);
        io.reactivex.Observable reservations = RxRoom.createObservable(dao.database, false, tables, callable);
        // Unlike the agenda mapper, this mapper is given the storage instance.
        EventTicketReservationsTransform mapper = new EventTicketReservationsTransform(this);
        LambdaAdapter mapAdapter = new LambdaAdapter(20, mapper);
        return new et.g_2(reservations, mapAdapter, 2);
    }
}

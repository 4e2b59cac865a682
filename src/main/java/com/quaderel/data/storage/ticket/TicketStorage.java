package com.quaderel.data.storage.ticket;

import app.privario.tasks.LambdaAdapter;

import api.RestApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiImpl;

import ft.d_2;

import h1.a0_2;
import h1.w_2;

import prefs.Preferences;

import app.repository.SettingsRepository;
import repository.TicketRepository;

import session.SessionStore;

import ticketdao.AgendaReservationCallable;
import app.agenda.AgendaReservationDao;
import ticketdao.ReservationCallable;
import app.agenda.ReservationDao;

/**
 * User tickets come from the REST API; both kinds of reservation are read from local tables.
 */
public final class TicketStorage implements TicketRepository {

    public final RoomDB database;

    public final SettingsRepository settingsRepository;

    public final Preferences preferences;

    public final ReservationDao reservationDao;

    public final AgendaReservationDao agendaReservationDao;

    public final SessionStore sessionStore;

    public final RestApi restApi;

    public TicketStorage(
        RoomDB roomDB,
        SettingsRepository settingsRepository,
        Preferences preferences,
        ReservationDao reservationDao,
        AgendaReservationDao agendaReservationDao,
        SessionStore sessionStore,
        RestApi restApi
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
        // restApi is typed as RestApi but cast to RestApiImpl, so any other implementation throws
        // ClassCastException here.
        io.reactivex.internal.operators.single.c_2 tickets = ((RestApiImpl) this.restApi).getUserTickets();
        // The callback holding this storage wraps the REST result directly, and the mapper wraps
        // that. Swapping them changes what the callback sees.
        TicketStorage$loadUserTickets$1 onTickets = new TicketStorage$loadUserTickets$1(this);
        LambdaAdapter saveAdapter = new LambdaAdapter(22, onTickets);
        d_2 savedTickets = new d_2(tickets, saveAdapter, 3);
        TicketStorage$loadUserTickets$2 mapper = TicketStorage$loadUserTickets$2.a;
        LambdaAdapter mapAdapter = new LambdaAdapter(23, mapper);
        return new io.reactivex.internal.operators.single.c_2(savedTickets, mapAdapter, 2);
    }

    @Override // repository.TicketRepository
    public et.g_2 observeAgendaSessionTicketReservations() {
        AgendaReservationDao dao = this.agendaReservationDao;
        // Throws NullPointerException at once if the DAO is null.
        dao.getClass();
        // The count passed first matches the number of ? placeholders in the SQL, which is none
        // here.
        w_2 query = w_2.b(0, "SELECT * FROM agenda_session_ticket_reservations");
        String[] tables = {"agenda_session_ticket_reservations"};
        AgendaReservationCallable callable = new AgendaReservationCallable(dao, query, 0);
        io.reactivex.internal.operators.observable.f_2 reservations = a0_2.a(dao.database, false, tables, callable);
        TicketStorage$observeAgendaSessionTicketReservations$1 mapper = new TicketStorage$observeAgendaSessionTicketReservations$1();
        LambdaAdapter mapAdapter = new LambdaAdapter(21, mapper);
        return new et.g_2(reservations, mapAdapter, 2);
    }

    @Override // repository.TicketRepository
    public et.g_2 observeEventTicketReservations() {
        ReservationDao dao = this.reservationDao;
        dao.getClass();
        w_2 query = w_2.b(0, "SELECT * FROM event_ticket_reservations");
        // event_addons is listed although the SQL reads only event_ticket_reservations. Keep this
        // list naming every table the result depends on.
        String[] tables = {"event_addons", "event_ticket_reservations"};
        ReservationCallable callable = new ReservationCallable(dao, query, 0);
        io.reactivex.internal.operators.observable.f_2 reservations = a0_2.a(dao.database, false, tables, callable);
        TicketStorage$observeEventTicketReservations$1 mapper = new TicketStorage$observeEventTicketReservations$1(this);
        LambdaAdapter mapAdapter = new LambdaAdapter(20, mapper);
        return new et.g_2(reservations, mapAdapter, 2);
    }
}

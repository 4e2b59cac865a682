/*
 * Keeps check-in users in a local Room table and routes ticket check-in and check-out calls to a
 * remote API. observeCheckInUsers is the only read: it streams the sorted check_in_users rows and
 * sends them through two mapping stages. Every other method has the same three steps. It calls the
 * matching RestApiManager endpoint, then runs a success callback that holds this storage as a side
 * effect, and then wraps the result in a last stage. The success callback never replaces the
 * response, so the value the caller sees comes from the server reply.
 */
package com.quaderel.data.storage.checkin;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import checkin.AgendaSessionTicketCheckOutRequest;
import checkin.AgendaSessionTicketReservationRequest;
import checkin.AgendaSessionTicketUuidRequest;
import checkin.CheckInStatusIn;
import checkin.CheckInStatusOut;
import checkin.CheckInUsersPageRequest;
import checkin.EventTicketCheckOutRequest;

import dao.CheckInUserDao;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import remote.LeadScanRemoteApi;

import app.repository.CheckInRepository;

import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;

import app.tasks.DatabaseQueryTask;

public final class CheckInStorage implements CheckInRepository {
    public final RoomDB database;
    /**
     * Every method casts this to RestApiManager, so the injected object must be one, or each
     * remote call throws ClassCastException before any request is made.
     */
    public final LeadScanRemoteApi restService;
    public final CheckInUserDao dao;

    public CheckInStorage(RoomDB roomDB, LeadScanRemoteApi tormeTorRemoteApi, CheckInUserDao checkInUserDao) {
        this.database = roomDB;
        this.restService = tormeTorRemoteApi;
        this.dao = checkInUserDao;
    }

    @Override // app.repository.CheckInRepository
    public final Observable observeCheckInUsers() {
        CheckInUserDao checkInUserDao = this.dao;
        // Sorts by last name, then by first name, both case-insensitively; for example, "adams"
        // sorts before "Baker", while plain binary ordering would put "Baker" first because
        // uppercase ASCII codes are lower.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from check_in_users ORDER BY `lastName` COLLATE NOCASE, `firstName` COLLATE NOCASE", 0);
        String[] tableNames = {"check_in_users"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(5, checkInUserDao, query);
        // Room runs the query when subscribed and again each time a table in tableNames is
        // invalidated, so writes to check_in_users reach subscribers without another call; false
        // means it does not run inside a transaction, and the database is the DAO's own, not
        // this.database.
        Observable users = RxRoom.createObservable(checkInUserDao.database, false, tableNames, queryTask);
        // Each emitted row list passes through this mapper first and then through the one on the
        // next line, so their order matters if either expects the other's output type.
        Observable mapped = new ObservableMap(users, new LambdaAdapter(14, new CheckInStorage$observeCheckInUsers$1()));
        return new ObservableMap(mapped, new LambdaAdapter(15, new CheckInStorage$observeCheckInUsers$2()));
    }

    @Override // app.repository.CheckInRepository
    public final c_2 loadCheckInUsersPage(CheckInUsersPageRequest checkInUsersPageRequest) {
        Single response = ((RestApiManager) this.restService).loadCheckInUsersPage(checkInUsersPageRequest);
        // The callback runs before the response goes downstream and also receives the page
        // request, so it knows which page it was given; if it throws, the Single errors instead of
        // emitting.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(16, new CheckInStorage$loadCheckInUsersPage$1(this, checkInUsersPageRequest)));
        return new c_2(saved, new LambdaAdapter(17, CheckInStorage$loadCheckInUsersPage$2.INSTANCE), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInEventTicketWithUuid(CheckInStatusOut checkInStatusOut) {
        Single response = ((RestApiManager) this.restService).checkInEventTicketWithUuid(checkInStatusOut);
        // Unlike the page load, this callback gets only this storage, so whatever it does with the
        // reply has nothing but the response itself to go on.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(18, new CheckInStorage$checkInEventTicketWithUuid$1(this)));
        return new c_2(saved, new LambdaAdapter(19, new CheckInStorage$checkInEventTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkOutEventTicketWithUuid(EventTicketCheckOutRequest eventTicketCheckOutRequest) {
        Single response = ((RestApiManager) this.restService).checkOutEventTicketWithUuid(eventTicketCheckOutRequest);
        // Check-out has the same shape as check-in: the callback sees the server's response before
        // the caller does.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(20, new CheckInStorage$checkOutEventTicketWithUuid$1(this)));
        return new c_2(saved, new LambdaAdapter(21, CheckInStorage$checkOutEventTicketWithUuid$2.INSTANCE), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInEventTicketWithReservationToken(CheckInStatusIn checkInStatusIn) {
        Single response = ((RestApiManager) this.restService).checkInEventTicketWithReservationToken(checkInStatusIn);
        // Reservation-token check-in uses its own endpoint but the same order: remote call, then a
        // side-effect callback, then a final wrap.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(8, new CheckInStorage$checkInEventTicketWithReservationToken$1(this)));
        return new c_2(saved, new LambdaAdapter(9, new CheckInStorage$checkInEventTicketWithReservationToken$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInAgendaSessionTicketWithUuid(AgendaSessionTicketUuidRequest agendaSessionTicketUuidRequest) {
        Single response = ((RestApiManager) this.restService).checkInAgendaSessionTicketWithUuid(agendaSessionTicketUuidRequest);
        // Agenda-session tickets use separate endpoints from event tickets, but each still pairs a
        // callback built with this storage with a final stage.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(10, new CheckInStorage$checkInAgendaSessionTicketWithUuid$1(this)));
        return new c_2(saved, new LambdaAdapter(11, new CheckInStorage$checkInAgendaSessionTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkOutAgendaSessionTicketWithUuid(AgendaSessionTicketCheckOutRequest agendaSessionTicketCheckOutRequest) {
        Single response = ((RestApiManager) this.restService).checkOutAgendaSessionTicketWithUuid(agendaSessionTicketCheckOutRequest);
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(12, new CheckInStorage$checkOutAgendaSessionTicketWithUuid$1(this)));
        return new c_2(saved, new LambdaAdapter(13, new CheckInStorage$checkOutAgendaSessionTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInAgendaSessionTicketWithReservationToken(AgendaSessionTicketReservationRequest agendaSessionTicketReservationRequest) {
        Single response = ((RestApiManager) this.restService).checkInAgendaSessionTicketWithReservationToken(agendaSessionTicketReservationRequest);
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(22, new CheckInStorage$checkInAgendaSessionTicketWithReservationToken$1(this)));
        // A failed request or a throwing callback skips this last stage and reaches the subscriber
        // as an error.
        return new c_2(saved, new LambdaAdapter(23, new CheckInStorage$checkInAgendaSessionTicketWithReservationToken$2()), 2);
    }
}

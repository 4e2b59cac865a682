package com.quaderel.data.storage.checkin;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import checkinrequests.AgendaSessionTicketCheckOutRequest;
import checkinrequests.AgendaSessionTicketReservationRequest;
import checkinrequests.AgendaSessionTicketUuidRequest;
import checkinrequests.CheckInStatusIn;
import checkinrequests.CheckInStatusOut;
import checkinrequests.CheckInUsersPageRequest;
import checkinrequests.EventTicketCheckOutRequest;

import dao.CheckInUserDao;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import observables.ObservableFilterMap;

import reactive.ChannelSource;

import remote.LeadScanRemoteApi;

import app.repository.CheckInRepository;

import roomdb.RxQueries;
import roomdb.SqlQuery;

import app.tasks.DatabaseQueryTask;

/**
 * Repository for check-in data. The user list is read from the local check_in_users table. Each
 * check-in or check-out goes to the remote service first, and its response passes through two
 * stages before reaching the caller.
 */
public final class CheckInStorage implements CheckInRepository {
    public final RoomDB database;
    public final LeadScanRemoteApi restService;
    public final CheckInUserDao dao;

    public CheckInStorage(RoomDB roomDB, LeadScanRemoteApi tormeTorRemoteApi, CheckInUserDao checkInUserDao) {
        this.database = roomDB;
        this.restService = tormeTorRemoteApi;
        this.dao = checkInUserDao;
    }

    @Override // app.repository.CheckInRepository
    public final ObservableFilterMap observeCheckInUsers() {
        CheckInUserDao checkInUserDao = this.dao;
        // Sorts by last name, then first name, both ignoring case. SQLite's NOCASE folds only
        // ASCII letters, so accented names sort by their raw character codes. The first argument
        // matches the number of ? placeholders: 0 here, 1 in the queries that bind an id.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * from check_in_users ORDER BY `lastName` COLLATE NOCASE, `firstName` COLLATE NOCASE");
        // The observable follows only the tables named here, so this list must name every table
        // the query reads.
        String[] tableNames = {"check_in_users"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(5, checkInUserDao, query);
        f_2 users = RxQueries.createObservable(checkInUserDao.database, false, tableNames, queryTask);
        // Rows pass through two mapping stages in turn; the inner wrap runs first, so swapping
        // them changes what the second stage receives.
        ObservableFilterMap mapped = new ObservableFilterMap(users, new LambdaAdapter(14, new CheckInStorage$observeCheckInUsers$1()), 2);
        return new ObservableFilterMap(mapped, new LambdaAdapter(15, new CheckInStorage$observeCheckInUsers$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 loadCheckInUsersPage(CheckInUsersPageRequest checkInUsersPageRequest) {
        // The restService field must be a RestApiManager at runtime, or this cast throws
        // ClassCastException. Every remote call in these storages has the same requirement.
        c_2 response = ((RestApiManager) this.restService).loadCheckInUsersPage(checkInUsersPageRequest);
        // The first stage is given this storage and the original request. The second is a shared
        // singleton INSTANCE that holds nothing from this call.
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(16, new CheckInStorage$loadCheckInUsersPage$1(this, checkInUsersPageRequest)), 3);
        return new c_2(saved, new LambdaAdapter(17, CheckInStorage$loadCheckInUsersPage$2.INSTANCE), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInEventTicketWithUuid(CheckInStatusOut checkInStatusOut) {
        c_2 response = ((RestApiManager) this.restService).checkInEventTicketWithUuid(checkInStatusOut);
        // Unlike the page load, the first stage here is given only this storage, not the request.
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(18, new CheckInStorage$checkInEventTicketWithUuid$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(19, new CheckInStorage$checkInEventTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkOutEventTicketWithUuid(EventTicketCheckOutRequest eventTicketCheckOutRequest) {
        c_2 response = ((RestApiManager) this.restService).checkOutEventTicketWithUuid(eventTicketCheckOutRequest);
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(20, new CheckInStorage$checkOutEventTicketWithUuid$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(21, CheckInStorage$checkOutEventTicketWithUuid$2.INSTANCE), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInEventTicketWithReservationToken(CheckInStatusIn checkInStatusIn) {
        c_2 response = ((RestApiManager) this.restService).checkInEventTicketWithReservationToken(checkInStatusIn);
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(8, new CheckInStorage$checkInEventTicketWithReservationToken$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(9, new CheckInStorage$checkInEventTicketWithReservationToken$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInAgendaSessionTicketWithUuid(AgendaSessionTicketUuidRequest agendaSessionTicketUuidRequest) {
        c_2 response = ((RestApiManager) this.restService).checkInAgendaSessionTicketWithUuid(agendaSessionTicketUuidRequest);
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(10, new CheckInStorage$checkInAgendaSessionTicketWithUuid$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(11, new CheckInStorage$checkInAgendaSessionTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkOutAgendaSessionTicketWithUuid(AgendaSessionTicketCheckOutRequest agendaSessionTicketCheckOutRequest) {
        c_2 response = ((RestApiManager) this.restService).checkOutAgendaSessionTicketWithUuid(agendaSessionTicketCheckOutRequest);
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(12, new CheckInStorage$checkOutAgendaSessionTicketWithUuid$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(13, new CheckInStorage$checkOutAgendaSessionTicketWithUuid$2()), 2);
    }

    @Override // app.repository.CheckInRepository
    public final c_2 checkInAgendaSessionTicketWithReservationToken(AgendaSessionTicketReservationRequest agendaSessionTicketReservationRequest) {
        c_2 response = ((RestApiManager) this.restService).checkInAgendaSessionTicketWithReservationToken(agendaSessionTicketReservationRequest);
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(22, new CheckInStorage$checkInAgendaSessionTicketWithReservationToken$1(this)), 3);
        return new c_2(saved, new LambdaAdapter(23, new CheckInStorage$checkInAgendaSessionTicketWithReservationToken$2()), 2);
    }
}

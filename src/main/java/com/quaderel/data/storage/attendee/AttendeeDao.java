package com.quaderel.data.storage.attendee;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;

import remote.LeadScanRemoteApi;

import repository.AttendeesRepository;

import userdao.EventAttendee;
import userdao.EventAttendeeDao;
import userdao.UserDao;

/**
 * The attendees storage (despite the name): the attendee use cases cast their repository to it.
 * load* fetches one page of attendees of an event, a component or an agenda session through the
 * REST API, stores the users and who attends what (a first page replaces what was stored for that
 * target) and returns the page; get* observes the stored attendees of a target, optionally only
 * those carrying one of the given user tags.
 */
public final class AttendeeDao implements AttendeesRepository {
    public final RoomDB database;
    public final LeadScanRemoteApi restApi;
    public final UserDao userDao;
    public final EventAttendeeDao attendeeJoinDao;

    public AttendeeDao(RoomDB database, LeadScanRemoteApi restApi, UserDao userDao, EventAttendeeDao attendeeJoinDao) {
        this.database = database;
        this.restApi = restApi;
        this.userDao = userDao;
        this.attendeeJoinDao = attendeeJoinDao;
    }

    public Single loadAttendeesFromEvent(LoadAttendeesFromEventDomainBody body) {
        return saveAttendees(((RestApiManager) this.restApi).getAttendeesFromEvent(body), EventAttendee.EVENT, body.eventId, body.eventId, body.lastAttendeeId == null);
    }

    public Single loadAttendeesFromComponent(LoadAttendeesFromComponentDomainBody body) {
        return saveAttendees(((RestApiManager) this.restApi).getAttendeesFromComponent(body), EventAttendee.COMPONENT, body.componentId, body.eventId, body.lastAttendeeId == null);
    }

    public Single loadAttendeesFromAgendaSession(LoadAttendeesFromAgendaSessionDomainBody body) {
        return saveAttendees(((RestApiManager) this.restApi).getAttendeesFromAgendaSession(body), EventAttendee.AGENDA_SESSION, body.agendaSessionId, body.eventId, body.lastAttendeeId == null);
    }

    public Observable getEventAttendees(ObserveAttendeesFromEventDomainBody body) {
        return new ObservableMap(this.attendeeJoinDao.observeAttendees(EventAttendee.EVENT, body.eventId, body.eventId),
                new AttendeeDao$observeAttendees$1(body.userTagIdsToFilter));
    }

    public Observable getSessionAttendees(ObserveAttendeesFromAgendaSessionDomainBody body) {
        return new ObservableMap(this.attendeeJoinDao.observeAttendees(EventAttendee.AGENDA_SESSION, body.sessionId, body.eventId),
                new AttendeeDao$observeAttendees$1(body.userTagIdsToFilter));
    }

    public Observable getComponentAttendees(ObserveAttendeesFromComponentDomainBody body) {
        return new ObservableMap(this.attendeeJoinDao.observeAttendees(EventAttendee.COMPONENT, body.componentId, body.eventId),
                new AttendeeDao$observeAttendees$1(null));
    }

    /** Stores each page as it arrives, then hands it on as the users list the screens show. */
    private Single saveAttendees(Single page, String type, int targetId, int eventId, boolean firstPage) {
        return new SingleMap(new SingleDoOnSuccess(page, new AttendeeDao$loadAttendees$1(this, type, targetId, eventId, firstPage)),
                AttendeeDao$loadAttendees$2.INSTANCE);
    }
}

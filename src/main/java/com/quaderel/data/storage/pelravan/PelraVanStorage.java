/*
 * Backs meeting matching with local Room data that is kept in step with the remote API. The
 * observe methods query bm_meetings, meeting_sessions or the filter tables and turn them into
 * observables that Room re-runs when any listed table changes. Each emitted list is then mapped by
 * an adapter. Three of them also combine that stream with the event's attendee stream from the
 * event DAO through combineLatest, so they emit nothing until both sources have produced a value.
 * Most remote operations call the API, pass the response through a step built with this storage
 * (and for some the request), then map the outcome.
 */
package com.quaderel.data.storage.pelravan;

import remote.LeadScanRemoteApi;

import com.quaderel.data.database.RoomDB;

import combiners.EventDaysCollector;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import eventdata.EventDao;
import eventdata.EventQueryDao;

import filterdomain.LoadFiltersDomainBody;
import filterdomain.ObserveFiltersDomainBody;
import filterdomain.SaveFiltersDomainBody;

import ft.d_2;

import functions.BookingFunctionAdapter;

import androidx.room.RxRoom;
import h1.w_2;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import app.db.filter.ComponentJoinDaoImpl;
import matchingdata.FilterDao;
import app.db.filter.FilterGroupsWithComponentsCallable;
import matchingdata.MatchingComponentDao;
import matchingdata.MeetingDao;
import matchingdata.MeetingQueryCallable;
import matchingdata.MeetingSessionQueryCallable;
import matchingdata.SessionDao;

import meetingdomain.AcceptMeetingDomainBody;
import meetingdomain.CreateMeetingDomainBody;
import meetingdomain.DeleteMeetingDomainBody;
import meetingdomain.GetComponentForMeetingDomainBody;
import meetingdomain.LoadMeetingsDomainBody;
import meetingdomain.LoadSessionsDomainBody;
import meetingdomain.ObserveEventDaysDomainBody;
import meetingdomain.ObserveMeetingsDomainBody;
import meetingdomain.RejectMeetingDomainBody;
import meetingdomain.RescheduleMeetingDomainBody;

import app.pelravan.filter.DayMeetingGrouper;
import app.pelravan.filter.LambdaAdapter;

import app.repository.PelraVanRepository;
import app.repository.SettingsRepository;

import userdao.UserDao;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;

public final class PelraVanStorage implements PelraVanRepository {

	public final RoomDB database;
	public final UserDao userDao;
	public final SessionDao sessionDao;
	public final MeetingDao meetingDao;
	public final EventQueryDao eventDao;
	public final LeadScanRemoteApi restApi;
	public final SettingsRepository componentSource;
	public final FilterDao filterDao;
	public final MatchingComponentDao componentDao;
	public final ComponentJoinDaoImpl filterGroupDao;

	public PelraVanStorage(RoomDB database,
							ComponentJoinDaoImpl filterGroupDao,
							FilterDao filterDao,
							MatchingComponentDao componentDao,
							MeetingDao meetingDao,
							SessionDao sessionDao,
							EventQueryDao eventDao,
							EventDao eventGenericDao,
							UserDao userDao,
							LeadScanRemoteApi restApi,
							SettingsRepository componentSource) {
		this.database = database;
		this.userDao = userDao;
		this.sessionDao = sessionDao;
		this.meetingDao = meetingDao;
		this.eventDao = eventDao;
		this.restApi = restApi;
		this.componentSource = componentSource;
		this.filterDao = filterDao;
		this.componentDao = componentDao;
		this.filterGroupDao = filterGroupDao;
	}

	@Override
	public final c_2 loadMeetings(LoadMeetingsDomainBody domainBody) {
		Single response = restApi.getMeetings(domainBody);
		// loadMeetings is the only remote call here without a separate step before the mapping.
		// The callback built with this storage and the request gets the response directly.
		return new c_2(response, new LambdaAdapter(7, new PelraVanStorage$loadMeetings$1(this, domainBody)), 2);
	}

	@Override
	public final io.reactivex.Observable observeAcceptedMeetings(ObserveMeetingsDomainBody domainBody) {
		// The event's attendees are observed and mapped so they can be paired with each meeting
		// list below.
		io.reactivex.Observable eventSource = eventDao.observeAttendeesFromEvent(domainBody.eventId);
		io.reactivex.Observable attendeesObservable = new io.reactivex.internal.operators.observable.ObservableMap(eventSource,
				new BookingFunctionAdapter(25, PelraVanStorage$observeAcceptedMeetings$1.INSTANCE));

		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bm_meetings WHERE componentId = ? AND status = 'accepted' ", 1);
		query.bindLong(1, domainBody.componentId);
		// users is listed even though the SQL reads only bm_meetings, so a change in either table
		// re-runs the meeting query.
		String[] tables = {"users", "bm_meetings"};
		// the int argument selects which query variant the callable runs
		MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 1);
		io.reactivex.Observable meetingsSource = RxRoom.createObservable(meetingDao.database, true, tables, callable);

		// combineLatest waits until both the attendee stream and the mapped meeting stream have
		// emitted. After that, every emission from either source calls the grouper with the newest
		// value of each. The grouper is built with this storage and 0, where the event-wide
		// variant passes 1.
		return io.reactivex.Observable.combineLatest(
				attendeesObservable,
				new et.g_2(meetingsSource, new BookingFunctionAdapter(26, new PelraVanStorage$observeAcceptedMeetings$2()), 2),
				new DayMeetingGrouper(this, 0));
	}

	@Override
	public final io.reactivex.Observable observeAcceptedMeetingsFromEvent(ObserveMeetingsDomainBody domainBody) {
		int eventId = domainBody.eventId;
		io.reactivex.Observable eventSource = eventDao.observeAttendeesFromEvent(eventId);
		io.reactivex.Observable attendeesObservable = new io.reactivex.internal.operators.observable.ObservableMap(eventSource,
				new LambdaAdapter(5, PelraVanStorage$observeAcceptedMeetingsFromEvent$1.INSTANCE));

		// The eventId test sits in WHERE, so meetings whose componentId has no components row are
		// dropped despite the LEFT JOIN.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT * FROM bm_meetings LEFT JOIN components ON components.component_id = bm_meetings.componentId WHERE components.eventId = ? AND status = 'accepted' ", 1);
		query.bindLong(1, eventId);
		// Watching all three tables means a change to users, meetings or components re-emits the
		// joined list.
		String[] tables = {"users", "bm_meetings", "components"};
		MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 2);
		io.reactivex.Observable meetingsSource = RxRoom.createObservable(meetingDao.database, true, tables, callable);

		return io.reactivex.Observable.combineLatest(
				attendeesObservable,
				new et.g_2(meetingsSource, new LambdaAdapter(6, new PelraVanStorage$observeAcceptedMeetingsFromEvent$2()), 2),
				new DayMeetingGrouper(this, 1));
	}

	@Override
	public final et.g_2 observePendingMeetings(ObserveMeetingsDomainBody domainBody) {
		// Every status other than accepted is included. With no ORDER BY, row order is whatever
		// SQLite produces.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bm_meetings WHERE componentId = ? AND status != 'accepted'", 1);
		query.bindLong(1, domainBody.componentId);
		String[] tables = {"users", "bm_meetings"};
		MeetingQueryCallable callable = new MeetingQueryCallable(meetingDao, query, 0);
		io.reactivex.Observable source = RxRoom.createObservable(meetingDao.database, true, tables, callable);
		return new et.g_2(source, new LambdaAdapter(1, new PelraVanStorage$observePendingMeetings$1()), 2);
	}

	@Override
	public final c_2 loadFilters(LoadFiltersDomainBody body) {
		Single response = restApi.loadPelraVanFilters(body);
		d_2 saved = new d_2(response, new BookingFunctionAdapter(10, new PelraVanStorage$loadFilters$1(this, body)), 3);
		return new c_2(saved, new BookingFunctionAdapter(11, PelraVanStorage$loadFilters$2.INSTANCE), 2);
	}

	@Override
	public final et.g_2 observeFilters(ObserveFiltersDomainBody body) {
		// componentId is a nullable Number. When it is present, filter groups linked to that
		// component through the join table are read; when it is null, groups are read by the event
		// id instead.
		Number componentId = body.componentId;
		io.reactivex.Observable source;
		if (componentId != null) {
			// intValue narrows the id to int, so a Long outside int range would wrap to a
			// different id.
			int id = componentId.intValue();
			w_2 query = w_2.b(1,
					"SELECT * FROM meeting_filter_groups INNER JOIN meeting_filter_groups_component_joins ON meeting_filter_groups_component_joins.pelraVanFilterGroupId=meeting_filter_groups.id WHERE meeting_filter_groups_component_joins.componentId=? ORDER BY `order`");
			query.c(1, id);
			// meeting_filter_tags is watched in both branches though neither SQL names it, so tag
			// edits also re-run the query.
			String[] tables = {"meeting_filter_tags", "meeting_filter_groups", "meeting_filter_groups_component_joins"};
			FilterGroupsWithComponentsCallable callable = new FilterGroupsWithComponentsCallable(filterDao, query, 0);
			source = RxRoom.createObservable(filterDao.database, false, tables, callable);
		} else {
			w_2 query = w_2.b(1, "SELECT * FROM meeting_filter_groups WHERE eventId=? ORDER BY `order`");
			query.c(1, body.eventId);
			String[] tables = {"meeting_filter_tags", "meeting_filter_groups"};
			// The event branch passes variant 1 to the same callable type, while the component
			// branch passes 0.
			FilterGroupsWithComponentsCallable callable = new FilterGroupsWithComponentsCallable(filterDao, query, 1);
			source = RxRoom.createObservable(filterDao.database, false, tables, callable);
		}
		return new et.g_2(source, new BookingFunctionAdapter(16, PelraVanStorage$observeFilters$1.INSTANCE), 2);
	}

	@Override
	public final c_2 saveFilters(SaveFiltersDomainBody body) {
		Single response = restApi.savePelraVanFilters(body);
		// Like loadFilters, the saved response first goes to a step given this storage and the
		// request, then the outcome is mapped.
		d_2 saved = new d_2(response, new BookingFunctionAdapter(12, new PelraVanStorage$saveFilters$1(this, body)), 3);
		return new c_2(saved, new BookingFunctionAdapter(13, PelraVanStorage$saveFilters$2.INSTANCE), 2);
	}

	@Override
	public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
		// The lookup is keyed by the component's own id, unlike the banner check, which uses its
		// eventId. It reads the stored meeting_sessions rows for that component.
		int componentId = body.component.id;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM meeting_sessions WHERE componentId =?", 1);
		query.bindLong(1, componentId);
		io.reactivex.Single source = RxRoom.createSingle(new MeetingSessionQueryCallable(sessionDao, query, 0));
		return new c_2(source, new BookingFunctionAdapter(24, PelraVanStorage$isComponentDataLoaded$1.INSTANCE), 2);
	}

	@Override
	public final io.reactivex.Observable observeEventDaysWithSessions(ObserveEventDaysDomainBody body) {
		io.reactivex.Observable eventSource = eventDao.observeAttendeesFromEvent(body.eventId);
		io.reactivex.Observable eventObservable = new io.reactivex.internal.operators.observable.ObservableMap(eventSource,
				new BookingFunctionAdapter(17, PelraVanStorage$observeEventDaysWithSessions$1.INSTANCE));

		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM meeting_sessions WHERE componentId =?", 1);
		query.bindLong(1, body.componentId);
		String[] tables = {"meeting_sessions"};
		// false runs the callable outside a transaction, and only changes to meeting_sessions
		// trigger a re-run.
		MeetingSessionQueryCallable callable = new MeetingSessionQueryCallable(sessionDao, query, 1);
		io.reactivex.Observable sessionsSource = RxRoom.createObservable(sessionDao.database, false, tables, callable);
		// Session rows are mapped here, then mapped again below by a callback that also holds this
		// storage.
		io.reactivex.Observable sessionsObservable = new io.reactivex.internal.operators.observable.ObservableMap(sessionsSource,
				new BookingFunctionAdapter(18, new PelraVanStorage$observeEventDaysWithSessions$2()));

		// Event days are built from the newest attendee value and the newest session list, once
		// both have emitted, by a collector constructed with 16.
		return io.reactivex.Observable.combineLatest(
				eventObservable,
				new et.g_2(sessionsObservable, new BookingFunctionAdapter(19, new PelraVanStorage$observeEventDaysWithSessions$3(this)), 2),
				new EventDaysCollector(16));
	}

	@Override
	public final c_2 loadSessions(LoadSessionsDomainBody domainBody) {
		Single response = restApi.getMeetingSessions(domainBody);
		// Fetched sessions go to a step holding this storage and the request before the final
		// mapping.
		d_2 saved = new d_2(response, new BookingFunctionAdapter(20, new PelraVanStorage$loadSessions$1(this, domainBody)), 3);
		return new c_2(saved, new BookingFunctionAdapter(21, PelraVanStorage$loadSessions$2.INSTANCE), 2);
	}

	@Override
	public final c_2 getComponentForMeeting(GetComponentForMeetingDomainBody domainBody) {
		// LIMIT 1 returns at most one row. Because of the LEFT JOIN, a meeting whose component is
		// missing still yields a row whose component columns are null, while an unknown meeting_id
		// yields no row.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
				"SELECT components.* FROM bm_meetings LEFT JOIN components ON components.component_id = bm_meetings.componentId WHERE meeting_id = ? LIMIT 1", 1);
		query.bindLong(1, domainBody.meetingId);
		io.reactivex.Single source = RxRoom.createSingle(new MeetingQueryCallable(meetingDao, query, 3));
		return new c_2(source, new LambdaAdapter(4, new PelraVanStorage$getComponentForMeeting$1()), 2);
	}

	@Override
	public final c_2 createMeeting(CreateMeetingDomainBody domainBody) {
		Single response = restApi.createMeeting(domainBody);
		// The post-response step for creation gets this storage but not the request body.
		d_2 saved = new d_2(response, new BookingFunctionAdapter(14, new PelraVanStorage$createMeeting$1(this)), 3);
		return new c_2(saved, new BookingFunctionAdapter(15, PelraVanStorage$createMeeting$2.INSTANCE), 2);
	}

	@Override
	public final c_2 deleteMeeting(DeleteMeetingDomainBody domainBody) {
		Single response = restApi.deleteMeeting(domainBody);
		// Deletion is the one write whose post-response step also receives the request body, along
		// with this storage.
		d_2 deleted = new d_2(response, new LambdaAdapter(2, new PelraVanStorage$deleteMeeting$1(this, domainBody)), 3);
		return new c_2(deleted, new LambdaAdapter(3, PelraVanStorage$deleteMeeting$2.INSTANCE), 2);
	}

	@Override
	public final c_2 rejectMeeting(RejectMeetingDomainBody domainBody) {
		Single response = restApi.rejectMeeting(domainBody);
		// As with accept and reschedule, the step after the API call gets this storage but not the
		// request body, so it works from the response alone.
		d_2 updated = new d_2(response, new BookingFunctionAdapter(29, new PelraVanStorage$rejectMeeting$1(this)), 3);
		return new c_2(updated, new LambdaAdapter(0, PelraVanStorage$rejectMeeting$2.INSTANCE), 2);
	}

	@Override
	public final c_2 acceptMeeting(AcceptMeetingDomainBody domainBody) {
		Single response = restApi.acceptMeeting(domainBody);
		d_2 updated = new d_2(response, new BookingFunctionAdapter(27, new PelraVanStorage$acceptMeeting$1(this)), 3);
		return new c_2(updated, new BookingFunctionAdapter(28, PelraVanStorage$acceptMeeting$2.INSTANCE), 2);
	}

	@Override
	public final c_2 rescheduleMeeting(RescheduleMeetingDomainBody domainBody) {
		Single response = restApi.rescheduleMeeting(domainBody);
		d_2 updated = new d_2(response, new BookingFunctionAdapter(22, new PelraVanStorage$rescheduleMeeting$1(this)), 3);
		return new c_2(updated, new BookingFunctionAdapter(23, PelraVanStorage$rescheduleMeeting$2.INSTANCE), 2);
	}
}

/*
 * Declares business-matching operations, each with its own domain body type. Meetings are loaded
 * once and then observed as accepted, accepted for an event, or pending. Sessions are loaded, and
 * event days with sessions are observed.
 */
package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import filterdomain.LoadFiltersDomainBody;
import filterdomain.ObserveFiltersDomainBody;
import filterdomain.SaveFiltersDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;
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

/**
 * Business-matching meetings, meeting sessions and filters. Implemented by PelraVanStorage.
 */
public interface PelraVanRepository {
    /**
     * The Observable members below keep emitting; Single members like this one give one value or
     * an error.
     */
    Single loadMeetings(LoadMeetingsDomainBody domainBody);

    Observable observeAcceptedMeetings(ObserveMeetingsDomainBody domainBody);

    Observable observeAcceptedMeetingsFromEvent(ObserveMeetingsDomainBody domainBody);

    Observable observePendingMeetings(ObserveMeetingsDomainBody domainBody);

    /**
     * Filter members: load fetches, observe streams and save writes, each with its own filter body
     * type.
     */
    Single loadFilters(LoadFiltersDomainBody body);

    Observable observeFilters(ObserveFiltersDomainBody body);

    Single saveFilters(SaveFiltersDomainBody body);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Observable observeEventDaysWithSessions(ObserveEventDaysDomainBody body);

    Single loadSessions(LoadSessionsDomainBody domainBody);

    Single getComponentForMeeting(GetComponentForMeetingDomainBody domainBody);

    /**
     * Meeting changes: create, delete, reject, accept and reschedule each take their own body and
     * give a single result.
     */
    Single createMeeting(CreateMeetingDomainBody domainBody);

    Single deleteMeeting(DeleteMeetingDomainBody domainBody);

    Single rejectMeeting(RejectMeetingDomainBody domainBody);

    Single acceptMeeting(AcceptMeetingDomainBody domainBody);

    Single rescheduleMeeting(RescheduleMeetingDomainBody domainBody);
}

/*
 * Declares the session data operations as Rx sources: most methods return a Single that completes
 * with one result or an error, while the four observe methods return an Observable that can emit
 * more than once. Results are raw types, so nothing in this contract checks what they carry. Ids
 * are plain ints except the speaker's, which is a String.
 */
package agendastore;

import agenda2.ObserveNestedAgendaSessionsDomainBody;
import app.agenda.tickets.BuyAgendaSessionTicketDomainBody;
import app.agenda.tickets.DeleteAgendaSessionTicketDomainBody;
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.session.domain.LoadSessionDiscussionPostsDomainBody;
import app.session.domain.SendSessionDiscussionPostDomainBody;
import app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody;
import ol.ChangeMyScheduleDomainBody;
import discussion.DeletePostArgument;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Agenda sessions, my schedule, attendances, discussion posts and session tickets. Implemented
 * by SessionsStorage.
 */
public interface SessionsRepository {
    Single buySessionTicket(BuyAgendaSessionTicketDomainBody argument);

    Single deleteSessionDiscussionPost(DeletePostArgument argument);

    Single deleteSessionTicket(DeleteAgendaSessionTicketDomainBody argument);

    Single getMySessionsFromDB(int eventId);

    Single getSessionsAttendancesFromEvent(int eventId);

    Single getSessionsForSpeakerFromDatabase(String speakerId);

    Single getSessionsFromEventFromDB(int eventId);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody argument);

    Single loadMySchedule(int eventId);

    /**
     * All three ids are needed: the event, the component within it and the session.
     */
    Single loadSession(int eventId, int componentId, int sessionId);

    Single loadSessionDiscussionPosts(LoadSessionDiscussionPostsDomainBody argument);

    Observable observeAttachmentsFromSession(int sessionId);

    Observable observeMySessions(int eventId);

    Observable observeNestedSessions(ObserveNestedAgendaSessionsDomainBody parentSession);

    Observable observeSession(int sessionId);

    Single saveAttendancesAndChangeMyScheduleLocally(ChangeMyScheduleDomainBody argument);

    Single sendSessionDiscussionPost(SendSessionDiscussionPostDomainBody argument);

    /**
     * Attendances arrive as a raw List beside the event id, so their element type is left to the
     * implementation.
     */
    Single sendSessionsAttendances(int eventId, List attendances);

    Single updateSessionDiscussionPostIsLikedStatus(UpdateSessionDiscussionPostLikeStatusDomainBody argument);
}

package agendastore;

import agendamodel.SessionItem;
import attendance.AttendancesArgument;
import componentdata.ComponentArgument;
import discussion.DeletePostArgument;
import discussion.LikePostArgument;
import discussion.LoadPostsArgument;
import discussion.SendPostArgument;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import tickets.BuyTicketArgument;
import tickets.DeleteTicketArgument;

/**
 * Agenda sessions, my schedule, attendances, discussion posts and session tickets. Implemented
 * by SessionsStorage.
 */
public interface SessionsRepository {
    Single buySessionTicket(BuyTicketArgument argument);

    Single deleteSessionDiscussionPost(DeletePostArgument argument);

    Single deleteSessionTicket(DeleteTicketArgument argument);

    Single getMySessionsFromDB(int eventId);

    Single getSessionsAttendancesFromEvent(int eventId);

    Single getSessionsForSpeakerFromDatabase(String speakerId);

    Single getSessionsFromEventFromDB(int eventId);

    Single isComponentDataLoaded(ComponentArgument argument);

    Single loadMySchedule(int eventId);

    Single loadSession(int eventId, int componentId, int sessionId);

    Single loadSessionDiscussionPosts(LoadPostsArgument argument);

    Observable observeAttachmentsFromSession(int sessionId);

    Observable observeMySessions(int eventId);

    Observable observeNestedSessions(SessionItem parentSession);

    Observable observeSession(int sessionId);

    Single saveAttendancesAndChangeMyScheduleLocally(AttendancesArgument argument);

    Single sendSessionDiscussionPost(SendPostArgument argument);

    Single sendSessionsAttendances(int eventId, List attendances);

    Single updateSessionDiscussionPostIsLikedStatus(LikePostArgument argument);
}

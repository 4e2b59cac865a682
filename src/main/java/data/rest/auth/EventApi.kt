/*
 * Declares the REST endpoints of an event platform's backend as a Retrofit interface. Retrofit
 * builds the implementation at runtime from the annotations and resolves each relative path
 * against the base URL of the Retrofit instance that creates it. Every method but
 * checkInboxThreads returns an RxJava Single, imported as r. A Single is cold, so a request goes
 * out only on subscription and again on each new subscription. Many routes nest under
 * events/{event_id}/components/{component_id}, so callers need both the event id and the matching
 * component id; lists page by an id cursor sent as max_id or a timestamp cursor, with limit as
 * page size. A null query or form value is left out of the request, and methods typed
 * Response<e_2>, where e_2 is kotlin.Unit, give the caller only the status and headers.
 */
package data.rest.auth

import com.quaderel.data.rest.model.admin.body.CheckInUserRequestBody
import com.quaderel.data.rest.model.admin.body.CheckInUserTicketRequestBody
import com.quaderel.data.rest.model.admin.body.CheckOutUserRequestBody
import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import com.quaderel.data.rest.model.agenda.SendDiscussionQuestionBody
import com.quaderel.data.rest.model.agenda.SessionDiscussionPostRatingResponse
import com.quaderel.data.rest.model.agenda.SessionDiscussionPostResponse
import com.quaderel.data.rest.model.agenda.SessionRatingResponse
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionMyRatingResponse
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingsRequestBody
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.AttendEventResponse
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse
import com.quaderel.data.rest.model.auth.IsSuccessResponse
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.data.rest.model.auth.RegisterRequestBody
import com.quaderel.data.rest.model.auth.RegisterResponse
import com.quaderel.data.rest.model.banner.BannerResponse
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import com.quaderel.data.rest.model.booking.BookingSlotResponse
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanAcceptMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanCreateMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.pelravan.PelraVanInvitationsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import com.quaderel.data.rest.model.pelravan.PelraVanRescheduleMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.MeetingSessionResponse
import com.quaderel.data.rest.model.pelravan.SavePelraVanFiltersRequestBody
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.event.InitResponse
import com.quaderel.data.rest.model.event.LeaveEventResponse
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody
import com.quaderel.data.rest.model.event.SearchEventsResponse
import com.quaderel.data.rest.model.meldedor.EventBadgeConfigResponse
import com.quaderel.data.rest.model.eventcoupons.EventCouponCategoryResponse
import com.quaderel.data.rest.model.eventcoupons.EventCouponResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.feedwall.FeedWallChannelResponse
import com.quaderel.data.rest.model.feedwall.FeedWallCommentResponse
import com.quaderel.data.rest.model.feedwall.FeedWallCommentsWithMetaResponse
import com.quaderel.data.rest.model.feedwall.FeedWallDeleteCommentResponse
import com.quaderel.data.rest.model.feedwall.FeedWallDeletePostResponse
import com.quaderel.data.rest.model.feedwall.FeedWallThreadLikeResponse
import com.quaderel.data.rest.model.feedwall.FeedWallThreadResponse
import com.quaderel.data.rest.model.feedwall.FeedWallThreadsWithMetaResponse
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.data.rest.model.forms.SubmitFormRequestBody
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import com.quaderel.data.rest.model.inbox.CreateInboxThreadBody
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import com.quaderel.data.rest.model.inbox.InboxMessagesResponse
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import com.quaderel.data.rest.model.interactivemaps.InteractiveMapResponse
import com.quaderel.data.rest.model.tormetor.EditLeadRequestBody
import com.quaderel.data.rest.model.tormetor.GetEventUserRequestBody
import com.quaderel.data.rest.model.tormetor.TormeTorFormRequestBody
import com.quaderel.data.rest.model.tormetor.TormeTorFormResponse
import com.quaderel.data.rest.model.tormetor.TormeTorResponse
import com.quaderel.data.rest.model.tormetor.SaveLeadRequestBody
import com.quaderel.data.rest.model.moderator.ExhibitorSoldOutStatusRequestBody
import com.quaderel.data.rest.model.moderator.ModeratorAccessesResponse
import com.quaderel.data.rest.model.notification.DeleteNotificationResponse
import com.quaderel.data.rest.model.notification.NotificationsResponse
import com.quaderel.data.rest.model.notification.PatchNotificationsIsReadRequestBody
import com.quaderel.data.rest.model.notification.PatchNotificationsResponse
import com.quaderel.data.rest.model.partners.PartnersCategoryResponse
import com.quaderel.data.rest.model.privario.PrivaRioLikeResponse
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import com.quaderel.data.rest.model.qrcode.QrCodeResponse
import com.quaderel.data.rest.model.quiz.QuizResponse
import com.quaderel.data.rest.model.quiz.QuizResultResponse
import com.quaderel.data.rest.model.quiz.SubmitQuizRequestBody
import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaChannelResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.taxi.GeocodingResponse
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import com.quaderel.data.rest.model.taxi.TaxiOrderRequestBody
import com.quaderel.data.rest.model.taxi.TaxiOrderResponse
import com.quaderel.data.rest.model.tickets.AgendaSessionTicketReservationResponse
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import com.quaderel.data.rest.model.tickets.UserTicketReservationsResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
import com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.DeleteUserResponse
import com.quaderel.data.rest.model.user.EventUserResponse
import com.quaderel.data.rest.model.user.UpdateUserBody
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.user.UserSpecificFieldsRootResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.quaderel.data.rest.model.venues.VenuesCategoryResponse

import app.register.model.ResendEmailConfirmationDomainBody

import io.reactivex.Single as r

import kotlin.Unit as e_2

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Holds no state of its own: each method maps to exactly one HTTP call, and its verb, path,
 * headers and parameters come only from its annotations and arguments.
 */
interface EventApi {

    /**
     * Takes no arguments, so the request is the same on every call apart from whatever the HTTP
     * client adds; the converter on the Retrofit instance turns the reply into a list of
     * InitResponse.
     */
    @GET("init")
    fun getInit(): r<List<InitResponse>>

    /**
     * Shares the events path with getNearbyEvents and differs only in its query: type_id here, lon
     * and lat there. A null nextPageEventId leaves max_id out for the first page; passing the last
     * event id received asks for the page after it.
     */
    @GET("events")
    fun getEvents(
        @Query("type_id") typeId: Int, @Query("max_id") nextPageEventId: Int?
    ): r<EventListResponse>

    /**
     * Sends no paging parameters, so the whole list arrives in one response.
     */
    @GET("my_events")
    fun getMyEvents(): r<List<EventResponse>>

    /**
     * The Int is written into the path with toString, so eventId 42 requests events/42.
     */
    @GET("events/{event_id}")
    fun getEvent(@Path("event_id") eventId: Int): r<EventResponse>

    /**
     * Sends no identifier; the server picks the user from the request's credentials, unlike
     * getUser, which names the user in the path.
     */
    @GET("current_user")
    fun getCurrentUser(): r<UserResponse>

    /**
     * Retrofit percent-encodes the token before putting it into the path, so a value that contains
     * a slash stays inside the one segment instead of adding a path level.
     */
    @GET("user/{user_identity_token}")
    fun getUser(@Path("user_identity_token") userId: String): r<UserResponse>

    /**
     * The phrase is percent-encoded into the text query. A null typeId sends no type_id, so no
     * type filter goes to the server.
     */
    @GET("events/text")
    fun searchEvents(
        @Query("text") phrase: String, @Query("type_id") typeId: Int?
    ): r<SearchEventsResponse>

    /**
     * The GET has no path of its own, and the url argument becomes the whole request URL. An
     * absolute URL replaces the base URL, so this call can reach a host other than the backend.
     * latlng and key are added as query values, and latLng goes out as one preformatted string, so
     * the caller builds its exact form.
     */
    @GET
    fun geocodeLatLng(
        @retrofit2.http.Url url: String, @Query("latlng") latLng: String, @Query("key") key: String
    ): r<GeocodingResponse>

    /**
     * The Doubles pass through toString, so 52.2297 becomes lat=52.2297. A null nextPageEventId
     * omits max_id for the first page, as in getEvents.
     */
    @GET("events")
    fun getNearbyEvents(
        @Query("lon") lon: Double,
        @Query("lat") lat: Double,
        @Query("max_id") nextPageEventId: Int?
    ): r<EventListResponse>

    /**
     * Lists the components of one event. The component-scoped methods below need one of these
     * component ids beside the event id in their paths.
     */
    @GET("events/{event_id}/components")
    fun getComponents(@Path("event_id") eventId: Int): r<List<RestComponent>>

    /**
     * Returns the agenda days of one event; paging and filtering are not supported, since there
     * are no query parameters.
     */
    @GET("events/{event_id}/days")
    fun getEventDays(@Path("event_id") eventId: Int): r<List<AgendaSessionDayResponse>>

    /**
     * Scoped to the event only; the user comes from the request itself, as no user id is passed.
     */
    @GET("events/{event_id}/specific_fields_for_user")
    fun getUserSpecificFields(@Path("event_id") eventId: Int): r<UserSpecificFieldsRootResponse>

    /**
     * limit is always sent. A null lastThreadId asks for the first page, and the last thread id
     * held asks for the next. getArchivedInboxThreads has the same shape, so paging code can serve
     * both by swapping the method.
     */
    @GET("inbox/my_threads")
    fun getInboxThreads(
        @Query("limit") limit: Int, @Query("max_id") lastThreadId: Int?
    ): r<InboxThreadsResponse>

    /**
     * Same parameters and response type as getInboxThreads; only the path differs.
     */
    @GET("inbox/my_archived_threads")
    fun getArchivedInboxThreads(
        @Query("limit") limit: Int, @Query("max_id") lastThreadId: Int?
    ): r<InboxThreadsResponse>

    /**
     * Both limit and timestamp are nullable. Passing both as null sends a bare request with
     * neither query, and passing a timestamp anchors the page to that time.
     */
    @GET("inbox/threads/{thread_id}/messages")
    fun getInboxMessages(
        @Path("thread_id") threadId: Int,
        @Query("limit") limit: Int?,
        @Query("timestamp") timestamp: Long?
    ): r<InboxMessagesResponse>

    /**
     * Pages with a timestamp cursor: the caller passes the timestamp of the last notification it
     * holds, or null for the first page, and limit bounds the page.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("limit") limit: Int, @Query("timestamp") lastNotificationTimestamp: Long?
    ): r<NotificationsResponse>

    /**
     * Mirror of getNotifications on a separate update path: here the caller passes the first
     * notification's timestamp, and either value may be null and is then dropped.
     */
    @GET("notifications/update")
    fun getNotificationUpdates(
        @Query("limit") limit: Int?, @Query("timestamp") firstNotificationTimestamp: Long?
    ): r<NotificationsResponse>

    /**
     * Has no event id, so the tags are tied to the current user rather than to one event.
     */
    @GET("current_user/available_tags")
    fun getAvailableProfileTags(): r<List<ProfileTagResponse>>

    /**
     * Bravano for one component.
     */
    @GET("events/{event_id}/components/{component_id}/bravano")
    fun getBravano(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<ExhibitorResponse>>

    /**
     * Fetches a single thread by id; the id also appears in the messages, mark_as_read, response,
     * archive and unarchive routes.
     */
    @GET("inbox/threads/{thread_id}")
    fun getInboxThread(@Path("thread_id") threadId: Int): r<InboxThreadResponse>

    /**
     * Returns a Retrofit Call, not a Single. Nothing is sent until execute, which blocks the
     * calling thread, or enqueue, which reports to a callback. A Call runs once, so a retry needs
     * clone. With encoded = true, Retrofit leaves the key and values unencoded, so users[] keeps
     * its brackets and ids must already be URL-safe. Each element repeats the key: ["a","b"] gives
     * users[]=a&users[]=b.
     */
    @GET("inbox/check_threads")
    fun checkInboxThreads(
        @Query(value = "users[]", encoded = true) usersIds: List<String>
    ): Call<InboxThreadResponse>

    /**
     * Lists booking slots for one booking component; reservations are created per booking session
     * through createBookingReservation.
     */
    @GET("events/{event_id}/components/{component_id}/booking/slots")
    fun getBookingSlots(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<BookingSlotResponse>>

    /**
     * Returns only the current user's orders for the component; cancelBookingOrder needs both the
     * booking session id and the order id.
     */
    @GET("events/{event_id}/components/{component_id}/booking/my_orders")
    fun getMyBookingOrders(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<BookingReservationResponse>>

    /**
     * Returns venue categories for the component with no paging.
     */
    @GET("events/{event_id}/components/{component_id}/venues")
    fun getVenues(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<VenuesCategoryResponse>>

    /**
     * Lists the component's lead scans; saving, editing and deleting one lead use the singular
     * lead_scan segment instead of lead_scans.
     */
    @GET("events/{event_id}/components/{component_id}/lead_scans")
    fun getLeadScans(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TormeTorResponse>>

    /**
     * maxId is a non-null String, so max_id is always sent and the caller must supply a value even
     * for the first page. Contrast getEventUsers, where it is nullable.
     */
    @GET("events/{event_id}/users/admin")
    fun getEventAdminUsers(
        @Path("event_id") eventId: Int, @Query("limit") limit: Int, @Query("max_id") maxId: String
    ): r<PaginatedCheckInUsersResponse>

    /**
     * Same cursor rule as getEventAdminUsers: search, limit and max_id are all always sent.
     */
    @GET("events/{event_id}/users/admin/search")
    fun searchEventAdminUsers(
        @Path("event_id") eventId: Int,
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int,
        @Query("max_id") maxId: String
    ): r<PaginatedCheckInUsersResponse>

    /**
     * The path variable is named speakers_component_id but sits in the same place as component_id
     * elsewhere, so the speakers component's id goes there.
     */
    @GET("events/{event_id}/components/{speakers_component_id}/speakers")
    fun getSpeakers(
        @Path("event_id") eventId: Int,
        @Path("speakers_component_id") speakersComponentId: Int
    ): r<List<SpeakerResponse>>

    /**
     * limit is always sent, and a null timestamp drops that query, which is how the first page is
     * requested.
     */
    @GET("events/{event_id}/components/{component_id}/news_social_media/get_list")
    fun getSocialMediaList(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("limit") limit: Int,
        @Query("timestamp") timestamp: Long?
    ): r<SocialMediaResponse>

    /**
     * Returns categories for the component in one response.
     */
    @GET("events/{event_id}/components/{component_id}/www_resources")
    fun getResources(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<ResourcesCategoryResponse>>

    /**
     * Reads the event's unavailability entries; updateUnavailability writes to the same path with
     * POST.
     */
    @GET("events/{event_id}/users/unavailability ")
    fun getUnavailabilities(@Path("event_id") eventId: Int): r<List<UnavailabilityResponse>>

    /**
     * limit and lastId may be null and are then omitted, while searchQuery is always sent and
     * percent-encoded.
     */
    @GET("events/{event_id}/users/search")
    fun searchEventUsers(
        @Path("event_id") eventId: Int,
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int?,
        @Query("max_id") lastId: String?
    ): r<PaginatedUsersResponse>

    /**
     * Lists the sessions of one agenda component. The agenda_sessions segment here is plural,
     * while getAgendaSession and the discussion routes use agenda_session, so each path must be
     * kept exactly as written.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions")
    fun getAgendaSessions(
        @Path("event_id") eventId: Int, @Path("agenda_component_id") agendaComponentId: Int
    ): r<List<AgendaSessionResponse>>

    /**
     * Ends in /my and returns the current user's ratings for one session; getSessionRating on the
     * same base path returns a SessionRatingResponse instead.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/my")
    fun getMySessionRatings(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int
    ): r<List<AgendaSessionMyRatingResponse>>

    /**
     * Scoped to the event only, with no agenda component id, unlike getAgendaSessions.
     */
    @GET("events/{event_id}/attendance/my_sessions")
    fun getMyAgendaSessions(@Path("event_id") eventId: Int): r<List<AgendaSessionResponse>>

    /**
     * Uses the singular agenda_session segment, unlike getAgendaSessions, and returns one session.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_session/{agenda_session_id}")
    fun getAgendaSession(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") sessionId: Int
    ): r<AgendaSessionResponse>

    /**
     * Same base path as getMySessionRatings and submitAgendaSessionRatings; GET on /rating reads,
     * and POST on it submits.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/rating")
    fun getSessionRating(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agenda_session_id: Int
    ): r<SessionRatingResponse>

    /**
     * Lists the questions of one session; posting, liking and deleting use the same
     * agenda_session/{session_id}/discussion prefix.
     */
    @GET("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/questions")
    fun getSessionDiscussionQuestions(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int
    ): r<List<SessionDiscussionPostResponse>>

    /**
     * max_id (lastAttendeeId) asks for the page after that attendee; the first page sends none,
     * as the search variant below.
     */
    @GET("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}")
    fun getAgendaSessionAttendees(
        @Path("event_id") eventId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Query("limit") limit: Int,
        @Query("max_id") lastAttendeeId: String?
    ): r<PaginatedUsersResponse>

    /**
     * Component-scoped counterpart of getEventAdminUsers with the session added. maxId is
     * non-null, so max_id is always sent.
     */
    @GET("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin")
    fun getAgendaSessionAdminUsers(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Query("limit") limit: Int,
        @Query("max_id") maxId: String
    ): r<PaginatedCheckInUsersResponse>

    /**
     * Adds the search query to getAgendaSessionAdminUsers; all three query values are always sent.
     */
    @GET("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin/search")
    fun searchAgendaSessionAdminUsers(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int,
        @Query("max_id") maxId: String
    ): r<PaginatedCheckInUsersResponse>

    /**
     * Unlike the admin search, limit and lastId are nullable here and are dropped when null.
     */
    @GET("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}/search")
    fun searchAgendaSessionAttendees(
        @Path("event_id") eventId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int?,
        @Query("max_id") lastId: String?
    ): r<PaginatedUsersResponse>

    /**
     * lastFriendId is non-null, so max_id is sent on every call, including the first page.
     */
    @GET("friends")
    fun getFriends(
        @Query("limit") limit: Int,
        @Query("max_id") lastFriendId: String
    ): r<PaginatedUsersResponse>

    /**
     * A null timestamp sends friends/update with no query at all.
     */
    @GET("friends/update")
    fun getFriendUpdates(
        @Query("timestamp") lastUpdateTimestamp: Long?
    ): r<PaginatedUsersResponse>

    /**
     * Takes no parameters. sendFriendInvitation, acceptFriendInvitation and
     * declineFriendInvitation answer with the same response type.
     */
    @GET("friends/pending")
    fun getPendingFriendInvitations(): r<PendingInvitationsResponse>

    /**
     * Same paging rule as searchEventUsers: null limit or lastFriendId is omitted.
     */
    @GET("friends/search")
    fun searchFriends(
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int?,
        @Query("max_id") lastFriendId: String?
    ): r<PaginatedUsersResponse>

    /**
     * Returns the current user's ticket reservations across events, as no event id is passed.
     */
    @GET("current_user/tickets")
    fun getUserTickets(): r<UserTicketReservationsResponse>

    /**
     * The path variable is named feedwall_component_id, but the value is the component id that the
     * later feed wall routes put in component_id.
     */
    @GET("events/{event_id}/components/{feedwall_component_id}/feed_wall")
    fun getFeedWallChannels(
        @Path("event_id") eventId: Int, @Path("feedwall_component_id") feedWallComponentId: Int
    ): r<List<FeedWallChannelResponse>>

    /**
     * Pages by the update time of threads, passed as a timestamp, while getFeedWallThreads pages
     * by creation time. pageSize is always sent, and a null timestamp is dropped.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/update")
    fun getFeedWallThreadUpdates(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Query("timestamp") updatedAtTimestamp: Long?,
        @Query("limit") pageSize: Int
    ): r<FeedWallThreadsWithMetaResponse>

    /**
     * Same scheme as getFeedWallThreadUpdates, one level deeper, for a thread's comments.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comments/update")
    fun getFeedWallCommentUpdates(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Query("timestamp") updatedAtTimestamp: Long?,
        @Query("limit") pageSize: Int
    ): r<FeedWallCommentsWithMetaResponse>

    /**
     * The first page sends no timestamp, and later pages pass the creation timestamp the caller
     * holds as its cursor.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads")
    fun getFeedWallThreads(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Query("timestamp") createdAtTimestamp: Long?,
        @Query("limit") pageSize: Int
    ): r<FeedWallThreadsWithMetaResponse>

    /**
     * Uses the singular thread segment, as the like, unlike, update and delete thread routes do;
     * the list routes use threads.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun getFeedWallThread(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int
    ): r<FeedWallThreadResponse>

    /**
     * Comment paging by creation timestamp; pageSize is always sent.
     */
    @GET("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comments")
    fun getFeedWallComments(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Query("timestamp") createdAtTimestamp: Long?,
        @Query("limit") pageSize: Int
    ): r<FeedWallCommentsWithMetaResponse>

    /**
     * Returns tags for the event as ProfileTagResponse, the same type as getAvailableProfileTags.
     */
    @GET("events/{event_id}/tags/tag_users")
    fun getTagUsers(@Path("event_id") eventId: Int): r<List<ProfileTagResponse>>

    /**
     * max_id asks for the page after that attendee; the first page sends none.
     */
    @GET("events/{event_id}/users")
    fun getEventUsers(
        @Path("event_id") eventId: Int, @Query("limit") limit: Int, @Query("max_id") lastAttendeeId: String?
    ): r<PaginatedUsersResponse>

    /**
     * Unlike the user routes that put the token in the path, this sends user_identity_token as a
     * query value.
     */
    @GET("events/{event_id}/components/users_similar_filter_tags")
    fun getSimilarUsersFilterTags(
        @Path("event_id") eventId: Int, @Query("user_identity_token") userUuid: String
    ): r<List<PelraVanFilterTagResponse>>

    /**
     * Passes the user token as a query value, like getSimilarUsersFilterTags, and returns
     * RestComponent entries, the type getComponents uses.
     */
    @GET("events/{event_id}/components/users_similar_components")
    fun getSimilarUsersComponents(
        @Path("event_id") eventId: Int, @Query("user_identity_token") userUuid: String
    ): r<List<RestComponent>>

    /**
     * The route segment is audio_visuals; the response is a list of categories.
     */
    @GET("events/{event_id}/components/{component_id}/audio_visuals")
    fun getJalveTec(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<JalveTecCategoryResponse>>

    /**
     * Lists maps for the component with no paging.
     */
    @GET("events/{event_id}/components/{component_id}/interactive_maps")
    fun getInteractiveMaps(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<InteractiveMapResponse>>

    /**
     * Lists quizzes. getSurveyQuizResponses and submitSurveyQuiz use the singular survey_quiz
     * segment with a quiz id.
     */
    @GET("events/{event_id}/components/{component_id}/survey_quizzes")
    fun getSurveyQuizzes(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<QuizResponse>>

    /**
     * GET reads the quiz's responses, and submitSurveyQuiz posts to the same path.
     */
    @GET("events/{event_id}/components/{component_id}/survey_quiz/{survey_quiz_id}/responses")
    fun getSurveyQuizResponses(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("survey_quiz_id") quizId: Int
    ): r<QuizResultResponse>

    /**
     * The component_id path variable is bound to partnersComponentId; the name differs but the
     * value fills the same slot.
     */
    @GET("events/{event_id}/components/{component_id}/partner/categories")
    fun getPartnerCategories(
        @Path("event_id") eventId: Int, @Path("component_id") partnersComponentId: Int
    ): r<List<PartnersCategoryResponse>>

    /**
     * Lists meeting sessions under the business_matching segment for one component.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching")
    fun getPelraVanMeetings(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<MeetingSessionResponse>>

    /**
     * All three query strings go out unchanged apart from percent-encoding, so the caller formats
     * time_start and time_end as the server expects.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching/free_places")
    fun getPelraVanFreePlaces(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("to_user") toUserId: String,
        @Query("time_start") timeStart: String,
        @Query("time_end") timeEnd: String
    ): r<PelraVanMeetingSuggestionsResponse>

    /**
     * Takes only the other user, without a time window, unlike getPelraVanFreePlaces.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching/suggested_availability")
    fun getSuggestedMeetingAvailability(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("to_user") toUserId: String
    ): r<PelraVanMeetingSuggestionsResponse>

    /**
     * savePelraVanFilters posts to business_matching_filters/responses and returns the same list
     * type as this call.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching_filters ")
    fun getPelraVanFilters(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<PelraVanFilterGroupResponse>>

    /**
     * Each id in filterTagIds repeats the key, so [3, 7] gives two
     * business_matching_filter_tag_ids[] values, and an empty list adds none. A null
     * lastAttendeeId drops max_id for the first page.
     */
    @GET("events/{event_id}/components/{component_id}/users_with_access")
    fun getUsersWithAccess(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("limit") limit: Int,
        @Query("max_id") lastAttendeeId: String?,
        @Query("business_matching_filter_tag_ids[]") filterTagIds: List<Int>
    ): r<PaginatedUsersResponse>

    /**
     * Search variant of getUsersWithAccess; it sends no filter tag ids, and null limit or lastId
     * is omitted.
     */
    @GET("events/{event_id}/components/{component_id}/users_with_access/search")
    fun searchUsersWithAccess(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Query("search") searchQuery: String,
        @Query("limit") limit: Int?,
        @Query("max_id") lastId: String?
    ): r<PaginatedUsersResponse>

    /**
     * Returns one PelraVanInvitationsResponse object rather than a list.
     */
    @GET("events/{event_id}/components/{component_id}/business_matching/invitations")
    fun getPelraVanInvitations(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<PelraVanInvitationsResponse>

    /**
     * A GET whose path carries the scanned uuid; Retrofit percent-encodes it into a single
     * segment.
     */
    @GET("events/{event_id}/components/{component_id}/qr_code/scan/{qr_code_uuid}")
    fun scanQrCode(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("qr_code_uuid") qrCodeUuid: String
    ): r<QrCodeResponse>

    /**
     * Returns the current user's entries; scanTreasureHuntTreasure adds one by posting a qr uuid.
     */
    @GET("events/{event_id}/components/{component_id}/treasure_hunt/my_points")
    fun getMyTreasureHuntPoints(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TreasureHuntTreasureResponse>>

    /**
     * Returns users with points in one unpaged list.
     */
    @GET("events/{event_id}/components/{component_id}/treasure_hunt/leaderboard")
    fun getTreasureHuntLeaderboard(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TreasureHuntUserWithPointsResponse>>

    /**
     * Lists banners for the component.
     */
    @GET("events/{event_id}/components/{component_id}/banners")
    fun getBanners(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<BannerResponse>>

    /**
     * The forms_component_id variable takes the forms component's id; submitForm uses the same
     * variable with form/{form_id}.
     */
    @GET("events/{event_id}/components/{forms_component_id}/forms")
    fun getForms(@Path("event_id") eventId: Int, @Path("forms_component_id") componentId: Int): r<List<FormResponse>>

    /**
     * Lists destinations. createTaxiOrder posts to taxis/order, and getUserTaxiOrders reads
     * taxis/user.
     */
    @GET("events/{event_id}/components/{component_id}/taxis/destinations")
    fun getTaxiDestinations(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TaxiDestinationResponse>>

    /**
     * Returns the current user's orders for this component; cancelTaxiOrder needs one order's id.
     */
    @GET("events/{event_id}/components/{component_id}/taxis/user")
    fun getUserTaxiOrders(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TaxiOrderResponse>>

    /**
     * Same path as createTormeTorForms; GET lists the forms, and POST creates them.
     */
    @GET("events/{event_id}/components/{component_id}/lead_scans/forms")
    fun getTormeTorForms(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<TormeTorFormResponse>>

    @GET("events/{event_id}/components/{component_id}/lead_scans/export/csv")
    @Streaming
    fun exportLeadScansCsv(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<ResponseBody>

    /**
     * Lists channels; getSocialMediaList adds /get_list with limit and timestamp for paged items.
     */
    @GET("events/{event_id}/components/{component_id}/news_social_media")
    fun getSocialMediaChannels(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<SocialMediaChannelResponse>>

    /**
     * The speakers component id and the speaker id both fill path segments.
     */
    @GET("events/{event_id}/components/{speakers_component_id}/speaker/{speaker_id}")
    fun getSpeaker(
        @Path("event_id") eventId: Int,
        @Path("speakers_component_id") speakersComponentId: Int,
        @Path("speaker_id") speakerId: Int
    ): r<SpeakerResponse>

    /**
     * Returns one object describing moderator access for the event.
     */
    @GET("events/{event_id}/moderator/accesses")
    fun getModeratorAccesses(@Path("event_id") eventId: Int): r<ModeratorAccessesResponse>

    /**
     * Has no event id, so it covers the current user's coupons across events.
     */
    @GET("current_user/coupons")
    fun getUserCoupons(): r<List<EventCouponResponse>>

    /**
     * The coupon uuid is percent-encoded into the path; redeemEventCoupon adds /redeem to the same
     * path.
     */
    @GET("events/{event_id}/event_coupon/{event_coupon_uuid}")
    fun getEventCoupon(
        @Path("event_id") eventId: Int, @Path("event_coupon_uuid") eventCouponUuid: String
    ): r<EventCouponResponse>

    /**
     * Keyed by exhibitor id under the event, not by component id.
     */
    @GET("events/{event_id}/event_coupon_categories/exhibitor/{exhibitor_id}")
    fun getExhibitorCouponCategories(
        @Path("event_id") eventId: Int, @Path("exhibitor_id") exhibitorId: Int
    ): r<List<EventCouponCategoryResponse>>

    /**
     * Returns one config object for the event.
     */
    @GET("events/{event_id}/badge/config")
    fun getEventBadgeConfig(@Path("event_id") eventId: Int): r<EventBadgeConfigResponse>

    /**
     * Same path as uploadPrivaRio. GET lists the photos, POST adds one.
     */
    @GET("events/{event_id}/components/{component_id}/photo_booth")
    fun getPhotoBooths(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int
    ): r<List<PrivaRioResponse>>

    /**
     * The body is serialised by the converter on the Retrofit instance, and the call answers with
     * the updated exhibitor as an ExhibitorResponse.
     */
    @POST("events/{event_id}/moderator/exhibitor/{exhibitor_id}/sold_out")
    fun updateExhibitorSoldOutStatus(
        @Path("event_id") eventId: Int,
        @Path("exhibitor_id") exhibitorId: Int,
        @Body body: ExhibitorSoldOutStatusRequestBody
    ): r<ExhibitorResponse>

    /**
     * With Response<e_2>, a non-2xx status still emits a value rather than an error, so the caller
     * must check isSuccessful; only I/O failures reach onError.
     */
    @POST("events/{event_id}/user/request_join_to_event")
    fun requestJoinEvent(@Path("event_id") eventId: Int): r<Response<e_2>>

    /**
     * Sends the user's uuid in the path and a CheckOutUserRequestBody, here named userHash, as the
     * body.
     */
    @POST("events/{event_id}/checkout/user/{user_uuid}")
    fun checkOutUser(
        @Path("event_id") eventId: Int, @Path("user_uuid") userUuid: String, @Body userHash: CheckOutUserRequestBody
    ): r<EventTicketReservationResponse>

    /**
     * Needs the booking session id as well as the component id, and answers with the created
     * reservation.
     */
    @POST("events/{event_id}/components/{component_id}/booking/sessions/{booking_session_id}/orders")
    fun createBookingReservation(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("booking_session_id") bookingSessionId: Int,
        @Body requestBody: CreateBookingReservationRequestBody
    ): r<BookingReservationResponse>

    /**
     * Creates forms from the body and answers with the full list of forms, not just the new one.
     */
    @POST("events/{event_id}/components/{component_id}/lead_scans/forms")
    fun createTormeTorForms(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Body requestBody: TormeTorFormRequestBody
    ): r<List<TormeTorFormResponse>>

    /**
     * The request body is an AttendancesResponse instance serialised as is, and the reply is a
     * list of sessions.
     */
    @POST("events/{event_id}/attendance/agenda_sessions")
    fun submitAgendaSessionAttendances(
        @Path("event_id") eventId: Int, @Body attendances: AttendancesResponse
    ): r<List<AgendaSessionResponse>>

    /**
     * Differs from checkInUser only by the extra uuid segment before the user uuid; the body and
     * response types are the same.
     */
    @POST("events/{event_id}/checkin/user/uuid/{user_uuid}")
    fun checkInUserByUuid(
        @Path("event_id") eventId: Int, @Path("user_uuid") userUuid: String, @Body domainBody: CheckInUserRequestBody
    ): r<EventTicketReservationResponse>

    /**
     * Path order is agenda session id, then user uuid. checkInUserToAgendaSession uses the same
     * order under checkin.
     */
    @POST("events/{event_id}/checkout/agenda_session/{agenda_session_id}/{user_uuid}")
    fun checkOutUserFromAgendaSession(
        @Path("event_id") eventId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Path("user_uuid") userUuid: String,
        @Body userHash: CheckOutUserRequestBody
    ): r<UserEventCheckInResponse>

    /**
     * Takes many event ids in one body and answers with a list of AttendEventResponse, one type
     * per entry.
     */
    @POST("events/join")
    fun joinEvents(@Body eventIds: AttendEventsRequestBody): r<List<AttendEventResponse>>

    /**
     * POST on the same path getUnavailabilities reads, sending the list in the body and receiving
     * a list back.
     */
    @POST("events/{event_id}/users/unavailability ")
    fun updateUnavailability(
        @Path("event_id") eventId: Int, @Body unavailability: UnavailabilityListRequestBody
    ): r<List<UnavailabilityResponse>>

    /**
     * The thread is described entirely in the body, and the reply is the created thread.
     */
    @POST("inbox/create")
    fun createInboxThread(
        @Body createInboxThreadBody: CreateInboxThreadBody
    ): r<InboxThreadResponse>

    /**
     * message and the optional image id travel as query values on a POST, so both are
     * percent-encoded into the URL and the request carries no body. A null imageId leaves image
     * out.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread")
    fun createFeedWallThread(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Query("image") imageId: Int?,
        @Query("message") message: String
    ): r<FeedWallThreadResponse>

    /**
     * message is sent as a query value, not a body, as with createFeedWallThread.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment")
    fun postFeedWallComment(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Query("message") message: String
    ): r<FeedWallCommentResponse>

    /**
     * Unlike the feed wall posts, the question text goes in a JSON body built from
     * SendDiscussionQuestionBody.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/question")
    fun postSessionDiscussionQuestion(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Body body: SendDiscussionQuestionBody
    ): r<SessionDiscussionPostResponse>

    /**
     * Sends no body; the action is named by the final like segment, and
     * unlikeSessionDiscussionPost differs only in that segment.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/{session_discussion_post_id}/rating/like")
    fun likeSessionDiscussionPost(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("session_discussion_post_id") sessionDiscussionPostId: Int
    ): r<SessionDiscussionPostRatingResponse>

    /**
     * Same route as likeSessionDiscussionPost with unlike as the last segment, and the same
     * response type.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/{session_discussion_post_id}/rating/unlike")
    fun unlikeSessionDiscussionPost(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("session_discussion_post_id") sessionDiscussionPostId: Int
    ): r<SessionDiscussionPostRatingResponse>

    /**
     * POST with no body, so the ticket id in the path carries the choice.
     * returnAgendaSessionTicket undoes it with DELETE on return_ticket.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{session_id}/buy_ticket/{ticket_id}")
    fun buyAgendaSessionTicket(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("ticket_id") ticketId: Int
    ): r<AgendaSessionTicketReservationResponse>

    /**
     * Answers with Response<e_2>, so the caller reads only the status and must check isSuccessful
     * itself.
     */
    @DELETE("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{session_id}/return_ticket/{ticket_id}")
    fun returnAgendaSessionTicket(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") sessionId: Int,
        @Path("ticket_id") ticketId: Int
    ): r<Response<e_2>>

    /**
     * Typed Response<Any>: the body is handed to the converter as Any, and a non-2xx status still
     * emits, so the caller checks isSuccessful.
     */
    @POST("events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}/rating")
    fun submitAgendaSessionRatings(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Body responses: AgendaSessionRatingsRequestBody
    ): r<Response<Any>>

    /**
     * The order details go in the JSON body.
     */
    @POST("events/{event_id}/components/{component_id}/taxis/order")
    fun createTaxiOrder(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Body taxiOrderRequestBody: TaxiOrderRequestBody
    ): r<TaxiOrderResponse>

    /**
     * Creates a meeting from the body. Decline, accept and reschedule then address it by
     * meeting_id.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting")
    fun createPelraVanMeeting(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Body createMeetingRequestBody: PelraVanCreateMeetingRequestBody
    ): r<PelraVanMeetingResponse>

    /**
     * No body is needed to decline, while acceptPelraVanMeeting and reschedulePelraVanMeeting each
     * send one.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/decline")
    fun declinePelraVanMeeting(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("meeting_id") meetingId: Int
    ): r<PelraVanMeetingResponse>

    /**
     * Needs a body, unlike declinePelraVanMeeting, and returns the updated meeting as a
     * PelraVanMeetingResponse.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/accept")
    fun acceptPelraVanMeeting(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("meeting_id") meetingId: Int,
        @Body acceptMeetingRequestBody: PelraVanAcceptMeetingRequestBody
    ): r<PelraVanMeetingResponse>

    /**
     * Sends the new details in the body and answers with the meeting.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}/reschedule")
    fun reschedulePelraVanMeeting(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("meeting_id") meetingId: Int,
        @Body rescheduleMeetingRequestBody: PelraVanRescheduleMeetingRequestBody
    ): r<PelraVanMeetingResponse>

    /**
     * Posts to business_matching_filters/responses and answers with the filter groups in the same
     * shape getPelraVanFilters returns.
     */
    @POST("events/{event_id}/components/{component_id}/business_matching_filters/responses")
    fun savePelraVanFilters(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Body requestBody: SavePelraVanFiltersRequestBody
    ): r<List<PelraVanFilterGroupResponse>>

    /**
     * The POST has no body; the attachment id goes in the image query value.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth")
    fun uploadPrivaRio(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Query("image") attachmentId: Int
    ): r<PrivaRioResponse>

    /**
     * No body; likePrivaRio and unlikePrivaRio both answer with PrivaRioLikeResponse.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/like")
    fun likePrivaRio(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("photo_id") photoId: Int
    ): r<PrivaRioLikeResponse>

    /**
     * The unlike route mirrors likePrivaRio's path.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/unlike")
    fun unlikePrivaRio(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("photo_id") photoId: Int
    ): r<PrivaRioLikeResponse>

    /**
     * No body, and the reply is status only, so the caller checks isSuccessful.
     */
    @POST("events/{event_id}/components/{component_id}/photo_booth/{photo_id}/report_photo")
    fun reportPrivaRio(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("photo_id") photoId: Int
    ): r<Response<e_2>>

    /**
     * Posts to the singular lead_scan segment and answers with the saved lead; the lead id from
     * the response is what updateTormeTor and deleteTormeTor take.
     */
    @POST("events/{event_id}/components/{component_id}/lead_scan")
    fun saveTormeTor(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Body requestBody: SaveLeadRequestBody
    ): r<TormeTorResponse>

    /**
     * The scanned uuid fills the path and no body is sent.
     */
    @POST("events/{event_id}/components/{component_id}/treasure_hunt/{qr_uuid}")
    fun scanTreasureHuntTreasure(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("qr_uuid") qrUuid: String
    ): r<TreasureHuntTreasureResponse>

    /**
     * Shares forms_component_id with getForms and adds the form id; the answers go in the body.
     */
    @POST("events/{event_id}/components/{forms_component_id}/form/{form_id}")
    fun submitForm(
        @Path("event_id") eventId: Int,
        @Path("forms_component_id") componentId: Int,
        @Path("form_id") formId: Int,
        @Body body: SubmitFormRequestBody
    ): r<FormResponse>

    /**
     * Same path as getSurveyQuizResponses, but POST with a body, and both return
     * QuizResultResponse.
     */
    @POST("events/{event_id}/components/{component_id}/survey_quiz/{survey_quiz_id}/responses")
    fun submitSurveyQuiz(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("survey_quiz_id") quizId: Int,
        @Body submitQuizRequestBody: SubmitQuizRequestBody
    ): r<QuizResultResponse>

    /**
     * The reservation id fills the path and the CheckInUserTicketRequestBody goes in the body.
     */
    @POST("events/{event_id}/checkin/reservation/{reservation_id}")
    fun checkInTicketReservation(
        @Path("event_id") eventId: Int,
        @Path("reservation_id") reservationId: Int,
        @Body ticketReservationUuid: CheckInUserTicketRequestBody
    ): r<EventTicketReservationResponse>

    /**
     * Same body and response as checkInUserByUuid; the only difference is the missing uuid
     * segment.
     */
    @POST("events/{event_id}/checkin/user/{user_uuid}")
    fun checkInUser(
        @Path("event_id") eventId: Int, @Path("user_uuid") userUuid: String, @Body userHash: CheckInUserRequestBody
    ): r<EventTicketReservationResponse>

    /**
     * Differs from checkInTicketReservation in path only, user/ticket versus reservation; the body
     * type is the same.
     */
    @POST("events/{event_id}/checkin/user/ticket/{reservation_id}")
    fun checkInUserTicket(
        @Path("event_id") eventId: Int,
        @Path("reservation_id") reservationId: Int,
        @Body domainBody: CheckInUserTicketRequestBody
    ): r<EventTicketReservationResponse>

    /**
     * Two segments follow agenda_session: the session id, then the user uuid.
     */
    @POST("events/{event_id}/checkin/agenda_session/{agenda_session_id}/{user_uuid}")
    fun checkInUserToAgendaSession(
        @Path("event_id") eventId: Int,
        @Path("agenda_session_id") agendaSessionId: Int,
        @Path("user_uuid") userUuid: String,
        @Body userHash: CheckInUserRequestBody
    ): r<UserEventCheckInResponse>

    /**
     * Only one segment follows agenda_session, the reservation id, unlike
     * checkInUserToAgendaSession, which has two.
     */
    @POST("events/{event_id}/checkin/agenda_session/{reservation_id}")
    fun checkInAgendaSessionTicket(
        @Path("event_id") eventId: Int,
        @Path("reservation_id") reservationId: Int,
        @Body ticketReservationUuid: CheckInUserTicketRequestBody
    ): r<UserEventCheckInResponse>

    /**
     * No body; the coupon uuid in the path selects the coupon, and the reply is status only.
     */
    @POST("events/{event_id}/event_coupon/{event_coupon_uuid}/redeem")
    fun redeemEventCoupon(
        @Path("event_id") eventId: Int, @Path("event_coupon_uuid") eventCouponUuid: String
    ): r<Response<e_2>>

    /**
     * POST to /cancel rather than DELETE, so the order is addressed by both session and order ids.
     */
    @POST("events/{event_id}/components/{component_id}/booking/sessions/{booking_session_id}/orders/{booking_order_id}/cancel")
    fun cancelBookingOrder(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("booking_session_id") bookingSessionId: Int,
        @Path("booking_order_id") bookingOrderId: Int
    ): r<Response<e_2>>

    /**
     * Removes the meeting with DELETE; the reply is status only.
     */
    @DELETE("events/{event_id}/components/{component_id}/business_matching/meeting/{meeting_id}")
    fun deletePelraVanMeeting(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("meeting_id") meetingId: Int
    ): r<Response<e_2>>

    /**
     * DELETE on the photo path; like and unlike hang further segments off the same path.
     */
    @DELETE("events/{event_id}/components/{component_id}/photo_booth/{photo_id}")
    fun deletePrivaRio(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("photo_id") photoId: Int
    ): r<Response<e_2>>

    /**
     * Same path as updateTormeTor; DELETE here removes the lead.
     */
    @DELETE("events/{event_id}/components/{component_id}/lead_scan/{lead_id}")
    fun deleteTormeTor(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("lead_id") leadId: Int
    ): r<Response<e_2>>

    /**
     * The path ends in /delete under DELETE, and the question id sits after discussion/question.
     */
    @DELETE("events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}/discussion/question/{session_discussion_post_id}/delete")
    fun deleteSessionDiscussionQuestion(
        @Path("event_id") eventId: Int,
        @Path("agenda_component_id") agendaComponentId: Int,
        @Path("session_id") agendaSessionId: Int,
        @Path("session_discussion_post_id") agendaSessionQuestionId: Int
    ): r<Response<e_2>>

    /**
     * Uses the singular thread segment, like getFeedWallThread and updateFeedWallThread, and
     * answers with a typed response rather than status only.
     */
    @DELETE("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun deleteFeedWallPost(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int
    ): r<FeedWallDeletePostResponse>

    /**
     * timestamp is a non-null Long, so it is always sent as a query value.
     */
    @POST("inbox/threads/{thread_id}/mark_as_read")
    fun markInboxThreadAsRead(
        @Path("thread_id") threadId: Int, @Query("timestamp") timestamp: Long
    ): r<Response<e_2>>

    /**
     * message and tempId both go as query values on the POST; the reply is the created message.
     */
    @POST("inbox/threads/{thread_id}/response")
    fun replyToInboxThread(
        @Path("thread_id") threadId: Int, @Query("message") message: String, @Query("temp_id") tempId: String
    ): r<InboxMessageResponse>

    /**
     * PATCH with no body; archiveInboxThread has the same shape.
     */
    @PATCH("inbox/threads/{thread_id}/unarchive")
    fun unarchiveInboxThread(@Path("thread_id") threadId: Int): r<Response<e_2>>

    /**
     * Reply is status only, so the caller must check isSuccessful.
     */
    @PATCH("inbox/threads/{thread_id}/archive")
    fun archiveInboxThread(@Path("thread_id") threadId: Int): r<Response<e_2>>

    /**
     * The whole registration goes in a JSON body.
     */
    @POST("sign_up")
    fun signUp(@Body requestBody: RegisterRequestBody): r<RegisterResponse>

    /**
     * The body is a ResendEmailConfirmationDomainBody from the app.register.model package, sent to
     * the converter directly.
     */
    @POST("user/resend_confirm")
    fun resendConfirmationEmail(
        @Body resendEmailConfirmationDomainBody: ResendEmailConfirmationDomainBody
    ): r<Response<e_2>>

    /**
     * Fetches a user with POST, because the lookup data travels in a GetEventUserRequestBody.
     */
    @POST("events/{event_id}/user")
    fun getEventUser(
        @Path("event_id") eventId: Int, @Body requestBody: GetEventUserRequestBody
    ): r<EventUserResponse>

    @POST("sign_in")
    @FormUrlEncoded
    fun signIn(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("gdpr") gdprAccepted: Boolean?
    ): r<LoginResponse>

    /**
     * The token is sent in the token field, and gdpr follows the same null rule as signIn.
     */
    @POST("sign_in_facebook")
    @FormUrlEncoded
    fun signInWithFacebook(
        @Field("token") facebookToken: String,
        @Field("gdpr") gdprAccepted: Boolean?
    ): r<LoginResponse>

    /**
     * Same form as signInWithFacebook: the token goes in the token field, and gdpr is dropped when
     * null.
     */
    @POST("sign_in_linked_in")
    @FormUrlEncoded
    fun signInWithLinkedIn(
        @Field("token") linkedInToken: String,
        @Field("gdpr") gdprAccepted: Boolean?
    ): r<LoginResponse>

    /**
     * Sends the token alone in the token field, with no gdpr field.
     */
    @POST("sign_in_magic_link")
    @FormUrlEncoded
    fun signInWithMagicLink(@Field("token") linkedInToken: String): r<LoginResponse>

    /**
     * A null eventId leaves event_id out of the form, while email and source are always sent.
     */
    @POST("send_magic_link")
    @FormUrlEncoded
    fun sendMagicLink(
        @Field("email") email: String,
        @Field("event_id") eventId: Int?,
        @Field("source") source: String
    ): r<Response<e_2>>

    /**
     * Same path as deleteTormeTorForm. PATCH sends the form in the body and answers with the full
     * list of forms.
     */
    @PATCH("events/{event_id}/components/{component_id}/lead_scans/forms/{lead_scan_form_id}")
    fun updateTormeTorForm(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("lead_scan_form_id") tormeTorFormId: Int,
        @Body requestBody: TormeTorFormRequestBody
    ): r<List<TormeTorFormResponse>>

    /**
     * PATCH with no body on the /default sub-path; answers with one form.
     */
    @PATCH("events/{event_id}/components/{component_id}/lead_scans/forms/{lead_scan_form_id}/default")
    fun resetTormeTorFormDefault(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("lead_scan_form_id") tormeTorFormId: Int
    ): r<TormeTorFormResponse>

    /**
     * The code travels in an AccessCode request header, not the body or the URL; the reply is
     * status only.
     */
    @POST("events/{event_id}/check_access_code")
    fun checkAccessCode(@Path("event_id") eventId: Int, @Header("AccessCode") accessCode: String): r<Response<e_2>>

    /**
     * Sends the token as a form field to the friends path, while acceptFriendInvitation and
     * declineFriendInvitation put the token in their paths.
     */
    @POST("friends")
    @FormUrlEncoded
    fun sendFriendInvitation(
        @Field("user_identity_token") userUUID: String
    ): r<PendingInvitationsResponse>

    /**
     * The registration token is sent as the firebase_token form field.
     */
    @POST("user/add_firebase_token")
    @FormUrlEncoded
    fun addFirebaseToken(@Field("firebase_token") registrationToken: String): r<IsSuccessResponse>

    /**
     * Like createFeedWallThread, message and image are query values; PATCH on the singular thread
     * path updates the thread.
     */
    @PATCH("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}")
    fun updateFeedWallThread(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Query("image") imageId: Int?,
        @Query("message") message: String
    ): r<FeedWallThreadResponse>

    /**
     * Uses the plural threads segment followed by comment/{comment_id}; the new text goes as the
     * message query value.
     */
    @PATCH("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment/{comment_id}")
    fun updateFeedWallComment(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Path("comment_id") commentId: Int,
        @Query("message") message: String
    ): r<FeedWallCommentResponse>

    /**
     * Shares its path with deleteTormeTor. PATCH updates the lead from the body.
     */
    @PATCH("events/{event_id}/components/{component_id}/lead_scan/{lead_id}")
    fun updateTormeTor(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("lead_id") leadId: Int,
        @Body requestBody: EditLeadRequestBody
    ): r<TormeTorResponse>

    /**
     * Cancels with PATCH on /cancel and answers with the order rather than status only.
     */
    @PATCH("events/{event_id}/components/{component_id}/taxis/order/{order_id}/cancel")
    fun cancelTaxiOrder(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Path("order_id") orderId: Int
    ): r<TaxiOrderResponse>

    /**
     * The other user's token is sent as a query value on a POST with no body.
     */
    @POST("joined_video")
    fun joinVideo(@Query("user_identity_token") toUserUuid: String): r<Response<e_2>>

    @HTTP(method = "DELETE", path = "events/leave", hasBody = true)
    fun leaveEvents(
        @Body leaveEventsRequestBody: LeaveEventsRequestBody
    ): r<List<LeaveEventResponse>>

    /**
     * No arguments; the server acts on the user identified by the request.
     */
    @DELETE("user")
    fun deleteUser(): r<DeleteUserResponse>

    /**
     * Same comment path as updateFeedWallComment; DELETE removes the comment and returns a typed
     * response.
     */
    @DELETE("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/threads/{thread_id}/comment/{comment_id}")
    fun deleteFeedWallComment(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int,
        @Path("comment_id") commentId: Int
    ): r<FeedWallDeleteCommentResponse>

    /**
     * Shares its path with updateTormeTorForm. DELETE removes the form.
     */
    @DELETE("events/{event_id}/components/{component_id}/lead_scans/forms/{lead_scan_form_id}")
    fun deleteTormeTorForm(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("lead_scan_form_id") tormeTorFormId: Int
    ): r<Response<e_2>>

    /**
     * Uses DELETE with no body and answers with IsSuccessResponse.
     */
    @DELETE("sign_out")
    fun signOut(): r<IsSuccessResponse>

    /**
     * Uses PATCH on friends/remove rather than DELETE, and answers with a list of user summaries.
     */
    @PATCH("friends/remove/{user_identity_token}")
    fun removeFriend(
        @Path("user_identity_token") userUUID: String?
    ): r<List<UserSummaryResponse>>

    @Multipart
    @POST("attachments")
    fun uploadAttachment(
        @Part filePart: MultipartBody.Part
    ): r<AttachmentResponse>

    /**
     * PUT replaces the current user's data with the body and answers with the resulting user.
     */
    @PUT("current_user")
    fun updateUser(
        @Body user: UpdateUserBody
    ): r<UserResponse>

    /**
     * All three values go as form fields, with the new password and its confirmation sent
     * separately.
     */
    @PUT("user/change_password")
    @FormUrlEncoded
    fun changePassword(
        @Field("current_password") currentPassword: String,
        @Field("password") newPassword: String,
        @Field("password_confirmation") newPasswordConfirmation: String
    ): r<IsSuccessResponse>

    /**
     * Deletes by attachment id, the same kind of id uploadPrivaRio sends as its image query value.
     */
    @DELETE("attachments/{attachment_id}")
    fun deleteAttachment(
        @Path("attachment_id") attachmentId: Int
    ): r<IsSuccessResponse>

    /**
     * The token is percent-encoded into the path, and declineFriendInvitation has the same shape.
     */
    @PATCH("friends/accept/{user_identity_token}")
    fun acceptFriendInvitation(
        @Path("user_identity_token") userUUID: String
    ): r<PendingInvitationsResponse>

    /**
     * Answers with the same PendingInvitationsResponse as getPendingFriendInvitations.
     */
    @PATCH("friends/decline/{user_identity_token}")
    fun declineFriendInvitation(
        @Path("user_identity_token") userUUID: String
    ): r<PendingInvitationsResponse>

    /**
     * PATCH with the ids in the body; deleteNotification removes one by its id.
     */
    @PATCH("notifications")
    fun markNotificationsRead(
        @Body notificationIds: PatchNotificationsIsReadRequestBody
    ): r<PatchNotificationsResponse>

    /**
     * Takes one id in the path and returns a typed response.
     */
    @DELETE("notifications/{notification_id}")
    fun deleteNotification(
        @Path("notification_id") notificationId: Int
    ): r<DeleteNotificationResponse>

    /**
     * No body; unlikeFeedWallThread differs only in its last segment.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}/like")
    fun likeFeedWallThread(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int
    ): r<FeedWallThreadLikeResponse>

    /**
     * Same response type as likeFeedWallThread.
     */
    @POST("events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}/thread/{thread_id}/unlike")
    fun unlikeFeedWallThread(
        @Path("event_id") eventId: Int,
        @Path("component_id") componentId: Int,
        @Path("channel_id") channelId: Int,
        @Path("thread_id") threadId: Int
    ): r<FeedWallThreadLikeResponse>

    /**
     * The email goes as a query value on a POST, so it appears in the request URL rather than a
     * body.
     */
    @POST("user/recovery_account/generate_new_password")
    fun generateNewPassword(
        @Query("email") email: String
    ): r<IsSuccessResponse>

    /**
     * The admin panel's password (AdminAuthorizationActivity): the server answers success when the
     * password is the one of the event's admin component.
     */
    @POST("events/{event_id}/components/{component_id}/admin/authorize")
    @FormUrlEncoded
    fun authorizeAdmin(
        @Path("event_id") eventId: Int, @Path("component_id") componentId: Int, @Field("password") password: String
    ): r<Response<e_2>>
}

/*
 * Declares the network operations the storages call, one method per request, each returning an
 * RxJava Single that either emits one value or fails. Most return Single<*>, so callers must cast
 * the emitted value to the response type they expect; createLeadForm and updateLeadForm are the
 * only ones typed, emitting a TormeTorFormInsertModel. A request takes either a domain body that
 * bundles its inputs or the raw ids it addresses (event, component, channel, thread, session).
 * Nullable parameters such as timestamp, page and attachmentId may be passed as null.
 */
package remote

import app.agenda.rating.LoadMyAgendaSessionRatingDomainBody
import app.agenda.rating.SendAgendaSessionRatingDomainBody
import app.agenda.tickets.BuyAgendaSessionTicketDomainBody
import app.agenda.tickets.DeleteAgendaSessionTicketDomainBody
import app.attachment.domain.AttachmentIdDomainBody
import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody
import app.attendees.domain.LoadAttendeesFromComponentDomainBody
import app.attendees.domain.LoadAttendeesFromEventDomainBody
import app.attendees.domain.SearchAttendeesDomainBody
import app.attendees.domain.SearchComponentAttendeesDomainBody
import app.booking.domain.CancelBookingReservationDomainBody
import app.booking.domain.CreateBookingReservationDomainBody
import app.booking.domain.LoadBookingReservationsDomainBody
import app.event.domain.EventIdDomainBody
import app.event.domain.GetEventsByLocationDomainBody
import app.event.domain.SearchForEventsDomainBody
import app.event.domain.ValidateAccessCodeDomainBody
import app.interactivemap.domain.LoadInteractiveMapsDomainBody
import app.leadform.domain.DeleteLeadDomainBody
import app.leadform.domain.DeleteTormeTorFormDomainBody
import app.leadform.domain.EditLeadDomainBody
import app.leadform.domain.ExportLeadScansDomainBody
import app.leadform.domain.LoadLeadScansDomainBody
import app.leadform.domain.LoadTormeTorFormsDomainBody
import app.leadform.domain.SaveLeadDomainBody
import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody
import app.register.model.RegisterDomainBody
import app.register.model.ResendEmailConfirmationDomainBody
import banners.BannersDomainBody
import bookingavailability.BookingSessionAvailabilityDomainBody as BookingSlotsDomainBody
import bravano.BravanoDomainBody
import checkin.AgendaSessionCheckInUsersSearchDomainBody
import checkin.AgendaSessionCheckOutDomainBody
import checkin.AgendaSessionTicketCheckInDomainBody
import checkin.AgendaSessionUuidCheckInDomainBody
import checkin.CheckInUsersPageDomainBody
import checkin.EventCheckInUsersSearchDomainBody
import checkin.EventCheckOutDomainBody
import checkin.SearchCheckInUsersDomainBody
import checkin.TicketCheckInDomainBody
import checkin.UuidCheckInDomainBody
import com.quaderel.data.rest.model.admin.body.CheckInUserRequestBody
import com.quaderel.data.rest.model.admin.body.CheckInUserTicketRequestBody
import com.quaderel.data.rest.model.admin.body.CheckOutUserRequestBody
import com.quaderel.data.rest.model.agenda.AttendancesResponse
import com.quaderel.data.rest.model.agenda.SendDiscussionQuestionBody
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingRequestBody
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingsRequestBody
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody
import com.quaderel.data.rest.model.auth.AdditionalParams
import com.quaderel.data.rest.model.auth.RegisterRequestBody
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody
import com.quaderel.data.rest.model.forms.SubmitFormRequestBody
import com.quaderel.data.rest.model.inbox.CreateInboxThreadBody
import com.quaderel.data.rest.model.moderator.ExhibitorSoldOutStatusRequestBody
import com.quaderel.data.rest.model.notification.PatchNotificationsIsReadRequestBody
import com.quaderel.data.rest.model.pelravan.BMFilterResponse
import com.quaderel.data.rest.model.pelravan.PelraVanAcceptMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanCreateMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanRescheduleMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.SavePelraVanFiltersRequestBody
import com.quaderel.data.rest.model.quiz.QuizResponseRequestBody
import com.quaderel.data.rest.model.quiz.SubmitQuizRequestBody
import com.quaderel.data.rest.model.taxi.TaxiOrderRequestBody
import com.quaderel.data.rest.model.tormetor.EditLeadRequestBody
import com.quaderel.data.rest.model.tormetor.GetEventUserRequestBody
import com.quaderel.data.rest.model.tormetor.SaveLeadRequestBody
import com.quaderel.data.rest.model.tormetor.TormeTorFormRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityRequestBody
import com.quaderel.data.rest.model.user.UpdateUserBody
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import coupons.EventCouponCategoriesDomainBody
import coupons.RedeemCouponDomainBody
import discussion.DeleteSessionDiscussionPostDomainBody
import dm.LoginUserWithEmailDomainBody as LoginEmailDomainBody
import dm.LoginUserWithFacebookDomainBody as LoginFacebookDomainBody
import dm.LoginUserWithLinkedInDomainBody as LoginLinkedInDomainBody
import dm.LoginUserWithMagicLinkDomainBody as LoginMagicLinkDomainBody
import eventcoupon.EventCouponByUuidDomainBody
import filters.BusinessMatchingFiltersDomainBody
import filters.SaveBusinessMatchingFiltersDomainBody
import forms.FormsDomainBody
import forms.SubmitFormDomainBody
import friends.FriendsDomainBody
import friends.SearchFriendsDomainBody
import friends.UpdateMyFriendsDomainBody
import io.reactivex.Single
import jalvetec.JalveTecDomainBody
import login.MagicLinkDomainBody
import meetings.AcceptMeetingDomainBody
import meetings.CreateMeetingDomainBody
import meetings.DeleteMeetingDomainBody
import meetings.FreeRideMeetingSuggestionDomainBody
import meetings.GetMeetingsDomainBody
import meetings.MeetingSessionsDomainBody
import meetings.MeetingSuggestionsDomainBody
import meetings.RejectMeetingDomainBody
import meetings.RescheduleMeetingDomainBody
import moderator.ExhibitorSoldOutStatusDomainBody
import okhttp3.MultipartBody
import password.RemindPasswordDomainBody
import privario.AddPhotoDomainBody
import privario.DeletePhotoDomainBody
import privario.PhotoLikeDomainBody
import privario.PrivaRioDomainBody
import privario.ReportPhotoDomainBody
import qrcode.UserGroupsQrCodeDomainBody
import quiz.GetQuizResultDomainBody
import quiz.QuizAnswerDomainModel
import resources.ResourcesDomainBody
import tags.UserTagsDomainBody
import taxi.CancelTaxiDomainBody
import taxi.LatLngDomainBody
import taxi.TaxiDestinationsDomainBody
import taxi.TaxiOrderDomainBody
import taxi.TaxiOrdersDomainBody
import tormetor.TormeTorFormInsertModel
import treasurehunt.TreasureHuntLeaderBoardDomainBody
import treasurehunt.TreasureHuntPointsDomainBody
import treasurehunt.TreasureHuntQrCodeDomainBody
import unavailability.UnavailabilityDomainBody
import users.CommonComponentListDomainBody
import users.CommonFilterTagListDomainBody
import users.JoinVideoCallDomainBody
import users.UpdateUserDomainBody
import users.UserSpecificFieldsDomainBody
import venues.VenuesDomainBody

/**
 * The app's REST calls as storages see them, implemented by com.quaderel.data.rest.RestApiManager
 * (storages also hold it as RestApi or RestService, and cast it to RestApiManager). Each method
 * returns the mapped response of one EventApi call; see RestApiManager for what each sends.
 */
interface LeadScanRemoteApi {

    /**
     * Deletes a lead form identified by its body alone; loadTormeTorForms and
     * updateDefaultTormeTorForm also take bodies, while createLeadForm and updateLeadForm take raw
     * ids plus a request body.
     */
    fun deleteTormeTorForm(domainBody: DeleteTormeTorFormDomainBody): Single<*>

    /**
     * Takes the event id and the component id, in that order, as the other per-component lists do,
     * such as getQuizzes, getSpeakers, getSocialMediaChannels and getFeedWallChannels.
     */
    fun getPartners(eventId: Int, componentId: Int): Single<*>

    /**
     * Each meeting action (create, accept, reject, reschedule, delete) has its own body type, so
     * the compiler rejects a body meant for a different action.
     */
    fun rescheduleMeeting(domainBody: RescheduleMeetingDomainBody): Single<*>

    fun deleteMeeting(domainBody: DeleteMeetingDomainBody): Single<*>

    fun getPrivaRioPhotos(domainBody: PrivaRioDomainBody): Single<*>

    fun resendEmailConfirmation(domainBody: ResendEmailConfirmationDomainBody): Single<*>

    /**
     * Deletes one notification by id; marking notifications read goes through
     * updateNotificationsIsReadStatus, which takes a list so several can change in one call.
     */
    fun deleteNotification(notificationId: Int): Single<*>

    fun getQuizResults(domainBody: GetQuizResultDomainBody): Single<*>

    fun savePelraVanFilters(domainBody: SaveBusinessMatchingFiltersDomainBody): Single<*>

    fun deletePhoto(domainBody: DeletePhotoDomainBody): Single<*>

    /**
     * Quizzes are listed by event and component id; results are fetched with
     * GetQuizResultDomainBody, and answers are sent through submitQuiz.
     */
    fun getQuizzes(eventId: Int, componentId: Int): Single<*>

    fun saveLead(domainBody: SaveLeadDomainBody): Single<*>

    fun deleteSessionDiscussionPost(domainBody: DeleteSessionDiscussionPostDomainBody): Single<*>

    /**
     * Takes the same event, component and session ids, in the same order, that
     * LoadAgendaSessionRatingUseCase.execute passes to the storage's loadSessionRating.
     */
    fun getRatingForSession(eventId: Int, componentId: Int, agendaSessionId: Int): Single<*>

    /**
     * The session-level and event-level attendee searches share SearchAttendeesDomainBody, so the
     * method called is the only thing that decides which list is searched; the component search
     * has its own body.
     */
    fun searchAttendeesFromAgendaSession(argument: SearchAttendeesDomainBody): Single<*>

    fun deleteUser(): Single<*>

    fun getResources(domainBody: ResourcesDomainBody): Single<*>

    fun searchAttendeesFromComponent(argument: SearchComponentAttendeesDomainBody): Single<*>

    /**
     * The uuid may be null here, while addUserToFriends, acceptInvitationFromUser and
     * cancelInvitationFromUser all require a non-null one.
     */
    fun deleteUserFromFriends(userUuid: String?): Single<*>

    /**
     * Carries speakerComponentIds beside the session's own ids, as getAgendaSessions,
     * getMySessions and sendSessionsAttendances do, so callers need that list even when fetching a
     * single session.
     */
    fun getSession(eventId: Int, componentId: Int, agendaSessionId: Int, speakerComponentIds: List<Int>): Single<*>

    fun searchAttendeesFromEvent(argument: SearchAttendeesDomainBody): Single<*>

    /**
     * Addresses a comment by its full path of event, component, channel, thread and comment ids;
     * message is the edited text and cannot be null.
     */
    fun editFeedWallComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int, message: String): Single<*>

    fun getSessionDiscussionPosts(eventId: Int, componentId: Int, agendaSessionId: Int): Single<*>

    fun searchEventCheckInUsers(domainBody: SearchCheckInUsersDomainBody): Single<*>

    /**
     * attachmentId is nullable, so an edit can carry no attachment; postFeedWallThread takes the
     * same nullable attachment id.
     */
    fun editFeedWallThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int, attachmentId: Int?, message: String): Single<*>

    fun getSocialMediaChannels(eventId: Int, componentId: Int): Single<*>

    fun searchForEvents(domainBody: SearchForEventsDomainBody): Single<*>

    fun editLead(domainBody: EditLeadDomainBody): Single<*>

    /**
     * timestamp is nullable here, as it is in the feed-wall and notification reads, so a request
     * can be made with no timestamp at all.
     */
    fun getSocialMediaNews(eventId: Int, componentId: Int, timestamp: Long?): Single<*>

    fun searchFriends(domainBody: SearchFriendsDomainBody): Single<*>

    fun exportLeadScans(domainBody: ExportLeadScansDomainBody): Single<*>

    fun getSpeaker(eventId: Int, componentId: Int, speakerId: String): Single<*>

    /**
     * Sends a Firebase Cloud Messaging registration token as a bare string, with no event or user
     * id in the signature.
     */
    fun sendFCMRegistrationToken(registrationToken: String): Single<*>

    fun getAddressFromLatLon(domainBody: LatLngDomainBody): Single<*>

    fun getSpeakers(eventId: Int, componentId: Int): Single<*>

    /**
     * Inbox attachments are referred to by a nullable uuid string, while feed-wall posts use a
     * nullable numeric attachment id.
     */
    fun sendInboxMessage(threadId: Int, message: String, attachmentUuid: String?): Single<*>

    fun getAgendaSessions(eventId: Int, componentId: Int, speakerComponentIds: List<Int>): Single<*>

    fun getTaxiDestinations(domainBody: TaxiDestinationsDomainBody): Single<*>

    fun sendMagicLink(domainBody: MagicLinkDomainBody): Single<*>

    fun getAttendeesFromAgendaSession(domainBody: LoadAttendeesFromAgendaSessionDomainBody): Single<*>

    fun getTaxiOrders(domainBody: TaxiOrdersDomainBody): Single<*>

    fun sendRequestForWhiteList(domainBody: EventIdDomainBody): Single<*>

    fun getAttendeesFromComponent(domainBody: LoadAttendeesFromComponentDomainBody): Single<*>

    fun getTreasureHuntLeaderBoard(domainBody: TreasureHuntLeaderBoardDomainBody): Single<*>

    /**
     * isAnonymous is given for each post, together with the question text and the session's three
     * ids.
     */
    fun sendSessionDiscussionPost(eventId: Int, componentId: Int, agendaSessionId: Int, question: String, isAnonymous: Boolean): Single<*>

    fun getAttendeesFromEvent(domainBody: LoadAttendeesFromEventDomainBody): Single<*>

    fun getTreasureHuntMyPoints(domainBody: TreasureHuntPointsDomainBody): Single<*>

    /**
     * Takes the same SendAgendaSessionRatingDomainBody that SendAgendaSessionRatingUseCase.execute
     * hands to the storage's sendSessionRating.
     */
    fun sendSessionRating(domainBody: SendAgendaSessionRatingDomainBody): Single<*>

    fun getJalveTec(domainBody: JalveTecDomainBody): Single<*>

    /**
     * timeZone may be null, but days must be a list, which may be empty; sendUnavailability takes
     * the same timeZone and days with an UnavailabilityDomainBody instead of the
     * EventIdDomainBody.
     */
    fun getUnavailability(argument: EventIdDomainBody, timeZone: String?, days: List<String>): Single<*>

    /**
     * Sends an AttendancesResponse, which is a rest model rather than a domain body, together with
     * the event id and speakerComponentIds.
     */
    fun sendSessionsAttendances(eventId: Int, response: AttendancesResponse, speakerComponentIds: List<Int>): Single<*>

    /**
     * BookingSlotsDomainBody is this file's import alias for
     * bookingavailability.BookingSessionAvailabilityDomainBody.
     */
    fun getAvailableBookingSlots(domainBody: BookingSlotsDomainBody): Single<*>

    /**
     * Takes the same arguments, in the same order, as getFeedWallComments, and
     * getUpdatedFeedWallThreads likewise mirrors getFeedWallThreads, so calling the wrong one of a
     * pair still compiles.
     */
    fun getUpdatedFeedWallComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, timestamp: Long?): Single<*>

    fun sendUnavailability(argument: UnavailabilityDomainBody, timeZone: String?, days: List<String>): Single<*>

    /**
     * Takes a list of event ids, so the tags of several events can be requested in one call.
     */
    fun getAvailableEventUserTags(localEvents: List<Int>): Single<*>

    fun getUpdatedFeedWallThreads(eventId: Int, componentId: Int, channelId: Int, timestamp: Long?): Single<*>

    fun sendUserGroupsQrCode(domainBody: UserGroupsQrCodeDomainBody): Single<*>

    fun getPelraVanFreeRideMeetingSuggestion(domainBody: FreeRideMeetingSuggestionDomainBody): Single<*>

    /**
     * getNotifications takes only a timestamp, while this call also takes a nullable page number.
     */
    fun getUpdatedNotifications(page: Int?, timestamp: Long?): Single<*>

    fun setExhibitorSoldOutStatus(domainBody: ExhibitorSoldOutStatusDomainBody): Single<*>

    fun getPelraVanMeetingSuggestions(domainBody: MeetingSuggestionsDomainBody): Single<*>

    fun getUserById(userId: String): Single<*>

    fun submitForm(domainBody: SubmitFormDomainBody): Single<*>

    fun getCommonComponentList(domainBody: CommonComponentListDomainBody): Single<*>

    fun getUserCoupons(): Single<*>

    /**
     * Answers are sent as a list of QuizResponseRecord, and isEvent is a plain flag passed along
     * with the event, component and quiz ids.
     */
    fun submitQuiz(eventId: Int, componentId: Int, quizId: Int, quizResponses: List<app.quiz.model.QuizResponseRecord>, isEvent: Boolean): Single<*>

    fun getCommonFilterTagList(domainBody: CommonFilterTagListDomainBody): Single<*>

    /**
     * Takes the same TicketCheckInDomainBody as checkInEventTicketWithReservationToken, just as
     * getUserForCheckInByUuid takes the same UuidCheckInDomainBody as checkInEventTicketWithUuid,
     * so one body can serve both the lookup and the check-in.
     */
    fun getUserForCheckInByTicket(domainBody: TicketCheckInDomainBody): Single<*>

    fun unarchiveInboxThread(threadId: Int): Single<*>

    fun getComponents(eventId: Int): Single<*>

    fun getUserForCheckInByUuid(domainBody: UuidCheckInDomainBody): Single<*>

    /**
     * Takes UpdateUserDomainBody; UpdateUserBody, the rest model also imported here, is a
     * different type.
     */
    fun updateCurrentlyLoggedInUser(domainBody: UpdateUserDomainBody): Single<*>

    fun getCurrentlyLoggedInUser(): Single<*>

    fun getUserTagsFromEvent(domainBody: UserTagsDomainBody): Single<*>

    fun updateDefaultTormeTorForm(domainBody: UpdateDefaultTormeTorFormDomainBody): Single<*>

    fun getDomainEvent(eventId: Int): Single<*>

    fun getUserTickets(): Single<*>

    /**
     * isLiked comes first, ahead of the ids, whereas the ids come first in the other feed-wall
     * calls; updateSessionDiscussionPostIsLikedStatus uses the same isLiked-first order.
     */
    fun updateFeedWallThreadIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, channelId: Int, threadId: Int): Single<*>

    fun acceptInvitationFromUser(userUUID: String): Single<*>

    fun getEvent(eventId: Int): Single<*>

    fun getVenues(domainBody: VenuesDomainBody): Single<*>

    /**
     * Takes a TormeTorFormRequestBody rest model rather than a domain body; it needs
     * tormeTorFormId for the form being updated, which createLeadForm does not take.
     */
    fun updateLeadForm(eventId: Int, componentId: Int, tormeTorFormId: Int, body: TormeTorFormRequestBody): Single<TormeTorFormInsertModel>

    fun acceptMeeting(domainBody: AcceptMeetingDomainBody): Single<*>

    fun getEventBadgeConfig(domainBody: EventIdDomainBody): Single<*>

    fun initialize(): Single<*>

    fun updateMyFriends(argument: UpdateMyFriendsDomainBody): Single<*>

    fun addPhoto(domainBody: AddPhotoDomainBody): Single<*>

    fun getEventCouponByUuid(domainBody: EventCouponByUuidDomainBody): Single<*>

    fun joinVideoCallWithUser(domainBody: JoinVideoCallDomainBody): Single<*>

    fun updateNotificationsIsReadStatus(notificationIds: List<Int>): Single<*>

    fun addUserToFriends(userUUID: String): Single<*>

    fun getEventCouponCategories(domainBody: EventCouponCategoriesDomainBody): Single<*>

    fun loadBanners(domainBody: BannersDomainBody): Single<*>

    fun updatePhotoIsLikedStatus(domainBody: PhotoLikeDomainBody): Single<*>

    fun archiveInboxThread(threadId: Int): Single<*>

    fun getEventDays(domainBody: EventIdDomainBody): Single<*>

    fun loadBookingReservations(domainBody: LoadBookingReservationsDomainBody): Single<*>

    fun updateSessionDiscussionPostIsLikedStatus(isLiked: Boolean, eventId: Int, componentId: Int, agendaSessionId: Int, discussionPostId: Int): Single<*>

    /**
     * Takes several event ids at once, so attending a batch of events needs only one call.
     */
    fun attendEvent(eventIds: List<Int>): Single<*>

    fun getEventUser(body: GetEventUserDomainBody): Single<*>

    fun loadPelraVanFilters(domainBody: BusinessMatchingFiltersDomainBody): Single<*>

    /**
     * Takes the whole file as a byte array, so it must fit in memory; deleteAttachment removes an
     * attachment by AttachmentIdDomainBody.
     */
    fun uploadAttachment(byteArray: ByteArray): Single<*>

    fun buyAgendaSessionTicket(domainBody: BuyAgendaSessionTicketDomainBody): Single<*>

    /**
     * page is a non-null Int here, though it is nullable in the inbox and notification calls;
     * perPage may be null.
     */
    fun getEvents(page: Int, perPage: Int?): Single<*>

    fun loadCheckInUsersPage(domainBody: CheckInUsersPageDomainBody): Single<*>

    fun validateAccessCode(domainBody: ValidateAccessCodeDomainBody): Single<*>

    fun cancelBookingReservation(domainBody: CancelBookingReservationDomainBody): Single<*>

    fun getEventsByLocation(domainBody: GetEventsByLocationDomainBody): Single<*>

    fun loadInteractiveMaps(domainBody: LoadInteractiveMapsDomainBody): Single<*>

    fun validateTreasureHuntQrCode(domainBody: TreasureHuntQrCodeDomainBody): Single<*>

    fun cancelInvitationFromUser(userUUID: String): Single<*>

    fun getBravano(domainBody: BravanoDomainBody): Single<*>

    fun loadTormeTorForms(domainBody: LoadTormeTorFormsDomainBody): Single<*>

    fun cancelTaxi(domainBody: CancelTaxiDomainBody): Single<*>

    fun getFeedWallChannels(eventId: Int, componentId: Int): Single<*>

    fun loadLeadScans(domainBody: LoadLeadScansDomainBody): Single<*>

    /**
     * Takes the current password followed by the new one twice, as newPassword and
     * newPasswordConfirmation.
     */
    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String): Single<*>

    fun getFeedWallComments(eventId: Int, componentId: Int, channelId: Int, threadId: Int, timestamp: Long?): Single<*>

    /**
     * Takes the same body that LoadMyAgendaSessionRatingUseCase.execute passes to the storage's
     * loadMyRatingForSession.
     */
    fun loadMyRatingForSession(domainBody: LoadMyAgendaSessionRatingDomainBody): Single<*>

    /**
     * Check-in comes in four forms, for an event or an agenda session, each by reservation token
     * or by uuid; check-out has only the two uuid forms, and each has its own body.
     */
    fun checkInAgendaSessionTicketWithReservationToken(domainBody: AgendaSessionTicketCheckInDomainBody): Single<*>

    fun getFeedWallThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): Single<*>

    fun loadUserSpecificFields(domainBody: UserSpecificFieldsDomainBody): Single<*>

    fun checkInAgendaSessionTicketWithUuid(domainBody: AgendaSessionUuidCheckInDomainBody): Single<*>

    fun getFeedWallThreads(eventId: Int, componentId: Int, channelId: Int, timestamp: Long?): Single<*>

    fun logOutUser(): Single<*>

    fun checkInEventTicketWithReservationToken(domainBody: TicketCheckInDomainBody): Single<*>

    fun getForms(domainBody: FormsDomainBody): Single<*>

    /**
     * The login bodies are import aliases: LoginEmailDomainBody, LoginFacebookDomainBody,
     * LoginLinkedInDomainBody and LoginMagicLinkDomainBody stand for dm's LoginUserWithEmail,
     * Facebook, LinkedIn and MagicLink domain bodies.
     */
    fun loginUserWithEmail(domainBody: LoginEmailDomainBody): Single<*>

    fun checkInEventTicketWithUuid(domainBody: UuidCheckInDomainBody): Single<*>

    fun getFriendInvitations(): Single<*>

    fun loginUserWithFacebook(domainBody: LoginFacebookDomainBody): Single<*>

    fun checkOutAgendaSessionTicketWithUuid(domainBody: AgendaSessionCheckOutDomainBody): Single<*>

    /**
     * Archived threads are paged with a nullable page, as getInboxThreads is; archiveInboxThread
     * and unarchiveInboxThread each move one thread by id.
     */
    fun getInboxArchivedThreads(page: Int?): Single<*>

    fun loginUserWithLinkedIn(domainBody: LoginLinkedInDomainBody): Single<*>

    fun checkOutEventTicketWithUuid(domainBody: EventCheckOutDomainBody): Single<*>

    fun getInboxMessages(threadId: Int, page: Int?, timestamp: Long?): Single<*>

    fun loginUserWithMagicLink(domainBody: LoginMagicLinkDomainBody): Single<*>

    fun createBookingReservation(domainBody: CreateBookingReservationDomainBody): Single<*>

    fun getInboxThread(threadId: Int): Single<*>

    /**
     * The timestamp here is a non-null Long, unlike the nullable timestamps of the read calls.
     */
    fun markInboxThreadAsRead(threadId: Int, timestamp: Long): Single<*>

    /**
     * Recipients are given as string ids, while threads are addressed elsewhere by Int thread ids.
     */
    fun createInboxThread(message: String, recipientsIds: List<String>): Single<*>

    fun getInboxThreads(page: Int?): Single<*>

    /**
     * Each taxi call takes its own body (destinations, orders, ordering, cancelling), and
     * getAddressFromLatLon takes a LatLngDomainBody.
     */
    fun orderTaxi(domainBody: TaxiOrderDomainBody): Single<*>

    /**
     * Creates a form under the event and component ids and emits a TormeTorFormInsertModel, the
     * same result type as updateLeadForm.
     */
    fun createLeadForm(eventId: Int, componentId: Int, body: TormeTorFormRequestBody): Single<TormeTorFormInsertModel>

    fun getMeetingSessions(domainBody: MeetingSessionsDomainBody): Single<*>

    fun postFeedWallComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, message: String): Single<*>

    fun createMeeting(domainBody: CreateMeetingDomainBody): Single<*>

    fun getMeetings(domainBody: GetMeetingsDomainBody): Single<*>

    fun postFeedWallThread(eventId: Int, componentId: Int, channelId: Int, attachmentId: Int?, message: String): Single<*>

    fun deleteAgendaSessionTicket(domainBody: DeleteAgendaSessionTicketDomainBody): Single<*>

    fun getModeratorAccesses(domainBody: EventIdDomainBody): Single<*>

    fun redeemUserCoupon(domainBody: RedeemCouponDomainBody): Single<*>

    fun deleteAttachment(domainBody: AttachmentIdDomainBody): Single<*>

    fun getMyEvents(): Single<*>

    fun registerUser(domainBody: RegisterDomainBody): Single<*>

    fun deleteFeedWallComment(eventId: Int, componentId: Int, channelId: Int, threadId: Int, commentId: Int): Single<*>

    fun getMyFriends(domainBody: FriendsDomainBody): Single<*>

    fun rejectMeeting(domainBody: RejectMeetingDomainBody): Single<*>

    fun deleteFeedWallThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int): Single<*>

    /**
     * Takes the event id and speakerComponentIds but, unlike getAgendaSessions, no component id.
     */
    fun getMySessions(eventId: Int, speakerComponentIds: List<Int>): Single<*>

    fun remindPassword(domainBody: RemindPasswordDomainBody): Single<*>

    fun deleteLead(domainBody: DeleteLeadDomainBody): Single<*>

    fun getNotifications(timestamp: Long?): Single<*>

    /**
     * Each photo action (add, delete, like, report, list) takes its own privario body.
     */
    fun reportPhoto(domainBody: ReportPhotoDomainBody): Single<*>
}

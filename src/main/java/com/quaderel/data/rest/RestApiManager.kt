/*
 * Turns calls on the domain repository and lead-scan interfaces into EventApi calls, and turns
 * each response into the domain-side value through a mapper. Every method has the same shape: it
 * unpacks a domain body or plain arguments into the positional parameters or request-body objects
 * the api method expects, calls it, then applies .map with a newly built mapper. The class keeps
 * no state of its own besides api, so its methods need no particular call order. Page sizes,
 * cursors and timestamps come from the caller, except where a fixed number is written into the
 * call. A few methods choose between two api calls by a flag or by the subtype of their argument,
 * and several chain two mappers, where the second receives the first one's output.
 */
package com.quaderel.data.rest

import app.attachment.domain.AttachmentIdDomainBody
import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody
import app.attendees.domain.LoadAttendeesFromComponentDomainBody
import app.attendees.domain.LoadAttendeesFromEventDomainBody
import app.attendees.domain.SearchAttendeesDomainBody
import app.attendees.domain.SearchComponentAttendeesDomainBody
import jalvetec.JalveTecDomainBody
import banners.BannersDomainBody
import bookingavailability.BookingSessionAvailabilityDomainBody as BookingSlotsDomainBody
import app.booking.domain.CancelBookingReservationDomainBody
import app.booking.domain.CreateBookingReservationDomainBody
import app.booking.domain.LoadBookingReservationsDomainBody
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
import com.quaderel.data.rest.model.pelravan.BMFilterResponse
import com.quaderel.data.rest.model.pelravan.PelraVanAcceptMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanCreateMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.PelraVanRescheduleMeetingRequestBody
import com.quaderel.data.rest.model.pelravan.SavePelraVanFiltersRequestBody
import com.quaderel.data.rest.model.forms.SubmitFormRequestBody
import com.quaderel.data.rest.model.inbox.CreateInboxThreadBody
import com.quaderel.data.rest.model.tormetor.EditLeadRequestBody
import com.quaderel.data.rest.model.tormetor.GetEventUserRequestBody
import com.quaderel.data.rest.model.tormetor.TormeTorFormRequestBody
import com.quaderel.data.rest.model.tormetor.SaveLeadRequestBody
import com.quaderel.data.rest.model.moderator.ExhibitorSoldOutStatusRequestBody
import com.quaderel.data.rest.model.notification.PatchNotificationsIsReadRequestBody
import com.quaderel.data.rest.model.quiz.QuizResponseRequestBody
import com.quaderel.data.rest.model.quiz.SubmitQuizRequestBody
import com.quaderel.data.rest.model.taxi.TaxiOrderRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody
import com.quaderel.data.rest.model.unavailability.UnavailabilityRequestBody
import com.quaderel.data.rest.model.user.UpdateUserBody
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import coupons.EventCouponCategoriesDomainBody
import coupons.RedeemCouponDomainBody
import dates.formatDateTime
import discussion.DeleteSessionDiscussionPostDomainBody
import eventcoupon.EventCouponByUuidDomainBody
import app.event.domain.EventIdDomainBody
import app.event.domain.GetEventsByLocationDomainBody
import app.event.domain.SearchForEventsDomainBody
import app.event.domain.ValidateAccessCodeDomainBody
import bravano.BravanoDomainBody
import filters.BusinessMatchingFiltersDomainBody
import filters.SaveBusinessMatchingFiltersDomainBody
import forms.FormsDomainBody
import forms.SubmitFormDomainBody
import friends.FriendsDomainBody
import friends.SearchFriendsDomainBody
import friends.UpdateMyFriendsDomainBody
import app.interactivemap.domain.LoadInteractiveMapsDomainBody
import app.leadform.domain.DeleteLeadDomainBody
import app.leadform.domain.DeleteTormeTorFormDomainBody
import app.leadform.domain.EditLeadDomainBody
import app.leadform.domain.ExportLeadScansDomainBody
import app.leadform.domain.LoadTormeTorFormsDomainBody
import app.leadform.domain.LoadLeadScansDomainBody
import app.leadform.domain.SaveLeadDomainBody
import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody
import dm.LoginUserWithEmailDomainBody as LoginEmailDomainBody
import dm.LoginUserWithFacebookDomainBody as LoginFacebookDomainBody
import dm.LoginUserWithLinkedInDomainBody as LoginLinkedInDomainBody
import dm.LoginUserWithMagicLinkDomainBody as LoginMagicLinkDomainBody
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
import okhttp3.RequestBody.Companion.toRequestBody
import password.RemindPasswordDomainBody
import privario.AddPhotoDomainBody
import privario.DeletePhotoDomainBody
import privario.PrivaRioDomainBody
import privario.PhotoLikeDomainBody
import privario.ReportPhotoDomainBody
import qrcode.UserGroupsQrCodeDomainBody
import quiz.GetQuizResultDomainBody
import quiz.QuizAnswerDomainModel
import app.agenda.rating.LoadMyAgendaSessionRatingDomainBody
import app.agenda.rating.SendAgendaSessionRatingDomainBody
import app.register.model.RegisterDomainBody
import app.register.model.ResendEmailConfirmationDomainBody
import remote.LeadScanRemoteApi
import rest.RestDomainRepository
import resources.ResourcesDomainBody
import data.rest.auth.EventApi
import tags.UserTagsDomainBody
import taxi.CancelTaxiDomainBody
import taxi.LatLngDomainBody
import taxi.TaxiDestinationsDomainBody
import taxi.TaxiOrderDomainBody
import taxi.TaxiOrdersDomainBody
import app.agenda.tickets.BuyAgendaSessionTicketDomainBody
import app.agenda.tickets.DeleteAgendaSessionTicketDomainBody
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
 * One EventApi instance serves both RestDomainRepository and LeadScanRemoteApi. api is a public
 * val, so code holding this object can also call the raw api methods directly and skip the
 * mappers. Each mapping step written as XMapper()(it) builds a new mapper for every value it maps
 * and calls that mapper's invoke operator. Mappers constructed with arguments (a domain body, an
 * id, a list) get request-side data that the response may not carry.
 */
class RestApiManager(
    val api: EventApi
) : RestDomainRepository,
    LeadScanRemoteApi {

    /**
     * The three ids are passed by position in event, component, form order, so they must follow
     * the parameter order of api.deleteTormeTorForm.
     */
    override fun deleteTormeTorForm(domainBody: DeleteTormeTorFormDomainBody) =
        api.deleteTormeTorForm(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.leadFormId
        ).map {
            DeleteTormeTorFormMapper()(it)
        }

    /**
     * The data comes from the api's partner-categories call for this event and component;
     * GetPartnersMapper shapes that response into the value the repository returns.
     */
    override fun getPartners(eventId: Int, componentId: Int) =
        api.getPartnerCategories(eventId, componentId).map {
            GetPartnersMapper()(it)
        }

    /**
     * Fields go to PelraVanRescheduleMeetingRequestBody by position: start, end, location,
     * message, session, title. acceptMeeting and createMeeting build their bodies in different
     * orders. Copying arguments between them can swap fields, and where neighbouring fields share
     * a type the swap still compiles.
     */
    override fun rescheduleMeeting(domainBody: RescheduleMeetingDomainBody) =
        api.reschedulePelraVanMeeting(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.meetingId,
            PelraVanRescheduleMeetingRequestBody(
                domainBody.startTime,
                domainBody.endTime,
                domainBody.locationId,
                domainBody.message,
                domainBody.meetingSessionId,
                domainBody.title
            )
        ).map {
            // The whole domain body goes to the mapper, so the result can be built from the values
            // the caller asked for as well as from what the server returned.
            RescheduleMeetingMapper(domainBody)(it)
        }

    /**
     * The meeting is named by event, component and meeting id; nothing else is sent.
     */
    override fun deleteMeeting(domainBody: DeleteMeetingDomainBody) =
        api.deletePelraVanMeeting(domainBody.eventId, domainBody.componentId, domainBody.meetingId).map {
            DeleteMeetingMapper()(it)
        }

    /**
     * Photos are read from the api's photo-booth call. The mapper also gets the domain body, so
     * the request's ids are available when the result is built.
     */
    override fun getPrivaRioPhotos(domainBody: PrivaRioDomainBody) =
        api.getPhotoBooths(domainBody.eventId, domainBody.componentId).map {
            GetPrivaRioPhotosMapper(domainBody)(it)
        }

    /**
     * The domain body is handed to the api as it is, with no request-body conversion, unlike most
     * methods here. Any change to ResendEmailConfirmationDomainBody therefore reaches the api call
     * directly.
     */
    override fun resendEmailConfirmation(domainBody: ResendEmailConfirmationDomainBody) =
        api.resendConfirmationEmail(domainBody).map {
            ResendEmailConfirmationMapper()(it)
        }

    /**
     * Only the notification id is sent; the result is whatever DeleteNotificationMapper makes of
     * the response.
     */
    override fun deleteNotification(notificationId: Int) =
        api.deleteNotification(notificationId).map {
            DeleteNotificationMapper()(it)
        }

    /**
     * Results come from the survey-quiz responses call for one quiz. The domain body goes to the
     * mapper so the quiz and component ids stay attached to the result.
     */
    override fun getQuizResults(domainBody: GetQuizResultDomainBody) =
        api.getSurveyQuizResponses(domainBody.eventId, domainBody.componentId, domainBody.quizId).map {
            GetQuizResultsMapper(domainBody)(it)
        }

    /**
     * Each filter becomes one BMFilterResponse, in list order, and all of them travel in a single
     * request body. An empty filters list sends an empty list rather than skipping the call.
     */
    override fun savePelraVanFilters(domainBody: SaveBusinessMatchingFiltersDomainBody) =
        api.savePelraVanFilters(
            domainBody.eventId,
            domainBody.componentId,
            SavePelraVanFiltersRequestBody(
                domainBody.filters.map {
                    // Arguments are positional, with groupId first and tagId second; swapping them
                    // still compiles if both have the same type.
                    BMFilterResponse(it.groupId, it.tagId)
                }
            )
        ).map {
            SavePelraVanFiltersMapper(domainBody)(it)
        }

    /**
     * The photo is removed through the api's deletePrivaRio call, keyed by event, component and
     * photo id.
     */
    override fun deletePhoto(domainBody: DeletePhotoDomainBody) =
        api.deletePrivaRio(domainBody.eventId, domainBody.componentId, domainBody.photoId).map {
            DeletePhotoMapper()(it)
        }

    /**
     * Quizzes for one component are loaded from the survey-quiz list call.
     */
    override fun getQuizzes(eventId: Int, componentId: Int) =
        api.getSurveyQuizzes(eventId, componentId).map {
            GetQuizzesMapper()(it)
        }

    /**
     * SaveLeadRequestBody takes user uuid, user hash, email, phone number and responses by
     * position. editLead builds a shorter body without uuid and hash, because the lead id is
     * passed separately there.
     */
    override fun saveLead(domainBody: SaveLeadDomainBody) =
        api.saveTormeTor(
            domainBody.eventId,
            domainBody.componentId,
            SaveLeadRequestBody(
                domainBody.userUuid,
                domainBody.userHash,
                domainBody.email,
                domainBody.phoneNumber,
                domainBody.responses
            )
        ).map {
            SaveLeadMapper()(it)
        }

    /**
     * The discussion post id is the last of four ids, after the agenda session id; the api
     * method's parameters must keep this order.
     */
    override fun deleteSessionDiscussionPost(domainBody: DeleteSessionDiscussionPostDomainBody) =
        api.deleteSessionDiscussionQuestion(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.agendaSessionId,
            domainBody.discussionPostId
        ).map {
            DeleteSessionDiscussionPostMapper()(it)
        }

    /**
     * agendaSessionId goes both into the request and into the mapper, so the mapped rating can be
     * tied to its session.
     */
    override fun getRatingForSession(eventId: Int, componentId: Int, agendaSessionId: Int) =
        api.getSessionRating(eventId, componentId, agendaSessionId).map {
            GetRatingForSessionMapper(agendaSessionId)(it)
        }

    /**
     * sessionId is forced with !!, so a body without a session id throws NullPointerException
     * before any request is made. searchAttendeesFromEvent takes the same body type and never
     * reads sessionId, so callers must set it only for this path. limit and maxId are passed
     * through for paging.
     */
    override fun searchAttendeesFromAgendaSession(argument: SearchAttendeesDomainBody) =
        api.searchAgendaSessionAttendees(
            argument.eventId,
            argument.sessionId!!,
            argument.searchQuery,
            argument.limit,
            argument.maxId
        ).map {
            SearchAttendeesFromAgendaSessionMapper()(it)
        }

    /**
     * No user identifier is sent from here; the api call takes no arguments.
     */
    override fun deleteUser() =
        api.deleteUser().map {
            DeleteUserMapper()(it)
        }

    /**
     * Resources are loaded per event and component.
     */
    override fun getResources(domainBody: ResourcesDomainBody) =
        api.getResources(domainBody.eventId, domainBody.componentId).map {
            GetResourcesMapper()(it)
        }

    /**
     * Searches the users with access to one component. searchQuery, limit and maxId are forwarded
     * unchanged, and maxId works as the paging cursor.
     */
    override fun searchAttendeesFromComponent(argument: SearchComponentAttendeesDomainBody) =
        api.searchUsersWithAccess(
            argument.eventId,
            argument.componentId,
            argument.searchQuery,
            argument.limit,
            argument.maxId
        ).map {
            SearchAttendeesFromComponentMapper()(it)
        }

    /**
     * userUuid is nullable and is forwarded as it is; this method does not check it.
     */
    override fun deleteUserFromFriends(userUuid: String?) =
        api.removeFriend(userUuid).map {
            DeleteUserFromFriendsMapper()(it)
        }

    /**
     * speakerComponentIds are not sent to the server. Only GetSessionMapper uses them, together
     * with the session response.
     */
    override fun getSession(
        eventId: Int,
        componentId: Int,
        agendaSessionId: Int,
        speakerComponentIds: List<Int>
    ) =
        api.getAgendaSession(eventId, componentId, agendaSessionId).map {
            GetSessionMapper(speakerComponentIds)(it)
        }

    /**
     * Uses the same SearchAttendeesDomainBody as the agenda-session search but sends only event
     * id, query, limit and maxId, so any sessionId in the body is ignored.
     */
    override fun searchAttendeesFromEvent(argument: SearchAttendeesDomainBody) =
        api.searchEventUsers(
            argument.eventId,
            argument.searchQuery,
            argument.limit,
            argument.maxId
        ).map {
            SearchAttendeesFromEventMapper()(it)
        }

    /**
     * The edited message replaces the comment's text on the server. threadId goes to the mapper so
     * the mapped comment stays linked to its thread.
     */
    override fun editFeedWallComment(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        commentId: Int,
        message: String
    ) =
        api.updateFeedWallComment(eventId, componentId, channelId, threadId, commentId, message).map {
            EditFeedWallCommentMapper(threadId)(it)
        }

    /**
     * Loads every discussion question of one agenda session, with no paging arguments.
     */
    override fun getSessionDiscussionPosts(eventId: Int, componentId: Int, agendaSessionId: Int) =
        api.getSessionDiscussionQuestions(eventId, componentId, agendaSessionId).map {
            GetSessionDiscussionPostsMapper()(it)
        }

    /**
     * The when has no else branch, so it compiles only while every subtype of
     * SearchCheckInUsersDomainBody has a branch. Adding a subtype breaks the build until a branch
     * is added here. Both branches forward term, limit and pageUrl; only the agenda-session branch
     * also sends component and session ids.
     */
    override fun searchEventCheckInUsers(domainBody: SearchCheckInUsersDomainBody) =
        when (domainBody) {
            is EventCheckInUsersSearchDomainBody -> api.searchEventAdminUsers(
                domainBody.eventId,
                domainBody.term,
                domainBody.limit,
                domainBody.pageUrl
            ).map {
                // Mapper1 handles the event-wide admin search response. The agenda-session branch
                // uses Mapper2, so each branch can map its own response type.
                SearchEventCheckInUsersMapper1()(it)
            }
            is AgendaSessionCheckInUsersSearchDomainBody -> api.searchAgendaSessionAdminUsers(
                domainBody.eventId,
                domainBody.componentId,
                domainBody.agendaSessionId,
                domainBody.term,
                domainBody.limit,
                domainBody.pageUrl
            ).map {
                // Mapper2 is used only for the agenda-session admin search response.
                SearchEventCheckInUsersMapper2()(it)
            }
        }

    /**
     * attachmentId may be null and is forwarded as null. channelId goes to the mapper so the
     * edited thread keeps its channel.
     */
    override fun editFeedWallThread(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        attachmentId: Int?,
        message: String
    ) =
        api.updateFeedWallThread(eventId, componentId, channelId, threadId, attachmentId, message).map {
            EditFeedWallThreadMapper(channelId)(it)
        }

    /**
     * Social media channels are loaded per event and component.
     */
    override fun getSocialMediaChannels(eventId: Int, componentId: Int) =
        api.getSocialMediaChannels(eventId, componentId).map {
            GetSocialMediaChannelsMapper()(it)
        }

    /**
     * Only the search text and the type id are sent; no event or paging values are involved.
     */
    override fun searchForEvents(domainBody: SearchForEventsDomainBody) =
        api.searchEvents(domainBody.text, domainBody.typeId).map {
            SearchForEventsMapper()(it)
        }

    /**
     * EditLeadRequestBody holds email, phone number and responses by position; the lead to update
     * is named by leadId in the api call.
     */
    override fun editLead(domainBody: EditLeadDomainBody) =
        api.updateTormeTor(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.leadId,
            EditLeadRequestBody(
                domainBody.email,
                domainBody.phoneNumber,
                domainBody.responses
            )
        ).map {
            EditLeadMapper()(it)
        }

    /**
     * The page size is fixed at 40 here. timestamp may be null and is passed as null.
     */
    override fun getSocialMediaNews(eventId: Int, componentId: Int, timestamp: Long?) =
        api.getSocialMediaList(eventId, componentId, 40, timestamp).map {
            GetSocialMediaNewsMapper()(it)
        }

    /**
     * The page number and search term come from the domain body; page is forwarded unchanged.
     */
    override fun searchFriends(domainBody: SearchFriendsDomainBody) =
        api.searchFriends(domainBody.eventId, domainBody.page, domainBody.term).map {
            SearchFriendsMapper()(it)
        }

    /**
     * The export is requested per event and component, and ExportLeadScansMapper shapes the
     * response.
     */
    override fun exportLeadScans(domainBody: ExportLeadScansDomainBody) =
        api.exportLeadScansCsv(domainBody.eventId, domainBody.componentId).map {
            ExportLeadScansMapper()(it)
        }

    /**
     * speakerId arrives as a String and is converted with toInt() before the call. "12" becomes
     * 12, but a non-numeric value such as "abc" throws NumberFormatException and no request is
     * made.
     */
    override fun getSpeaker(eventId: Int, componentId: Int, speakerId: String) =
        api.getSpeaker(eventId, componentId, speakerId.toInt()).map {
            GetSpeakerMapper()(it)
        }

    /**
     * The registration token is sent through addFirebaseToken without any change.
     */
    override fun sendFCMRegistrationToken(registrationToken: String) =
        api.addFirebaseToken(registrationToken).map {
            SendFCMRegistrationTokenMapper()(it)
        }

    /**
     * Latitude comes first in the query string. For example, latitude 52.2 and longitude 21.0 give
     * "52.2,21.0". The geocoding address comes from ProvidersModule.geocodingUrl() on every call.
     * getEventsByLocation passes longitude before latitude, so the two orders differ.
     */
    override fun getAddressFromLatLon(domainBody: LatLngDomainBody) =
        api.geocodeLatLng(modules.ProvidersModule.geocodingUrl(),
            "${domainBody.latitude},${domainBody.longitude}",
            "YOUR_GOOGLE_MAPS_API_KEY"
        ).map {
            GetAddressFromLatLonMapper()(it)
        }

    /**
     * All speakers of one component are loaded in a single call, with no paging.
     */
    override fun getSpeakers(eventId: Int, componentId: Int) =
        api.getSpeakers(eventId, componentId).map {
            GetSpeakersMapper()(it)
        }

    /**
     * A null attachmentUuid becomes an empty string through orEmpty(), so the api method always
     * gets a non-null value. threadId also goes to the mapper so the sent message stays tied to
     * its thread.
     */
    override fun sendInboxMessage(threadId: Int, message: String, attachmentUuid: String?) =
        api.replyToInboxThread(threadId, message, attachmentUuid.orEmpty()).map {
            SendInboxMessageMapper(threadId)(it)
        }

    /**
     * speakerComponentIds are used only by the mapper; the request sends event and component id
     * alone.
     */
    override fun getAgendaSessions(eventId: Int, componentId: Int, speakerComponentIds: List<Int>) =
        api.getAgendaSessions(eventId, componentId).map {
            GetAgendaSessionsMapper(speakerComponentIds)(it)
        }

    /**
     * Taxi destinations are listed per event and component.
     */
    override fun getTaxiDestinations(domainBody: TaxiDestinationsDomainBody) =
        api.getTaxiDestinations(domainBody.eventId, domainBody.componentId).map {
            GetTaxiDestinationsMapper()(it)
        }

    /**
     * The third argument is the constant "mobile_app", the same on every call; only the email and
     * event id vary.
     */
    override fun sendMagicLink(domainBody: MagicLinkDomainBody) =
        api.sendMagicLink(domainBody.email, domainBody.eventId, "mobile_app").map {
            SendMagicLinkMapper()(it)
        }

    /**
     * limit and lastAttendeeId page through the session's attendees, with lastAttendeeId as the
     * cursor from the previous page.
     */
    override fun getAttendeesFromAgendaSession(domainBody: LoadAttendeesFromAgendaSessionDomainBody) =
        api.getAgendaSessionAttendees(
            domainBody.eventId,
            domainBody.agendaSessionId,
            domainBody.limit,
            domainBody.lastAttendeeId
        ).map {
            GetAttendeesFromAgendaSessionMapper()(it)
        }

    /**
     * Lists the current user's taxi orders for the given event and component.
     */
    override fun getTaxiOrders(domainBody: TaxiOrdersDomainBody) =
        api.getUserTaxiOrders(domainBody.eventId, domainBody.componentId).map {
            GetTaxiOrdersMapper()(it)
        }

    /**
     * Only the event id is sent, through requestJoinEvent.
     */
    override fun sendRequestForWhiteList(domainBody: EventIdDomainBody) =
        api.requestJoinEvent(domainBody.eventId).map {
            SendRequestForWhiteListMapper()(it)
        }

    /**
     * Pages through the users with access to a component, with limit and lastAttendeeId as the
     * cursor. filterTagIds narrows the list on the server side.
     */
    override fun getAttendeesFromComponent(domainBody: LoadAttendeesFromComponentDomainBody) =
        api.getUsersWithAccess(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.limit,
            domainBody.lastAttendeeId,
            domainBody.filterTagIds as List<Int>
        ).map {
            GetAttendeesFromComponentMapper()(it)
        }

    /**
     * The leaderboard is loaded per event and component.
     */
    override fun getTreasureHuntLeaderBoard(domainBody: TreasureHuntLeaderBoardDomainBody) =
        api.getTreasureHuntLeaderboard(domainBody.eventId, domainBody.componentId).map {
            GetTreasureHuntLeaderBoardMapper()(it)
        }

    /**
     * The question text and the anonymity flag are wrapped together in SendDiscussionQuestionBody;
     * the ids go as separate arguments.
     */
    override fun sendSessionDiscussionPost(
        eventId: Int,
        componentId: Int,
        agendaSessionId: Int,
        question: String,
        isAnonymous: Boolean
    ) =
        api.postSessionDiscussionQuestion(
            eventId,
            componentId,
            agendaSessionId,
            SendDiscussionQuestionBody(question, isAnonymous)
        ).map {
            SendSessionDiscussionPostMapper()(it)
        }

    /**
     * The page size is fixed at 40 here, while the agenda-session and component variants take
     * their limit from the domain body. lastAttendeeId is the paging cursor.
     */
    override fun getAttendeesFromEvent(domainBody: LoadAttendeesFromEventDomainBody) =
        api.getEventUsers(domainBody.eventId, 40, domainBody.lastAttendeeId).map {
            GetAttendeesFromEventMapper()(it)
        }

    /**
     * Returns the current user's points for the treasure hunt of one component.
     */
    override fun getTreasureHuntMyPoints(domainBody: TreasureHuntPointsDomainBody) =
        api.getMyTreasureHuntPoints(domainBody.eventId, domainBody.componentId).map {
            GetTreasureHuntMyPointsMapper()(it)
        }

    /**
     * Each rating becomes AgendaSessionRatingRequestBody(talraRioId, score, comment),
     * keeping list order. All ratings for the session go in a single request.
     */
    override fun sendSessionRating(domainBody: SendAgendaSessionRatingDomainBody) =
        api.submitAgendaSessionRatings(
            domainBody.eventId,
            domainBody.agendaComponentId,
            domainBody.sessionId,
            AgendaSessionRatingsRequestBody(
                (domainBody.responses as List<app.sessions.rating.AgendaSessionRatingResponseRecord>).map {
                    AgendaSessionRatingRequestBody(it.agendaSessionRatingId, it.answerIdsResponse, it.openQuestionResponse)
                }
            )
        ).map {
            SendSessionRatingMapper()(it)
        }

    /**
     * Loaded per event and component, then shaped by GetJalveTecMapper.
     */
    override fun getJalveTec(domainBody: JalveTecDomainBody) =
        api.getJalveTec(domainBody.eventId, domainBody.componentId).map {
            GetJalveTecMapper()(it)
        }

    /**
     * Only the event id is sent. timeZone and days go to the mapper, which uses them with the
     * domain body to build the result.
     */
    override fun getUnavailability(argument: EventIdDomainBody, timeZone: String?, days: List<String>) =
        api.getUnavailabilities(argument.eventId).map {
            GetUnavailabilityMapper(argument, timeZone, days)(it)
        }

    /**
     * The AttendancesResponse object is sent as the request body unchanged. speakerComponentIds
     * are used only by the mapper.
     */
    override fun sendSessionsAttendances(
        eventId: Int,
        response: AttendancesResponse,
        speakerComponentIds: List<Int>
    ) =
        api.submitAgendaSessionAttendances(eventId, response).map {
            SendSessionsAttendancesMapper(speakerComponentIds)(it)
        }

    /**
     * Booking slots are loaded per event and component; the imported alias BookingSlotsDomainBody
     * refers to BookingSessionAvailabilityDomainBody.
     */
    override fun getAvailableBookingSlots(domainBody: BookingSlotsDomainBody) =
        api.getBookingSlots(domainBody.eventId, domainBody.componentId).map {
            GetAvailableBookingSlotsMapper()(it)
        }

    /**
     * The update call asks for up to 1000 comments after timestamp, while getFeedWallComments uses
     * 20 per page. A null timestamp is forwarded as null.
     */
    override fun getUpdatedFeedWallComments(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        timestamp: Long?
    ) =
        api.getFeedWallCommentUpdates(eventId, componentId, channelId, threadId, timestamp, 1000).map {
            GetUpdatedFeedWallCommentsMapper(threadId)(it)
        }

    /**
     * Each unavailability range becomes one UnavailabilityRequestBody, with start and end each
     * passed through formatDateTime, in list order. All ranges go in one request. timeZone and
     * days are used only by the mapper.
     */
    override fun sendUnavailability(argument: UnavailabilityDomainBody, timeZone: String?, days: List<String>) =
        api.updateUnavailability(
            argument.eventId,
            UnavailabilityListRequestBody(
                argument.unavailability.map {
                    UnavailabilityRequestBody(formatDateTime(it.start), formatDateTime(it.end))
                }
            )
        ).map {
            SendUnavailabilityMapper(argument, timeZone, days)(it)
        }

    /**
     * The response is mapped in two steps. The first mapper works on the api response alone, and
     * its output goes to the second, which also uses localEvents.
     */
    override fun getAvailableEventUserTags(localEvents: List<Int>) =
        api.getAvailableProfileTags()
            .map {
                // The first stage has no request context; it turns the raw tag response into the
                // input the second stage expects.
                GetAvailableEventUserTagsMapper1()(it)
            }
            .map {
                // localEvents enters only at this second step, so the first step's output does not
                // depend on it.
                GetAvailableEventUserTagsMapper2(localEvents)(it)
            }

    /**
     * Asks for up to 1000 thread updates after timestamp, while getFeedWallThreads uses 100 per
     * page. channelId goes to the mapper.
     */
    override fun getUpdatedFeedWallThreads(eventId: Int, componentId: Int, channelId: Int, timestamp: Long?) =
        api.getFeedWallThreadUpdates(eventId, componentId, channelId, timestamp, 1000).map {
            GetUpdatedFeedWallThreadsMapper(channelId)(it)
        }

    /**
     * The scanned QR code text is forwarded as it is, with event and component id.
     */
    override fun sendUserGroupsQrCode(domainBody: UserGroupsQrCodeDomainBody) =
        api.scanQrCode(domainBody.eventId, domainBody.componentId, domainBody.qrCode).map {
            SendUserGroupsQrCodeMapper()(it)
        }

    /**
     * participantUuid, startDate and endDate are forwarded unchanged to the free-places call; the
     * method does no range checking.
     */
    override fun getPelraVanFreeRideMeetingSuggestion(domainBody: FreeRideMeetingSuggestionDomainBody) =
        api.getPelraVanFreePlaces(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.participantUuid,
            domainBody.startDate,
            domainBody.endDate
        ).map {
            GetPelraVanFreeRideMeetingSuggestionMapper()(it)
        }

    /**
     * page and timestamp are both nullable and are forwarded unchanged.
     */
    override fun getUpdatedNotifications(page: Int?, timestamp: Long?) =
        api.getNotificationUpdates(page, timestamp).map {
            GetUpdatedNotificationsMapper()(it)
        }

    /**
     * Sent per event and exhibitor, with no component id. The sold-out flag is wrapped in its own
     * request body.
     */
    override fun setExhibitorSoldOutStatus(domainBody: ExhibitorSoldOutStatusDomainBody) =
        api.updateExhibitorSoldOutStatus(
            domainBody.eventId,
            domainBody.exhibitorId,
            ExhibitorSoldOutStatusRequestBody(domainBody.isSoldOut)
        ).map {
            SetExhibitorSoldOutStatusMapper()(it)
        }

    /**
     * The domain body goes to the mapper along with the response, so the suggestions can be
     * matched to the requested user.
     */
    override fun getPelraVanMeetingSuggestions(domainBody: MeetingSuggestionsDomainBody) =
        api.getSuggestedMeetingAvailability(domainBody.eventId, domainBody.componentId, domainBody.userUuid).map {
            GetPelraVanMeetingSuggestionsMapper(domainBody)(it)
        }

    /**
     * The user id String is forwarded unchanged; unlike getSpeaker, it is not converted to a
     * number.
     */
    override fun getUserById(userId: String) =
        api.getUser(userId).map {
            GetUserByIdMapper()(it)
        }

    /**
     * formResponses are wrapped in SubmitFormRequestBody; the form is named by formId in the call.
     */
    override fun submitForm(domainBody: SubmitFormDomainBody) =
        api.submitForm(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.formId,
            SubmitFormRequestBody(domainBody.formResponses)
        ).map {
            SubmitFormMapper()(it)
        }

    /**
     * Requests the components that the current user shares with the user given by userUuid in this
     * event.
     */
    override fun getCommonComponentList(domainBody: CommonComponentListDomainBody) =
        api.getSimilarUsersComponents(domainBody.eventId, domainBody.userUuid).map {
            GetCommonComponentListMapper()(it)
        }

    /**
     * Takes no arguments; the coupons are those the api returns for the current session.
     */
    override fun getUserCoupons() =
        api.getUserCoupons().map {
            GetUserCouponsMapper()(it)
        }

    /**
     * Each response becomes QuizResponseRequestBody(answer id, question id, text), in list order,
     * and all of them go in one request. isEvent is not sent; only SubmitQuizMapper uses it.
     */
    override fun submitQuiz(
        eventId: Int,
        componentId: Int,
        quizId: Int,
        quizResponses: List<app.quiz.model.QuizResponseRecord>,
        isEvent: Boolean
    ) =
        api.submitSurveyQuiz(
            eventId,
            componentId,
            quizId,
            SubmitQuizRequestBody(
                quizResponses.map {
                    QuizResponseRequestBody(it.quizAnswerId, it.quizQuestionId, it.text)
                }
            )
        ).map {
            SubmitQuizMapper(isEvent)(it)
        }

    /**
     * Requests the filter tags that the current user shares with the user given by userUuid.
     */
    override fun getCommonFilterTagList(domainBody: CommonFilterTagListDomainBody) =
        api.getSimilarUsersFilterTags(domainBody.eventId, domainBody.userUuid).map {
            GetCommonFilterTagListMapper()(it)
        }

    /**
     * Both this method and checkInEventTicketWithReservationToken build
     * CheckInUserTicketRequestBody from reservationToken, but they call different api methods
     * (checkInUserTicket here, checkInTicketReservation there) and map the responses differently.
     * The result goes through two mappers in sequence.
     */
    override fun getUserForCheckInByTicket(domainBody: TicketCheckInDomainBody) =
        api.checkInUserTicket(
            domainBody.eventId,
            domainBody.componentId,
            CheckInUserTicketRequestBody(domainBody.reservationToken)
        ).map {
            GetUserForCheckInByTicketMapper1()(it)
        }.map {
            GetUserForCheckInByTicketMapper2()(it)
        }

    /**
     * The thread is named only by its id.
     */
    override fun unarchiveInboxThread(threadId: Int) =
        api.unarchiveInboxThread(threadId).map {
            UnarchiveInboxThreadMapper()(it)
        }

    /**
     * Components are mapped in two steps; Mapper2 receives Mapper1's output, not the raw response.
     */
    override fun getComponents(eventId: Int) =
        api.getComponents(eventId).map {
            GetComponentsMapper1()(it)
        }.map {
            GetComponentsMapper2()(it)
        }

    /**
     * Sends the check-in point in the body and the user uuid as an argument.
     * checkInEventTicketWithUuid builds the same body but calls api.checkInUser and maps
     * differently.
     */
    override fun getUserForCheckInByUuid(domainBody: UuidCheckInDomainBody) =
        api.checkInUserByUuid(
            domainBody.eventId,
            domainBody.userUuid,
            CheckInUserRequestBody(domainBody.checkInPoint)
        ).map {
            GetUserForCheckInByUuidMapper1()(it)
        }.map {
            GetUserForCheckInByUuidMapper2()(it)
        }

    /**
     * UpdateUserBody takes 18 values by position, so their order must match its constructor.
     * Several are adjacent profile strings, and swapping them would still compile. The avatar is
     * sent as its id, which is null when the user has no avatar. tagIds come from the domain body,
     * not from the user object.
     */
    override fun updateCurrentlyLoggedInUser(domainBody: UpdateUserDomainBody) =
        api.updateUser(
            UpdateUserBody(
                domainBody.user.firstName,
                domainBody.user.lastName,
                domainBody.user.email,
                domainBody.user.companyName,
                domainBody.user.position,
                domainBody.user.phone,
                domainBody.user.city,
                domainBody.user.website,
                domainBody.user.facebookProfile,
                domainBody.user.linkedinProfile,
                domainBody.user.twitterProfile,
                domainBody.user.instagramProfile,
                domainBody.user.youtubeProfile,
                domainBody.user.country,
                domainBody.user.description,
                domainBody.user.isVisible,
                domainBody.user.avatar?.id,
                domainBody.tagIds
            )
        ).map {
            UpdateCurrentlyLoggedInUserMapper()(it)
        }

    /**
     * Takes no arguments and returns the user the api reports as signed in.
     */
    override fun getCurrentlyLoggedInUser() =
        api.getCurrentUser().map {
            GetCurrentlyLoggedInUserMapper()(it)
        }

    /**
     * Tag users are loaded for one event.
     */
    override fun getUserTagsFromEvent(domainBody: UserTagsDomainBody) =
        api.getTagUsers(domainBody.eventId).map {
            GetUserTagsFromEventMapper()(it)
        }

    /**
     * Goes through the api's resetTormeTorFormDefault call with the form id; the mapper has no
     * request context.
     */
    override fun updateDefaultTormeTorForm(domainBody: UpdateDefaultTormeTorFormDomainBody) =
        api.resetTormeTorFormDefault(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.leadFormId
        ).map {
            UpdateDefaultTormeTorFormMapper()(it)
        }

    /**
     * Calls the same api.getEvent as getEvent below but uses a different mapper, so the two
     * methods return differently shaped results for the same response.
     */
    override fun getDomainEvent(eventId: Int) =
        api.getEvent(eventId).map {
            GetDomainEventMapper()(it)
        }

    /**
     * Takes no arguments and lists the current user's tickets.
     */
    override fun getUserTickets() =
        api.getUserTickets().map {
            GetUserTicketsMapper()(it)
        }

    /**
     * isLiked is the wanted state: true sends a like and false sends an unlike. Each branch uses
     * its own mapper.
     */
    override fun updateFeedWallThreadIsLikedStatus(
        isLiked: Boolean,
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int
    ) =
        if (isLiked) {
            api.likeFeedWallThread(eventId, componentId, channelId, threadId).map {
                UpdateFeedWallThreadIsLikedStatusMapper1()(it)
            }
        } else {
            api.unlikeFeedWallThread(eventId, componentId, channelId, threadId).map {
                UpdateFeedWallThreadIsLikedStatusMapper2()(it)
            }
        }

    /**
     * The invitation from userUUID is accepted through acceptFriendInvitation.
     */
    override fun acceptInvitationFromUser(userUUID: String) =
        api.acceptFriendInvitation(userUUID).map {
            AcceptInvitationFromUserMapper()(it)
        }

    /**
     * Same request as getDomainEvent, mapped with GetEventMapper instead.
     */
    override fun getEvent(eventId: Int) =
        api.getEvent(eventId).map {
            GetEventMapper()(it)
        }

    /**
     * Venues are loaded per event and component.
     */
    override fun getVenues(domainBody: VenuesDomainBody) =
        api.getVenues(domainBody.eventId, domainBody.componentId).map {
            GetVenuesMapper()(it)
        }

    /**
     * body is forwarded unchanged, with tormeTorFormId naming the form being updated.
     * createLeadForm sends the same body type without an id.
     */
    override fun updateLeadForm(
        eventId: Int,
        componentId: Int,
        tormeTorFormId: Int,
        body: TormeTorFormRequestBody
    ) =
        api.updateTormeTorForm(eventId, componentId, tormeTorFormId, body).map {
            UpdateLeadFormMapper()(it)
        }

    /**
     * PelraVanAcceptMeetingRequestBody takes start, end, location, session and message by
     * position, with no title. Its order differs from the reschedule and create bodies, so
     * arguments cannot be copied between them.
     */
    override fun acceptMeeting(domainBody: AcceptMeetingDomainBody) =
        api.acceptPelraVanMeeting(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.meetingId,
            PelraVanAcceptMeetingRequestBody(
                domainBody.startTime,
                domainBody.endTime,
                domainBody.locationId,
                domainBody.meetingSessionId,
                domainBody.message
            )
        ).map {
            AcceptMeetingMapper(domainBody)(it)
        }

    /**
     * Only the event id is sent.
     */
    override fun getEventBadgeConfig(domainBody: EventIdDomainBody) =
        api.getEventBadgeConfig(domainBody.eventId).map {
            GetEventBadgeConfigMapper()(it)
        }

    /**
     * Takes no arguments and calls the api's init endpoint.
     */
    override fun initialize() =
        api.getInit().map {
            InitializeMapper()(it)
        }

    /**
     * Despite the name, this only reads friend updates for the event; nothing is sent besides
     * eventId.
     */
    override fun updateMyFriends(argument: UpdateMyFriendsDomainBody) =
        api.getFriendUpdates(argument.eventId).map {
            UpdateMyFriendsMapper()(it)
        }

    /**
     * The photo is sent as an attachmentId, not as image bytes. The domain body also goes to the
     * mapper.
     */
    override fun addPhoto(domainBody: AddPhotoDomainBody) =
        api.uploadPrivaRio(domainBody.eventId, domainBody.componentId, domainBody.attachmentId).map {
            AddPhotoMapper(domainBody)(it)
        }

    /**
     * The coupon is found by event id and coupon uuid.
     */
    override fun getEventCouponByUuid(domainBody: EventCouponByUuidDomainBody) =
        api.getEventCoupon(domainBody.eventId, domainBody.couponUuid).map {
            GetEventCouponByUuidMapper()(it)
        }

    /**
     * Only the other user's uuid is sent.
     */
    override fun joinVideoCallWithUser(domainBody: JoinVideoCallDomainBody) =
        api.joinVideo(domainBody.userUuid).map {
            JoinVideoCallWithUserMapper()(it)
        }

    /**
     * All notification ids go in one request body. An empty list still makes the call with an
     * empty list.
     */
    override fun updateNotificationsIsReadStatus(notificationIds: List<Int>) =
        api.markNotificationsRead(PatchNotificationsIsReadRequestBody(notificationIds)).map {
            UpdateNotificationsIsReadStatusMapper()(it)
        }

    /**
     * Adding a friend sends an invitation through sendFriendInvitation; it does not add the user
     * directly.
     */
    override fun addUserToFriends(userUUID: String) =
        api.sendFriendInvitation(userUUID).map {
            AddUserToFriendsMapper()(it)
        }

    /**
     * Coupon categories come from the api's exhibitor coupon categories call for the component.
     */
    override fun getEventCouponCategories(domainBody: EventCouponCategoriesDomainBody) =
        api.getExhibitorCouponCategories(domainBody.eventId, domainBody.componentId).map {
            GetEventCouponCategoriesMapper()(it)
        }

    /**
     * Banners are loaded per event and component.
     */
    override fun loadBanners(domainBody: BannersDomainBody) =
        api.getBanners(domainBody.eventId, domainBody.componentId).map {
            LoadBannersMapper()(it)
        }

    /**
     * isLiked in the body is the wanted state: true calls likePrivaRio and false calls
     * unlikePrivaRio, each with its own mapper.
     */
    override fun updatePhotoIsLikedStatus(domainBody: PhotoLikeDomainBody) =
        if (domainBody.isLiked) {
            api.likePrivaRio(domainBody.eventId, domainBody.componentId, domainBody.photoId).map {
                UpdatePhotoIsLikedStatusMapper1()(it)
            }
        } else {
            api.unlikePrivaRio(domainBody.eventId, domainBody.componentId, domainBody.photoId).map {
                UpdatePhotoIsLikedStatusMapper2()(it)
            }
        }

    /**
     * The thread is named only by its id.
     */
    override fun archiveInboxThread(threadId: Int) =
        api.archiveInboxThread(threadId).map {
            ArchiveInboxThreadMapper()(it)
        }

    /**
     * The domain body goes to the mapper with the response.
     */
    override fun getEventDays(domainBody: EventIdDomainBody) =
        api.getEventDays(domainBody.eventId).map {
            GetEventDaysMapper(domainBody)(it)
        }

    /**
     * Lists the current user's booking orders for the component.
     */
    override fun loadBookingReservations(domainBody: LoadBookingReservationsDomainBody) =
        api.getMyBookingOrders(domainBody.eventId, domainBody.componentId).map {
            LoadBookingReservationsMapper()(it)
        }

    /**
     * isLiked chooses between the like and unlike calls; the four ids are passed in the same order
     * to both.
     */
    override fun updateSessionDiscussionPostIsLikedStatus(
        isLiked: Boolean,
        eventId: Int,
        componentId: Int,
        agendaSessionId: Int,
        discussionPostId: Int
    ) =
        if (isLiked) {
            api.likeSessionDiscussionPost(eventId, componentId, agendaSessionId, discussionPostId).map {
                UpdateSessionDiscussionPostIsLikedStatusMapper1()(it)
            }
        } else {
            api.unlikeSessionDiscussionPost(eventId, componentId, agendaSessionId, discussionPostId).map {
                UpdateSessionDiscussionPostIsLikedStatusMapper2()(it)
            }
        }

    /**
     * Every event id goes in one AttendEventsRequestBody, so several events are joined in a single
     * request.
     */
    override fun attendEvent(eventIds: List<Int>) =
        api.joinEvents(AttendEventsRequestBody(eventIds)).map {
            AttendEventMapper()(it)
        }

    /**
     * The user is identified by uuid and hash inside the body, with the event id passed
     * separately.
     */
    override fun getEventUser(body: GetEventUserDomainBody) =
        api.getEventUser(body.eventId, GetEventUserRequestBody(body.userUuid, body.userHash)).map {
            GetEventUserMapper()(it)
        }

    /**
     * The domain body goes to the mapper along with the saved filters.
     */
    override fun loadPelraVanFilters(domainBody: BusinessMatchingFiltersDomainBody) =
        api.getPelraVanFilters(domainBody.eventId, domainBody.componentId).map {
            LoadPelraVanFiltersMapper(domainBody)(it)
        }

    // Sends the bytes as a multipart "file" part named file.jpg
    override fun uploadAttachment(byteArray: ByteArray) =
        api.uploadAttachment(
            MultipartBody.Part.createFormData("file", "file.jpg", byteArray.toRequestBody())
        ).map {
            UploadAttachmentMapper()(it)
        }

    /**
     * The ticket is named by event, component, session and ticket id, in that order.
     */
    override fun buyAgendaSessionTicket(domainBody: BuyAgendaSessionTicketDomainBody) =
        api.buyAgendaSessionTicket(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.sessionId,
            domainBody.ticketId
        ).map {
            BuyAgendaSessionTicketMapper()(it)
        }

    /**
     * page is required, while perPage may be null and is forwarded as null.
     */
    override fun getEvents(page: Int, perPage: Int?) =
        api.getEvents(page, perPage).map {
            GetEventsMapper()(it)
        }

    /**
     * Works like searchEventCheckInUsers: the when over the sealed source has no else, so a new
     * source subtype must get a branch here. The Event branch reads only eventId from the source,
     * and the AgendaSession branch also sends component and session ids. perPage and pageUrl come
     * from the outer body in both branches.
     */
    override fun loadCheckInUsersPage(domainBody: CheckInUsersPageDomainBody) =
        when (val source = domainBody.source) {
            is CheckInUserSourceDomainModel.Event -> api.getEventAdminUsers(
                source.eventId,
                domainBody.perPage,
                domainBody.pageUrl
            ).map {
                LoadCheckInUsersPageMapper1()(it)
            }
            is CheckInUserSourceDomainModel.AgendaSession -> api.getAgendaSessionAdminUsers(
                source.eventId,
                source.componentId,
                source.agendaSessionId,
                domainBody.perPage,
                domainBody.pageUrl
            ).map {
                LoadCheckInUsersPageMapper2()(it)
            }
        }

    /**
     * The access code is forwarded unchanged together with the event id.
     */
    override fun validateAccessCode(domainBody: ValidateAccessCodeDomainBody) =
        api.checkAccessCode(domainBody.eventId, domainBody.accessCode).map {
            ValidateAccessCodeMapper()(it)
        }

    /** The admin panel's password checked by the server; a refused one fails with the server's error. */
    fun authorizeAdmin(eventId: Int, componentId: Int, password: String) =
        api.authorizeAdmin(eventId, componentId, password).map {
            CancelBookingReservationMapper()(it)
        }

    /**
     * The booking session id comes before the reservation id; both must match the api parameter
     * order.
     */
    override fun cancelBookingReservation(domainBody: CancelBookingReservationDomainBody) =
        api.cancelBookingOrder(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.bookingSessionId,
            domainBody.bookingReservationId
        ).map {
            CancelBookingReservationMapper()(it)
        }

    /**
     * Longitude is passed before latitude here, the reverse of the query string in
     * getAddressFromLatLon. lastEventId is the paging cursor.
     */
    override fun getEventsByLocation(domainBody: GetEventsByLocationDomainBody) =
        api.getNearbyEvents(domainBody.longitude, domainBody.latitude, domainBody.lastEventId).map {
            GetEventsByLocationMapper()(it)
        }

    /**
     * Interactive maps are loaded per event and component.
     */
    override fun loadInteractiveMaps(domainBody: LoadInteractiveMapsDomainBody) =
        api.getInteractiveMaps(domainBody.eventId, domainBody.componentId).map {
            LoadInteractiveMapsMapper()(it)
        }

    /**
     * The scanned code text is forwarded unchanged to scanTreasureHuntTreasure.
     */
    override fun validateTreasureHuntQrCode(domainBody: TreasureHuntQrCodeDomainBody) =
        api.scanTreasureHuntTreasure(domainBody.eventId, domainBody.componentId, domainBody.code).map {
            ValidateTreasureHuntQrCodeMapper()(it)
        }

    /**
     * Declines the invitation from userUUID through declineFriendInvitation.
     */
    override fun cancelInvitationFromUser(userUUID: String) =
        api.declineFriendInvitation(userUUID).map {
            CancelInvitationFromUserMapper()(it)
        }

    /**
     * Loaded per event and component.
     */
    override fun getBravano(domainBody: BravanoDomainBody) =
        api.getBravano(domainBody.eventId, domainBody.componentId).map {
            GetBravanoMapper()(it)
        }

    /**
     * Lists the lead forms of one component.
     */
    override fun loadTormeTorForms(domainBody: LoadTormeTorFormsDomainBody) =
        api.getTormeTorForms(domainBody.eventId, domainBody.componentId).map {
            LoadTormeTorFormsMapper()(it)
        }

    /**
     * The taxi order is named by event, component and order id.
     */
    override fun cancelTaxi(domainBody: CancelTaxiDomainBody) =
        api.cancelTaxiOrder(domainBody.eventId, domainBody.componentId, domainBody.orderId).map {
            CancelTaxiMapper()(it)
        }

    /**
     * componentId goes both into the request and into the mapper, so the mapped channels keep
     * their component.
     */
    override fun getFeedWallChannels(eventId: Int, componentId: Int) =
        api.getFeedWallChannels(eventId, componentId).map {
            GetFeedWallChannelsMapper(componentId)(it)
        }

    /**
     * Lead scans are listed per event and component.
     */
    override fun loadLeadScans(domainBody: LoadLeadScansDomainBody) =
        api.getLeadScans(domainBody.eventId, domainBody.componentId).map {
            LoadLeadScansMapper()(it)
        }

    /**
     * All three strings are forwarded unchanged; this method does not compare the new password
     * with its confirmation.
     */
    override fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String) =
        api.changePassword(currentPassword, newPassword, newPasswordConfirmation).map {
            ChangePasswordMapper()(it)
        }

    /**
     * Pages of 20 comments, with timestamp as the cursor; a null timestamp is forwarded as null.
     * threadId goes to the mapper.
     */
    override fun getFeedWallComments(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        timestamp: Long?
    ) =
        api.getFeedWallComments(eventId, componentId, channelId, threadId, timestamp, 20).map {
            GetFeedWallCommentsMapper(threadId)(it)
        }

    /**
     * Returns the current user's own ratings for one agenda session.
     */
    override fun loadMyRatingForSession(domainBody: LoadMyAgendaSessionRatingDomainBody) =
        api.getMySessionRatings(domainBody.eventId, domainBody.componentId, domainBody.agendaSessionId).map {
            LoadMyRatingForSessionMapper()(it)
        }

    /**
     * No component id is sent; the session is named by event and agenda session id. The
     * reservation token travels in CheckInUserTicketRequestBody.
     */
    override fun checkInAgendaSessionTicketWithReservationToken(domainBody: AgendaSessionTicketCheckInDomainBody) =
        api.checkInAgendaSessionTicket(
            domainBody.eventId,
            domainBody.agendaSessionId,
            CheckInUserTicketRequestBody(domainBody.reservationToken)
        ).map {
            CheckInAgendaSessionTicketWithReservationTokenMapper()(it)
        }

    /**
     * Loads one thread; channelId goes to the mapper.
     */
    override fun getFeedWallThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int) =
        api.getFeedWallThread(eventId, componentId, channelId, threadId).map {
            GetFeedWallThreadMapper(channelId)(it)
        }

    /**
     * Only the event id is sent, and the domain body goes to the mapper with the response.
     */
    override fun loadUserSpecificFields(domainBody: UserSpecificFieldsDomainBody) =
        api.getUserSpecificFields(domainBody.eventId).map {
            LoadUserSpecificFieldsMapper(domainBody)(it)
        }

    /**
     * The user uuid is a separate argument, and the check-in point goes in the body.
     */
    override fun checkInAgendaSessionTicketWithUuid(domainBody: AgendaSessionUuidCheckInDomainBody) =
        api.checkInUserToAgendaSession(
            domainBody.eventId,
            domainBody.agendaSessionId,
            domainBody.userUuid,
            CheckInUserRequestBody(domainBody.checkInPoint)
        ).map {
            CheckInAgendaSessionTicketWithUuidMapper()(it)
        }

    /**
     * Pages of 100 threads, with timestamp as the cursor.
     */
    override fun getFeedWallThreads(eventId: Int, componentId: Int, channelId: Int, timestamp: Long?) =
        api.getFeedWallThreads(eventId, componentId, channelId, timestamp, 100).map {
            GetFeedWallThreadsMapper(channelId)(it)
        }

    /**
     * This method only calls signOut and maps the response; it changes nothing locally.
     */
    override fun logOutUser() =
        api.signOut().map {
            LogOutUserMapper()(it)
        }

    /**
     * Uses checkInTicketReservation; see getUserForCheckInByTicket for the variant that calls
     * checkInUserTicket.
     */
    override fun checkInEventTicketWithReservationToken(domainBody: TicketCheckInDomainBody) =
        api.checkInTicketReservation(
            domainBody.eventId,
            domainBody.componentId,
            CheckInUserTicketRequestBody(domainBody.reservationToken)
        ).map {
            CheckInEventTicketWithReservationTokenMapper()(it)
        }

    /**
     * Forms are listed per event and component.
     */
    override fun getForms(domainBody: FormsDomainBody) =
        api.getForms(domainBody.eventId, domainBody.componentId).map {
            GetFormsMapper()(it)
        }

    /**
     * Email, password and the accepted-terms flag are forwarded unchanged.
     */
    override fun loginUserWithEmail(domainBody: LoginEmailDomainBody) =
        api.signIn(domainBody.email, domainBody.password, domainBody.acceptedTerms).map {
            LoginUserWithEmailMapper()(it)
        }

    /**
     * Same body as getUserForCheckInByUuid, but through api.checkInUser with its own mapper.
     */
    override fun checkInEventTicketWithUuid(domainBody: UuidCheckInDomainBody) =
        api.checkInUser(
            domainBody.eventId,
            domainBody.userUuid,
            CheckInUserRequestBody(domainBody.checkInPoint)
        ).map {
            CheckInEventTicketWithUuidMapper()(it)
        }

    /**
     * Takes no arguments and lists invitations that have not been answered yet.
     */
    override fun getFriendInvitations() =
        api.getPendingFriendInvitations().map {
            GetFriendInvitationsMapper()(it)
        }

    /**
     * The access token and accepted-terms flag are forwarded as they are.
     */
    override fun loginUserWithFacebook(domainBody: LoginFacebookDomainBody) =
        api.signInWithFacebook(domainBody.accessToken, domainBody.acceptedTerms).map {
            LoginUserWithFacebookMapper()(it)
        }

    /**
     * CheckOutUserRequestBody is filled from the body's checkInPoint field, so check-out names the
     * point the same way check-in does.
     */
    override fun checkOutAgendaSessionTicketWithUuid(domainBody: AgendaSessionCheckOutDomainBody) =
        api.checkOutUserFromAgendaSession(
            domainBody.eventId,
            domainBody.agendaSessionId,
            domainBody.userUuid,
            CheckOutUserRequestBody(domainBody.checkInPoint)
        ).map {
            CheckOutAgendaSessionTicketWithUuidMapper()(it)
        }

    /**
     * The page size is fixed at 40, and page may be null.
     */
    override fun getInboxArchivedThreads(page: Int?) =
        api.getArchivedInboxThreads(40, page).map {
            GetInboxArchivedThreadsMapper()(it)
        }

    /**
     * The access token and accepted-terms flag are forwarded as they are.
     */
    override fun loginUserWithLinkedIn(domainBody: LoginLinkedInDomainBody) =
        api.signInWithLinkedIn(domainBody.accessToken, domainBody.acceptedTerms).map {
            LoginUserWithLinkedInMapper()(it)
        }

    /**
     * Event-wide check-out; the body is built from checkInPoint like the agenda-session variant.
     */
    override fun checkOutEventTicketWithUuid(domainBody: EventCheckOutDomainBody) =
        api.checkOutUser(
            domainBody.eventId,
            domainBody.userUuid,
            CheckOutUserRequestBody(domainBody.checkInPoint)
        ).map {
            CheckOutEventTicketWithUuidMapper()(it)
        }

    /**
     * page and timestamp are both nullable and are forwarded unchanged. threadId goes to the
     * mapper.
     */
    override fun getInboxMessages(threadId: Int, page: Int?, timestamp: Long?) =
        api.getInboxMessages(threadId, page, timestamp).map {
            GetInboxMessagesMapper(threadId)(it)
        }

    /**
     * Only the token is sent.
     */
    override fun loginUserWithMagicLink(domainBody: LoginMagicLinkDomainBody) =
        api.signInWithMagicLink(domainBody.token).map {
            LoginUserWithMagicLinkMapper()(it)
        }

    /**
     * The booking day id is a separate argument, and room, start, end and filter go into the body
     * by position. The fifth body field is set to null on every call.
     */
    override fun createBookingReservation(domainBody: CreateBookingReservationDomainBody) =
        api.createBookingReservation(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.bookingDayId,
            CreateBookingReservationRequestBody(
                domainBody.bookingRoomId,
                domainBody.timeStart,
                domainBody.timeEnd,
                domainBody.bookingFilterId,
                null
            )
        ).map {
            CreateBookingReservationMapper()(it)
        }

    /**
     * The thread is named only by its id.
     */
    override fun getInboxThread(threadId: Int) =
        api.getInboxThread(threadId).map {
            GetInboxThreadMapper()(it)
        }

    /**
     * timestamp is non-null here, unlike the paging timestamps elsewhere, so the caller must
     * supply one.
     */
    override fun markInboxThreadAsRead(threadId: Int, timestamp: Long) =
        api.markInboxThreadAsRead(threadId, timestamp).map {
            MarkInboxThreadAsReadMapper()(it)
        }

    /**
     * The message and recipient ids go in one body; recipients are Strings.
     */
    override fun createInboxThread(message: String, recipientsIds: List<String>) =
        api.createInboxThread(CreateInboxThreadBody(message, recipientsIds)).map {
            CreateInboxThreadMapper()(it)
        }

    /**
     * The page size is fixed at 40, and page may be null.
     */
    override fun getInboxThreads(page: Int?) =
        api.getInboxThreads(40, page).map {
            GetInboxThreadsMapper()(it)
        }

    /**
     * origin() and destination() are functions on the domain body, called at this point to fill
     * the order body.
     */
    override fun orderTaxi(domainBody: TaxiOrderDomainBody) =
        api.createTaxiOrder(
            domainBody.eventId,
            domainBody.componentId,
            TaxiOrderRequestBody(domainBody.origin(), domainBody.destination())
        ).map {
            OrderTaxiMapper()(it)
        }

    /**
     * Sends the same body type as updateLeadForm, but without a form id.
     */
    override fun createLeadForm(eventId: Int, componentId: Int, body: TormeTorFormRequestBody) =
        api.createTormeTorForms(eventId, componentId, body).map {
            CreateLeadFormMapper()(it)
        }

    /**
     * Meeting sessions come from the api's getPelraVanMeetings call, and the domain body goes to
     * the mapper.
     */
    override fun getMeetingSessions(domainBody: MeetingSessionsDomainBody) =
        api.getPelraVanMeetings(domainBody.eventId, domainBody.componentId).map {
            GetMeetingSessionsMapper(domainBody)(it)
        }

    /**
     * threadId is used in the request and again by the mapper.
     */
    override fun postFeedWallComment(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        message: String
    ) =
        api.postFeedWallComment(eventId, componentId, channelId, threadId, message).map {
            PostFeedWallCommentMapper(threadId)(it)
        }

    /**
     * PelraVanCreateMeetingRequestBody takes start, end, session, location, message, receiver and
     * title by position. Session comes before location here, the reverse of the accept and
     * reschedule bodies.
     */
    override fun createMeeting(domainBody: CreateMeetingDomainBody) =
        api.createPelraVanMeeting(
            domainBody.eventId,
            domainBody.componentId,
            PelraVanCreateMeetingRequestBody(
                domainBody.startTime,
                domainBody.endTime,
                domainBody.meetingSessionId,
                domainBody.locationId,
                domainBody.message,
                domainBody.receiverId,
                domainBody.title
            )
        ).map {
            CreateMeetingMapper(domainBody)(it)
        }

    /**
     * Meetings come from the api's invitations call, and the domain body goes to the mapper.
     */
    override fun getMeetings(domainBody: GetMeetingsDomainBody) =
        api.getPelraVanInvitations(domainBody.eventId, domainBody.componentId).map {
            GetMeetingsMapper(domainBody)(it)
        }

    /**
     * attachmentId may be null for a text-only thread. channelId goes to the mapper.
     */
    override fun postFeedWallThread(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        attachmentId: Int?,
        message: String
    ) =
        api.createFeedWallThread(eventId, componentId, channelId, attachmentId, message).map {
            PostFeedWallThreadMapper(channelId)(it)
        }

    /**
     * Deleting a ticket calls returnAgendaSessionTicket with event, component, session and ticket
     * id.
     */
    override fun deleteAgendaSessionTicket(domainBody: DeleteAgendaSessionTicketDomainBody) =
        api.returnAgendaSessionTicket(
            domainBody.eventId,
            domainBody.componentId,
            domainBody.sessionId,
            domainBody.ticketId
        ).map {
            DeleteAgendaSessionTicketMapper()(it)
        }

    /**
     * Only the event id is sent.
     */
    override fun getModeratorAccesses(domainBody: EventIdDomainBody) =
        api.getModeratorAccesses(domainBody.eventId).map {
            GetModeratorAccessesMapper()(it)
        }

    /**
     * The coupon is named by event id and coupon uuid.
     */
    override fun redeemUserCoupon(domainBody: RedeemCouponDomainBody) =
        api.redeemEventCoupon(domainBody.eventId, domainBody.couponUuid).map {
            RedeemUserCouponMapper()(it)
        }

    /**
     * Only the attachment id is sent.
     */
    override fun deleteAttachment(domainBody: AttachmentIdDomainBody) =
        api.deleteAttachment(domainBody.attachmentId).map {
            DeleteAttachmentMapper()(it)
        }

    /**
     * Takes no arguments.
     */
    override fun getMyEvents() =
        api.getMyEvents().map {
            GetMyEventsMapper()(it)
        }

    /**
     * Email, first name, last name and password go by position. AdditionalParams is added only
     * when eventId is not null, after converting it with toInt(); a null eventId leaves that field
     * null.
     */
    override fun registerUser(domainBody: RegisterDomainBody) =
        api.signUp(
            RegisterRequestBody(
                domainBody.email,
                domainBody.firstName,
                domainBody.lastName,
                domainBody.password,
                domainBody.eventId?.let { AdditionalParams(it.toInt()) }
            )
        ).map {
            RegisterUserMapper()(it)
        }

    /**
     * Five ids name the comment, with commentId last.
     */
    override fun deleteFeedWallComment(
        eventId: Int,
        componentId: Int,
        channelId: Int,
        threadId: Int,
        commentId: Int
    ) =
        api.deleteFeedWallComment(eventId, componentId, channelId, threadId, commentId).map {
            DeleteFeedWallCommentMapper()(it)
        }

    /**
     * pageUrl is forwarded as the paging cursor.
     */
    override fun getMyFriends(domainBody: FriendsDomainBody) =
        api.getFriends(domainBody.eventId, domainBody.pageUrl).map {
            GetMyFriendsMapper()(it)
        }

    /**
     * Rejecting calls declinePelraVanMeeting, and the domain body goes to the mapper.
     */
    override fun rejectMeeting(domainBody: RejectMeetingDomainBody) =
        api.declinePelraVanMeeting(domainBody.eventId, domainBody.componentId, domainBody.meetingId).map {
            RejectMeetingMapper(domainBody)(it)
        }

    /**
     * Thread deletion goes through the api's deleteFeedWallPost call.
     */
    override fun deleteFeedWallThread(eventId: Int, componentId: Int, channelId: Int, threadId: Int) =
        api.deleteFeedWallPost(eventId, componentId, channelId, threadId).map {
            DeleteFeedWallThreadMapper()(it)
        }

    /**
     * speakerComponentIds are used only by the mapper; only eventId is sent.
     */
    override fun getMySessions(eventId: Int, speakerComponentIds: List<Int>) =
        api.getMyAgendaSessions(eventId).map {
            GetMySessionsMapper(speakerComponentIds)(it)
        }

    /**
     * Sends only the email, through generateNewPassword.
     */
    override fun remindPassword(domainBody: RemindPasswordDomainBody) =
        api.generateNewPassword(domainBody.email).map {
            RemindPasswordMapper()(it)
        }

    /**
     * The lead is named by event, component and lead id.
     */
    override fun deleteLead(domainBody: DeleteLeadDomainBody) =
        api.deleteTormeTor(domainBody.eventId, domainBody.componentId, domainBody.leadId).map {
            DeleteLeadMapper()(it)
        }

    /**
     * The page size is fixed at 40, with timestamp as the cursor.
     */
    override fun getNotifications(timestamp: Long?) =
        api.getNotifications(40, timestamp).map {
            GetNotificationsMapper()(it)
        }

    /**
     * The photo is named by event, component and photo id; no reason is sent.
     */
    override fun reportPhoto(domainBody: ReportPhotoDomainBody) =
        api.reportPrivaRio(domainBody.eventId, domainBody.componentId, domainBody.photoId).map {
            ReportPhotoMapper()(it)
        }
}

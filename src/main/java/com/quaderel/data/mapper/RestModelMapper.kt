/*
 * Converts REST response objects into the domain, database and display models used by the rest of
 * the app. RestModelMapper holds no state; bigger mappers are built from small ones, so the user,
 * attachment, tag, speaker and event converters are reused by agenda, feed wall, inbox, matching,
 * ticket and leaderboard mappers. Several mappers flatten nested responses into parallel lists,
 * such as sessions with their children, forms with their fields and threads with their users.
 * Timestamps go through DateFormatter or Joda DateTime. Status strings must match exactly or the
 * mapping throws, and only toEvents catches a failure, for one exception type.
 */
package com.quaderel.data.mapper

import android.graphics.Color
import android.util.Log
import oj.AgendaSession
import agenda.AgendaSessionDomainModel
import agenda.AgendaSessionLinkDomainModel
import app.agenda.tickets.AgendaSessionTicketDomainModel
import agenda.AgendaSessionsDomainModel
import agenda.DiscussionPostData
import agenda.SessionDiscussionPostDomainModel
import oj.SessionPlace
import auth.LoginDomainModel
import app.booking.db.BookingDayDB
import app.booking.db.BookingFilterDB
import app.booking.db.BookingPlaceDB
import app.booking.db.BookingReservationDB
import pelravan.PelraVanFilterGroupDomainModel
import pelravan.PelraVanFilterGroupRef
import pelravan.PelraVanFilterTagData
import pelravan.PelraVanFiltersDomainModel
import pelravan.PelraVanMeetingDomainModel2
import pelravan.PelraVanMeetingsDomainModel
import app.db.CheckInUserDB
import app.db.PagedCheckInUsersDB
import colors.ColorFormatter
import com.google.gson.Gson
import com.quaderel.data.rest.model.agenda.AgendaSessionAttachmentResponse
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse
import com.quaderel.data.rest.model.agenda.AgendaTagResponse
import com.quaderel.data.rest.model.agenda.SessionDiscussionPostResponse
import com.quaderel.data.rest.model.agenda.SpeakerSummaryResponse
import com.quaderel.data.rest.model.agenda.SpeakerToSpeakerCategoryResponse
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import com.quaderel.data.rest.model.auth.LoginResponse
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionResponse
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.rest.model.event.EventDisplayDataResponse
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.feedwall.FeedWallCommentResponse
import com.quaderel.data.rest.model.feedwall.FeedWallThreadResponse
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import com.quaderel.data.rest.model.tormetor.TormeTorFormResponse
import com.quaderel.data.rest.model.tormetor.TormeTorResponse
import com.quaderel.data.rest.model.notification.NotificationResponse
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.data.rest.model.tag.TagResponse
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import com.quaderel.data.rest.model.taxi.TaxiOrderResponse
import com.quaderel.data.rest.model.tickets.AgendaSessionTicketReservationResponse
import com.quaderel.data.rest.model.tickets.AgendaSessionTicketResponse
import com.quaderel.data.rest.model.tickets.EventAddonResponse
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse
import com.quaderel.data.rest.model.user.UserResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.event.model.EventSettingsDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.forms.model.CustomFormConfigModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.TormeTorFormFieldType
import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.domain.tickets.model.EventAddonDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.UserGroupTagDomainModel
import ri.EventLogo
import common.TagData
import dates.DateFormatter
import zi.Event
import dbmodel.EventDB
import dbmodel.EventDayDB
import eventdata.UnavailabilityData
import bj.ExhibitorDomainModel
import model.CommentRecord
import model.CommentSummary
import model.FeedWallThreadData
import feedwall.FeedWallThreadDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import app.friends.model.FriendInvitationDb
import app.friends.model.FriendInvitationsInsertModel
import app.friends.state.FriendPendingState
import app.friends.state.FriendRequestedState
import androidx.core.graphics.ColorUtils
import app.inbox.model.ChatThread
import app.inbox.model.InboxMessage
import inbox.InboxThreadDomainModel
import app.inbox.model.InboxThreadUserDomainModel
import inbox.InboxThreadsDomainModel
import tormetor.TormeTorDb
import tormetor.TormeTorFormDb
import tormetor.TormeTorFormFieldDb
import tormetor.TormeTorFormInsertModel
import pelravan.PelraVanType as BusinessMatchingType
import matching.MeetingSuggestionDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import org.joda.time.DateTime
import org.joda.time.Days
import app.privario.PrivaRioPhoto
import app.event.domain.PersonsSearchResultDomainModel
import speakers.SessionSpeakerJoin
import speakers.SpeakerCategory
import qj.SpeakerDetailsDomainModel
import qj.SpeakerDomainModel2 as SpeakerDomainModel
import qj.SpeakerSummaryDomainModel
import taxi.TaxiOrderDomainModel
import com.quaderel.domain.tickets.model.EventTicketCheckInRecord
import rj.AgendaSessionTicketReservation
import tickets.EventTicketReservationResult
import tagdb.ProfileTagDB
import users.UserContactDomainModel
import users.UserProfile
import users.UserProfileDomainModel
import users.UsersDomainModel

object RestModelMapper {

    /**
     * Maps each event on its own. An event whose conversion throws IllegalArgumentException is
     * logged and dropped, so one bad event does not empty the whole list; Color.parseColor throws
     * that exception for a main color it cannot parse. Any other exception type still propagates
     * to the caller. The result keeps response order minus dropped items, and an empty response
     * gives an empty list. The declared element type is Any, so callers must cast each element.
     */
    fun toEvents(eventsResponse: EventListResponse): ArrayList<Any> {
        return eventsResponse.events.mapNotNull {
            try {
                toEventDomain(it)
            } catch (ex: IllegalArgumentException) {
                // Logs the exception together with the response's string form, so the failing
                // input can be seen in the log.
                Log.e("EVENTS MAPPER", "$ex $it")
                null
            }
        }.toCollection(ArrayList())
    }

    /**
     * Builds the compact Event that is embedded in notifications and session ticket reservations.
     * Dates are copied as received with no conversion, the logo goes through toAttachment and may
     * be null, and a null entranceWithTicket counts as false.
     */
    fun toEventDisplayData(response: EventDisplayDataResponse): Event {
        return Event(
            id = response.id,
            appId = response.appId,
            placeAddress = response.placeAddress,
            title = response.title,
            dateStart = response.startDate,
            dateEnd = response.endDate,
            logoAttachment = toAttachment(response.logoAttachment),
            timezone = response.timezone,
            entranceWithTicket = response.entranceWithTicket ?: false,
        )
    }

    /**
     * Produces the full event model, including a derived color set. Throws
     * IllegalArgumentException from Color.parseColor when mainColor is not a color string the
     * platform accepts, and toEvents relies on that exception type to skip the event. A null
     * description becomes an empty string, null flags become false, and a null side menu
     * background becomes #ffffff.
     */
    fun toEventDomain(eventResponse: EventResponse): EventDomainModel {
        val mainColor = eventResponse.mainColor
        // mainColorDark is whatever ColorFormatter.normalize returns for the raw main color. It is
        // stored next to the raw mainColor and does not replace it.
        val mainColorDark = ColorFormatter.normalize(eventResponse.mainColor)

        // Blends the parsed main color halfway toward black, channel by channel, and the same
        // blend applies to alpha. Example: #FF0000 gives red 255 * 0.5 = 127.5, truncated to 127
        // (0x7F), so the result is 0xFF7F0000; alpha stays 0xFF because both inputs are opaque.
        val lightColor = ColorUtils.blendARGB(Color.parseColor(eventResponse.mainColor), Color.BLACK, 0.5f)
        // Masks off the alpha byte and prints the remaining 24 bits as six uppercase hex digits,
        // so 0xFF7F0000 becomes #7F0000. Because each channel is halved, this value is never
        // brighter than mainColor in any channel.
        val mainColorLight = String.format("#%06X", 0xFFFFFF and lightColor)
        val mainTextColor = eventResponse.mainTextColor
        val menuItemTextColor = eventResponse.menuItemTextColor
        val selectedMenuItemBackgroundColor = eventResponse.selectedMenuItemBackgroundColor
        val selectedMenuItemTextColor = eventResponse.selectedMenuItemTextColor
        // Only the side menu background gets a default. The other text and menu colors are passed
        // on exactly as received, including null.
        val sideMenuBackgroundColor = eventResponse.sideMenuBackgroundColor ?: "#ffffff"

        // All three images go through toAttachmentDomainModel, so an absent logo, banner or side
        // menu picture becomes null instead of failing. startDate and endDate pass through
        // DateFormatter.toMillis, while date is a preformatted range string built from both raw
        // dates in the event's timezone.
        return EventDomainModel(
            id = eventResponse.id,
            name = eventResponse.title,
            description = eventResponse.description ?: "",
            startDate = DateFormatter.toMillis(eventResponse.startDate),
            endDate = DateFormatter.toMillis(eventResponse.endDate),
            date = DateFormatter.formatDateRange(eventResponse.startDate, eventResponse.endDate, eventResponse.timezone),
            updatedAt = eventResponse.updatedAt,
            placeAddress = eventResponse.placeAddress,
            withTicket = eventResponse.entranceWithTicket ?: false,
            hasUserTags = eventResponse.hasUserTags ?: false,
            logo = toAttachmentDomainModel(eventResponse.logoAttachment),
            header = toAttachmentDomainModel(eventResponse.bannerAttachment),
            background = toAttachmentDomainModel(eventResponse.mobileSideMenuAttachment),
            latitude = eventResponse.latitude,
            longitude = eventResponse.longitude,
            accessModeType = eventResponse.accessModeType,
            accessCodeOn = eventResponse.accessCodeOn,
            qrCode = eventResponse.qrCode,
            timezone = eventResponse.timezone,
            websiteUrl = eventResponse.websiteUrl,
            highlighted = eventResponse.highlighted ?: false,
            facebookUrl = eventResponse.facebookProfile,
            twitterUrl = eventResponse.twitterProfile,
            linkedinUrl = eventResponse.linkedInProfile,
            instagramUrl = eventResponse.instagramProfile,
            youtubeUrl = eventResponse.youtubeProfile,
            settings = EventSettingsDomainModel(eventResponse.widgetUpdatesAccess),
            eventColors = EventColorsDomainModel(
                mainColor,
                mainColorDark,
                mainColorLight,
                mainTextColor,
                menuItemTextColor,
                selectedMenuItemTextColor,
                selectedMenuItemBackgroundColor,
                sideMenuBackgroundColor
            )
        )
    }


    /**
     * Copies the token, refresh token and expiration date by position, so their order must match
     * LoginDomainModel's constructor parameters.
     */
    fun toLogin(loginResponse: LoginResponse): LoginDomainModel {
        return LoginDomainModel(
            loginResponse.token,
            loginResponse.refreshToken,
            loginResponse.expirationDate
        )
    }

    /**
     * Pagination comes from meta: more tells whether another page exists, and allItems gives the
     * total across all pages. users holds only this page, each user mapped with toUserSummary.
     */
    fun toUsers(response: PaginatedUsersResponse): UsersDomainModel {
        return UsersDomainModel(
            morePages = response.meta.more,
            totalNumber = response.meta.allItems,
            users = response.users.map { toUserSummary(it) },
        )
    }

    /**
     * Same paging layout as toUsers. Each entry becomes a check-in database row through
     * toCheckInUser.
     */
    fun toCheckInUsers(response: PaginatedCheckInUsersResponse): PagedCheckInUsersDB {
        return PagedCheckInUsersDB(
            morePages = response.meta.more,
            totalNumber = response.meta.allItems,
            users = response.users.map { toCheckInUser(it) },
        )
    }

    /**
     * Converts a check-in entry to a domain user. Picture and tags use the domain converters
     * rather than the database ones. groupTags stays null when the response has none, instead of
     * becoming an empty list, and bmFilterTags is always empty for users built here.
     */
    fun toUserDomainFromCheckIn(userSummary: UserEventCheckInResponse): UserDomainModel =
        UserDomainModel(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            picture = toAttachmentDomainModel(userSummary.picture),
            position = userSummary.position,
            company = userSummary.company,
            tags = toProfileTagDomains(userSummary.tags),
            groupTags = userSummary.groupTags?.map { UserGroupTagDomainModel(it.id, it.hex, it.value, 1) },
            ticketName = userSummary.userTicketName,
            isCheckedIn = userSummary.checkedIn,
            bmFilterTags = emptyList()
        )

    /**
     * Splits one user response into two parts that share the same id. The first is a UserProfile
     * with identity fields, tags, filter tags and picture. The second is a UserContactDomainModel
     * with contact data, social links and the showContactDetails flag. A null filter tag list
     * becomes empty.
     */
    fun toUserProfile(userResponse: UserResponse): UserProfileDomainModel {
        val userSummary = UserProfile(
            id = userResponse.id,
            firstName = userResponse.firstName,
            lastName = userResponse.lastName,
            qrCode = userResponse.qrCode,
            position = userResponse.position,
            company = userResponse.company,
            tags = toProfileTags(userResponse.tags),
            bmFilterTags = userResponse.pelraVanFilterTags?.map { toPelraVanFilterTag(it) }
                ?: emptyList(),
            picture = toAttachment(userResponse.picture)
        )
        // Arguments are positional, so their order must follow UserContactDomainModel's
        // constructor. A null or blank externalUuid is stored as null, which means consumers need
        // only a null check.
        val userContact = UserContactDomainModel(
            userResponse.id,
            userResponse.email,
            userResponse.country,
            userResponse.biography,
            userResponse.phoneNumber,
            userResponse.whatIOffer,
            userResponse.whatINeed,
            userResponse.facebookUrl,
            userResponse.twitterUrl,
            userResponse.linkedInUrl,
            userResponse.youtubeUrl,
            userResponse.instagramUrl,
            userResponse.showContactDetails,
            userResponse.externalUuid.let { if (it.isNullOrBlank()) null else it }
        )
        // The two parts are wrapped together; neither is shared with any other result.
        return UserProfileDomainModel(userSummary, userContact)
    }

    /**
     * The common converter for embedded users: feed wall threads and comments, inbox threads,
     * friend invitations, matching meetings and discussion posts all go through it. Tags become
     * ProfileTagDB rows, filter tags become PelraVanFilterTagData, and a null filter tag list
     * becomes empty.
     */
    fun toUserSummary(userSummary: UserSummaryResponse): UserProfile {
        return UserProfile(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            position = userSummary.position,
            company = userSummary.company,
            tags = toProfileTags(userSummary.tags),
            bmFilterTags = userSummary.pelraVanFilterTags?.map { toPelraVanFilterTag(it) }
                ?: emptyList(),
            picture = toAttachment(userSummary.picture)
        )
    }

    /**
     * Domain counterpart of toUserSummary with the same fields. Tags, picture and filter tags use
     * the domain converters, so the filter tags here carry the combined sort key from
     * toPelraVanFilterTagDomain. Person search results and leaderboard entries are built with it.
     */
    fun toUserDomain(userSummary: UserSummaryResponse): UserDomainModel {
        return UserDomainModel(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            position = userSummary.position,
            company = userSummary.company,
            picture = toAttachmentDomainModel(userSummary.picture),
            tags = toProfileTagDomains(userSummary.tags),
            bmFilterTags = userSummary.pelraVanFilterTags?.map { toPelraVanFilterTagDomain(it) }
                ?: emptyList()
        )
    }

    /**
     * Keeps only the users of this page. The response's paging meta is not carried into the search
     * result.
     */
    fun toPersonSearch(personSearchResponse: PaginatedUsersResponse): PersonsSearchResultDomainModel =
        PersonsSearchResultDomainModel(personSearchResponse.users.map(::toUserDomain))

    /**
     * readAt stays null when the response has none and is converted only when present. imageUrl is
     * always empty for notifications built here. The server's dl field becomes destinationUrl, and
     * embedded event data, when present, goes through toEventDisplayData.
     */
    fun toNotification(notifyResponse: NotificationResponse): NotificationDomainModel {
        return NotificationDomainModel(
            id = notifyResponse.id,
            targetId = notifyResponse.targetId,
            createdAt = DateFormatter.toMillis(notifyResponse.createdAt),
            message = notifyResponse.message,
            title = notifyResponse.title,
            destinationUrl = notifyResponse.dl,
            notifyType = notifyResponse.notifyType,
            notifySubtype = notifyResponse.notifySubtype,
            targetType = notifyResponse.targetType,
            readAt = notifyResponse.readAt?.let { DateFormatter.toMillis(it) },
            imageUrl = "",
            eventDisplayData = notifyResponse.eventDisplayData?.let { toEventDisplayData(it) }
        )
    }

    /**
     * Maps exhibitors one by one and keeps response order; an empty input gives an empty list.
     */
    fun toBravano(list: List<ExhibitorResponse>): ArrayList<ExhibitorDomainModel> =
        list.map(::toExhibitor).toCollection(ArrayList())

    /**
     * Null text fields become empty strings, while social profile links and promotionVideoUrl stay
     * nullable. The phone joins country code and number through formatPhone and is an empty string
     * when no number is given. A blank videoCallUrl is turned into null.
     */
    fun toExhibitor(response: ExhibitorResponse): ExhibitorDomainModel {
        return ExhibitorDomainModel(
            id = response.id,
            uuid = response.uuid,
            eventComponentId = response.eventComponentId,
            vip = response.vip,
            order = response.order,
            name = response.name ?: "",
            subname = response.subname ?: "",
            description = response.description ?: "",
            forLoggedContact = response.forLoggedContact,
            phone = formatPhone(response.phoneCountryCode, response.phone) ?: "",
            email = response.email ?: "",
            www = response.www ?: "",
            forLoggedSocialMedia = response.forLoggedSocialMedia,
            facebookProfile = response.facebookProfile,
            twitterProfile = response.twitterProfile,
            googleProfile = response.googleProfile,
            linkedProfile = response.linkedProfile,
            youtubeProfile = response.youtubeUrl,
            instagramProfile = response.instagramUrl,
            picture = toAttachment(response.picture),
            vipPicture = toAttachment(response.vipPicture),
            tags = toTags(response.tags),
            videoCallUrl = response.videoCallUrl.let { if (it.isNullOrBlank()) null else it },
            promotionVideoUrl = response.promotionVideoUrl,
            soldOut = response.soldOut,
        )
    }

    /**
     * Maps speakers one by one and keeps response order.
     */
    fun toSpeakers(speakersResponse: List<SpeakerResponse>): ArrayList<SpeakerDomainModel> =
        speakersResponse.map { toSpeaker(it) }.toCollection(ArrayList())

    /**
     * Builds a summary part and a details part keyed by the same id, converted to a string. A null
     * first name becomes a single space. The response description fills both description and
     * biography, the phone fills both phone and tel, and speakerUrls always starts empty.
     */
    fun toSpeaker(speakerResponse: SpeakerResponse): SpeakerDomainModel {
        return SpeakerDomainModel(
            speaker = SpeakerSummaryDomainModel(
                id = speakerResponse.id.toString(),
                speakerComponentId = speakerResponse.speakerComponentId,
                uuid = speakerResponse.uuid,
                order = speakerResponse.order,
                firstName = (speakerResponse.firstName ?: " "),
                lastName = speakerResponse.lastName,
                isVip = speakerResponse.vip,
                position = speakerResponse.position,
                company = speakerResponse.company,
                profileImage = toAttachment(speakerResponse.picture),
            ),
            details = SpeakerDetailsDomainModel(
                id = speakerResponse.id.toString(),
                description = speakerResponse.description,
                country = speakerResponse.country,
                publicDataOn = speakerResponse.showPublicData,
                phone = speakerResponse.phone,
                email = speakerResponse.email,
                biography = speakerResponse.description,
                tel = speakerResponse.phone,
                linkedIn = speakerResponse.linkedInUrl,
                facebookUrl = speakerResponse.facebookUrl,
                twitterUrl = speakerResponse.twitterUrl,
                youtubeUrl = speakerResponse.youtubeUrl,
                instagramUrl = speakerResponse.instagramUrl,
                speakerUrls = emptyList(),
            ),
        )
    }

    /**
     * Remaps each speaker's component against originalComponentIds. A speaker whose component is
     * in that list keeps its id and component. Any other speaker is moved to fallbackComponentId
     * and its id is raised by 10000. Example: ids [5, 7] and fallback 9; speaker 42 in component 5
     * stays 42 in component 5, while speaker 42 in component 8 becomes 10042 in component 9.
     */
    fun toSpeakerSummaries(
        list: List<SpeakerSummaryResponse>,
        originalComponentIds: List<Int>,
        fallbackComponentId: Int
    ): ArrayList<SpeakerSummaryDomainModel> =
        list.map {
            // Only membership matters here: when found, the value equals the speaker's own
            // component id, so the component is unchanged.
            val foundOrderedComponentId =
                originalComponentIds.firstOrNull { componentId -> componentId == it.speakerComponentId }
            // speakers from components outside the given ids get an offset id
            val correctedId =
                if (foundOrderedComponentId != null) it.id else it.id + 10000
            // Speakers outside the list take the fallback, which is the agenda component of the
            // session they came from when called from toAgendaSessions.
            val correctedComponentId = foundOrderedComponentId ?: fallbackComponentId

            // copy builds a new response object, so the caller's list and its items stay
            // unchanged.
            it.copy(id = correctedId, speakerComponentId = correctedComponentId)
        }.map {
            // The remapped id is turned into a string here, so the 10000 offset shows up in the
            // domain id.
            SpeakerSummaryDomainModel(
                id = it.id.toString(),
                speakerComponentId = it.speakerComponentId,
                uuid = it.uuid,
                order = it.order,
                firstName = it.firstName,
                lastName = it.lastName,
                isVip = it.vip,
                position = it.position,
                company = it.company,
                profileImage = toAttachment(it.picture),
            )
        }.toCollection(ArrayList())

    /**
     * Produces one join row per speaker-to-category link of one session. The row is tagged with
     * the session id as agendaId and with that session's agenda component. Order comes from the
     * link itself.
     */
    fun toSpeakerCategoryLinks(
        sessionId: Int,
        agendaComponentId: Int,
        list: List<SpeakerToSpeakerCategoryResponse>
    ): java.util.ArrayList<SessionSpeakerJoin> = list.map {
        SessionSpeakerJoin(
            speakerId = it.speakerId,
            speakerCategoryId = it.speakerCategoryId,
            agendaComponentId = agendaComponentId,
            agendaId = sessionId,
            order = it.order,
        )
    }.toCollection(java.util.ArrayList())

    /**
     * Copies form metadata and leaves jsonConfig as an unparsed string.
     */
    fun toForm(response: FormResponse): FormDomainModel = FormDomainModel(
        id = response.id,
        componentId = response.componentId,
        order = response.order,
        completed = response.completed,
        title = response.title,
        subtitle = response.subtitle,
        jsonConfig = response.jsonConfig,
    )

    /**
     * componentId comes from the caller. The image is required: when the response has none,
     * toAttachment returns null and the !! throws NullPointerException, which aborts the mapping.
     */
    fun toPrivaRio(privaRioResponse: PrivaRioResponse, componentId: Int): PrivaRioPhoto =
        PrivaRioPhoto(
            id = privaRioResponse.id,
            userId = privaRioResponse.user.id,
            componentId = componentId,
            createdAt = DateFormatter.toMillis(privaRioResponse.createdAt),
            likesCounter = privaRioResponse.likesCounter,
            image = toAttachment(privaRioResponse.image)!!,
            likedByMe = privaRioResponse.likedByMe,
            reportedByMe = privaRioResponse.reportedByMe
        )

    /**
     * threadId comes from the caller and becomes feedWallThreadId. synced is set to true for every
     * comment mapped here. The author is mapped through toUserSummary.
     */
    fun toFeedWallComment(commentResponse: FeedWallCommentResponse, threadId: Int): CommentSummary {
        return CommentSummary(
            commentRecord = CommentRecord(
                id = commentResponse.id,
                text = commentResponse.message,
                uuid = commentResponse.uuid,
                feedWallThreadId = threadId,
                userId = commentResponse.user.id,
                createdAt = DateFormatter.toMillis(commentResponse.createdAt),
                updatedAt = DateFormatter.toMillis(commentResponse.updatedAt),
                synced = true
            ),
            userSummary = toUserSummary(commentResponse.user)
        )
    }

    /**
     * Only the first element of lastComments is used: it supplies lastCommentId and is mapped into
     * lastComment, and an empty list leaves both null. The threadId argument becomes threadInDbId,
     * while the mapped comment is linked to the response's own id. Null like and comment counters
     * default to 0.
     */
    fun toFeedWallThread(
        threadResponse: FeedWallThreadResponse,
        threadId: Int
    ): FeedWallThreadDomainModel {
        return FeedWallThreadDomainModel(
            threadData = FeedWallThreadData(
                id = threadResponse.id,
                threadInDbId = threadId,
                userId = threadResponse.userSummary.id,
                lastCommentId = if (threadResponse.lastComments.isEmpty()) {
                    null
                } else {
                    threadResponse.lastComments[0].id
                },
                text = threadResponse.message,
                isHighlighted = threadResponse.isHighlighted,
                isSticky = threadResponse.isSticky,
                likeCounter = threadResponse.likesCounter ?: 0,
                commentsCounter = threadResponse.commentsCounter ?: 0,
                uuid = threadResponse.uuid,
                createdAt = DateFormatter.toMillis(threadResponse.createdAt),
                updatedAt = DateFormatter.toMillis(threadResponse.updatedAt),
                isLikedByMe = threadResponse.isLikedByMe,
                image = toAttachment(threadResponse.image)
            ),
            userSummary = toUserSummary(threadResponse.userSummary),
            lastComment = if (threadResponse.lastComments.isEmpty()) {
                null
            } else {
                toFeedWallComment(threadResponse.lastComments[0], threadResponse.id)
            }
        )
    }

    fun toAgendaSessions(
        agendaSessionsResponse: List<AgendaSessionResponse>,
        speakerComponentIds: List<Int> // used to remap speakers to their original cids
    ): AgendaSessionsDomainModel {
        // Local function that binds speakerComponentIds, so each call passes only a session's
        // speakers and its agenda component, which serves as the fallback in toSpeakerSummaries.
        val speakerSummaries =
            fun(it: List<SpeakerSummaryResponse>, componentId: Int): ArrayList<SpeakerSummaryDomainModel> =
                toSpeakerSummaries(it, speakerComponentIds, componentId)

        // Speakers of parents and children are appended in session order. A speaker who appears in
        // several sessions is added once per session.
        val speakers = java.util.ArrayList<SpeakerSummaryDomainModel>()

        for (session in agendaSessionsResponse) {
            speakers.addAll(
                speakerSummaries(session.speakers, session.agendaComponentId)
            )

            val children = session.agendaSessionChildren
            // Only one level of children is visited; a child's own agendaSessionChildren are never
            // read. A null child list counts as empty.
            for (childSession in children ?: emptyList()) {
                speakers.addAll(
                    speakerSummaries(childSession.speakers, childSession.agendaComponentId)
                )
            }
        }

        // speaker->category links
        val sessionSpeakers = java.util.ArrayList<SessionSpeakerJoin>()
        // Collects category links for parents and their direct children. Each link keeps its own
        // session's id and agenda component.
        for (session in agendaSessionsResponse) {
            sessionSpeakers.addAll(
                toSpeakerCategoryLinks(
                    sessionId = session.id,
                    agendaComponentId = session.agendaComponentId,
                    list = session.speakerToSpeakerCategory
                )
            )

            val children = session.agendaSessionChildren
            for (it in children ?: emptyList()) {
                sessionSpeakers.addAll(
                    toSpeakerCategoryLinks(
                        sessionId = it.id,
                        agendaComponentId = it.agendaComponentId,
                        list = it.speakerToSpeakerCategory
                    )
                )
            }
        }

        // unpack all children sessions and parents in a single list
        val sessions = java.util.ArrayList<AgendaSessionResponse>()
        // Each parent is followed directly by its children, giving the order parent, its children,
        // next parent and so on. The sessions, days, links and tickets below are all built from
        // this flat list.
        for (mainSession in agendaSessionsResponse) {
            sessions.add(mainSession)
            val childSessions = mainSession.agendaSessionChildren
            if (childSessions == null) continue
            sessions.addAll(childSessions)
        }

        // days has one entry per session, taken from that session's day, so several sessions on
        // the same day give repeated entries. Speaker categories are read only from top-level
        // sessions, while speakers and links include the children.
        return AgendaSessionsDomainModel(
            sessions = sessions.map {
                // Fields are positional and must follow AgendaSessionDomainModel's constructor. A
                // null name or description becomes empty, both tags go through toAgendaTag, the
                // session's day id is stored, and a blank video call URL becomes null.
                AgendaSessionDomainModel(
                    it.id,
                    it.agendaComponentId,
                    it.eventId,
                    it.agendaSessionParentId,
                    it.name ?: "",
                    it.description ?: "",
                    DateFormatter.toMillis(it.timeStart),
                    DateFormatter.toMillis(it.timeEnd),
                    it.order,
                    it.registration,
                    it.registrationLimit,
                    it.nfc,
                    it.agendaDiscussionOn,
                    it.qrCode,
                    toAgendaTag(it.pathTag),
                    toAgendaTag(it.placeTag),
                    it.day.id,
                    it.agendaRatingOn,
                    it.videoCallUrl?.takeIf { url -> url.isNotBlank() },
                )
            },
            days = sessions.map { EventDayDB(it.day.id, it.eventId, it.day.date) },
            speakers = speakers,
            speakerCategories = agendaSessionsResponse.map {
                // Null visibility flags default to true, so a category shows on lists and in
                // details unless the response sets false.
                it.speakerCategories.map {
                    SpeakerCategory(
                        id = it.id,
                        order = it.order,
                        title = it.title,
                        visibleOnList = it.visibleOnList ?: true,
                        visibleInDetails = it.visibleInDetails ?: true
                    )
                }
            }.flatten(),
            sessionSpeakers = sessionSpeakers,
            // join all external links and attachment links into one list
            sessionLinks = sessions.flatMap { session ->
                val linksDtos =
                    session.sessionExternalLinks.map { AgendaSessionLinkDomainModel(it.id, session.id, it.title, it.url, null, null) }
                // Attachment entries carry content type and size, while external link entries
                // leave both null.
                val attachmentsDtos =
                    session.sessionAttachments.map { toAgendaSessionAttachment(it, session.id) }
                // For each session, its external links come first and its attachments after them,
                // with sessions in flat order.
                linksDtos + attachmentsDtos
            },
            tickets = sessions.flatMap {
                // Tickets from every flattened session, each mapped through toAgendaSessionTicket.
                it.sessionTickets.map(::toAgendaSessionTicket)
            }
        )
    }

    /**
     * The sessionId argument fills the eventId field, the same position where toAgendaSessions
     * puts session.id for external links. File name becomes title, and the meta's content type and
     * size are copied.
     */
    fun toAgendaSessionAttachment(model: AgendaSessionAttachmentResponse, sessionId: Int): AgendaSessionLinkDomainModel =
        AgendaSessionLinkDomainModel(
            id = model.id,
            eventId = sessionId,
            title = model.fileName,
            url = model.fileUrl,
            contentType = model.meta.contentType,
            contentLength = model.meta.size
        )

    /**
     * A null ticketsLeft becomes -1, which keeps an absent count apart from 0 tickets left. A null
     * name or description becomes empty. quantity is stored as maxAmount.
     */
    fun toAgendaSessionTicket(ticketResponse: AgendaSessionTicketResponse): AgendaSessionTicketDomainModel {
        return AgendaSessionTicketDomainModel(
            id = ticketResponse.id,
            sessionId = ticketResponse.agendaSessionId,
            name = ticketResponse.name ?: "",
            description = ticketResponse.description ?: "",
            price = ticketResponse.price,
            maxAmount = ticketResponse.quantity,
            ticketsLeft = ticketResponse.ticketsLeft ?: -1,
            currency = ticketResponse.currency
        )
    }

    /**
     * Session start and end are parsed from the raw strings with Joda DateTime, unlike most
     * mappers here, which use DateFormatter.toMillis. A null place tag leaves path null, and a
     * null session or ticket name becomes empty.
     */
    fun toAgendaSessionTicketReservation(response: AgendaSessionTicketReservationResponse): AgendaSessionTicketReservation =
        AgendaSessionTicketReservation(
            id = response.reservationId,
            event = toEventDisplayData(response.eventDisplayData),
            session = AgendaSession(
                id = response.agendaSessionDisplayData.id,
                componentId = response.agendaSessionDisplayData.agendaComponentId,
                eventId = response.agendaSessionDisplayData.eventId,
                name = response.agendaSessionDisplayData.name ?: "",
                startDate = DateTime(response.agendaSessionDisplayData.timeStart).millis,
                endDate = DateTime(response.agendaSessionDisplayData.timeEnd).millis,
                path = response.agendaSessionDisplayData.placeTag?.let(::toAgendaTag)
            ),
            ticketName = response.agendaSessionTicket.name ?: "",
            reservationToken = response.reservationToken,
        )

    /**
     * Copies the contact fields and turns the answers into a map from field id to answer. comments
     * always starts empty.
     */
    fun toTormeTor(response: TormeTorResponse): TormeTorDb {
        val order = 0
        // associate keeps the last value for a repeated key, so if one field id appears twice, the
        // later answer wins.
        val fieldValues = response.responses.associate { it.fieldId to it.response }

        return TormeTorDb(
            id = response.id,
            eventComponentId = response.eventComponentId,
            userIdentityToken = response.userIdentityToken,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            position = response.position,
            company = response.company,
            country = response.country,
            biography = response.biography,
            phoneNumber = response.phoneNumber,
            whatIOffer = response.whatIOffer,
            whatINeed = response.whatINeed,
            facebookUrl = response.facebookUrl,
            twitterUrl = response.twitterUrl,
            linkedInUrl = response.linkedInUrl,
            youtubeUrl = response.youtubeUrl,
            instagramUrl = response.instagramUrl,
            updatedAt = DateFormatter.toMillis(response.updatedAt),
            createdAt = DateFormatter.toMillis(response.createdAt),
            formId = order,
            responses = fieldValues,
            comments = "",
        )
    }

    /**
     * Produces a one-form insert model: the form row plus one field row for each field decoded
     * from formConfig. The config is parsed with Gson into CustomFormConfigModel and handed to
     * DataModelMapper.toCustomFormFields. Malformed JSON makes Gson throw, which fails the whole
     * mapping.
     */
    fun toTormeTorForm(response: TormeTorFormResponse): TormeTorFormInsertModel {
        val formId = response.id

        return TormeTorFormInsertModel(
            forms = listOf(
                TormeTorFormDb(
                    id = response.id,
                    eventComponentId = response.componentId,
                    order = response.order,
                    title = response.title,
                    configJson = response.formConfig,
                    default = response.default,
                    eventBravanoAsContacts = false,
                    createdAt = DateFormatter.toMillis(response.createdAt),
                    updatedAt = DateFormatter.toMillis(response.updatedAt),
                )
            ),
            fields = DataModelMapper.toCustomFormFields(
                Gson().fromJson(response.formConfig, CustomFormConfigModel::class.java),
                null
            ).map {
                // Arguments are positional per TormeTorFormFieldDb's constructor. Each field is
                // tied to its form through formId and gets a type from its subtype. The when has
                // no else branch, so a new CustomFormFieldDomainModel subtype needs a branch here
                // before this compiles.
                TormeTorFormFieldDb(
                    null,
                    it.key,
                    formId,
                    it.order,
                    it.label,
                    when (it) {
                        is CustomFormFieldDomainModel.Checkbox -> TormeTorFormFieldType.CHECKBOX
                        is CustomFormFieldDomainModel.Stars -> TormeTorFormFieldType.STARS
                        is CustomFormFieldDomainModel.Information -> TormeTorFormFieldType.INFORMATION
                        is CustomFormFieldDomainModel.Text -> TormeTorFormFieldType.TEXT
                    },
                )
            }
        )
    }

    /**
     * Merges the one-form results of toTormeTorForm into a single insert model, keeping forms and
     * fields in response order. An empty input gives two empty lists.
     */
    fun toTormeTorForms(response: List<TormeTorFormResponse>): TormeTorFormInsertModel {
        val forms = java.util.ArrayList<TormeTorFormDb>()
        val fields = java.util.ArrayList<TormeTorFormFieldDb>()

        response.forEach {
            val formWithFields = toTormeTorForm(it)
            // filterIsInstance keeps only elements of the row types from each part before they are
            // merged.
            forms.addAll(formWithFields.forms.filterIsInstance<TormeTorFormDb>())
            fields.addAll(formWithFields.fields.filterIsInstance<TormeTorFormFieldDb>())
        }

        return TormeTorFormInsertModel(forms, fields)
    }

    /**
     * Pending friends come first, then requested friends. Each user yields one profile summary and
     * one invitation row with the matching state. A user found in both lists appears twice in each
     * output list.
     */
    fun toPendingInvitations(respones: PendingInvitationsResponse): FriendInvitationsInsertModel {
        val invitationsDb = java.util.ArrayList<FriendInvitationDb>()
        val userSummaries = java.util.ArrayList<UserProfile>()

        respones.pendingFriends.forEach {
            userSummaries.add(toUserSummary(it))
            invitationsDb.add(FriendInvitationDb(it.id, FriendPendingState))
        }

        respones.requestedFriends.forEach {
            userSummaries.add(toUserSummary(it))
            invitationsDb.add(FriendInvitationDb(it.id, FriendRequestedState))
        }

        return FriendInvitationsInsertModel(invitationsDb, userSummaries)
    }

    /**
     * Returns null when the number is null or blank, whatever the country code. Otherwise the code
     * is placed directly in front with no separator: ("+48", "123456") gives "+48123456", and
     * (null, "123456") or (" ", "123456") gives "123456".
     */
    fun formatPhone(countryCode: String?, phone: String?): String? {
        if (phone.isNullOrBlank()) {
            return null
        }
        return if (countryCode.isNullOrBlank()) {
            phone
        } else {
            ("${countryCode}$phone")
        }
    }

    /**
     * Every tag gets eventId 0, whatever event the response belongs to.
     */
    fun toTags(list: List<TagResponse>): ArrayList<TagData> =
        list.map { TagData(id = it.id, eventId = 0, value = it.value, hex = it.hex) }.toCollection(
            ArrayList()
        )

    /**
     * Positional arguments follow ProfileTagDB's constructor. The third argument is the constant 0
     * for every row, and the event id comes from each tag.
     */
    fun toProfileTags(tagResponse: List<ProfileTagResponse>): ArrayList<ProfileTagDB> =
        tagResponse.map {
            ProfileTagDB(
                it.id,
                it.value,
                0,
                it.hex,
                it.eventId
            )
        }.toCollection(java.util.ArrayList())

    /**
     * Same layout as toProfileTags, but produces domain models.
     */
    fun toProfileTagDomains(tagResponse: List<ProfileTagResponse>): ArrayList<ProfileTagDomainModel> =
        tagResponse.map {
            ProfileTagDomainModel(
                it.id,
                it.value,
                0,
                it.hex,
                it.eventId
            )
        }.toCollection(java.util.ArrayList())

    /**
     * Keeps order and groupOrder as separate fields, unlike toPelraVanFilterTagDomain, which
     * merges them into one key.
     */
    fun toPelraVanFilterTag(response: PelraVanFilterTagResponse): PelraVanFilterTagData =
        PelraVanFilterTagData(
            id = response.id,
            groupId = response.pelraVanFilterGroupId,
            value = response.value,
            order = response.order,
            groupOrder = response.groupOrder,
            hex = response.hex,
            isSelected = response.selected,
            eventId = response.eventId
        )

    /**
     * Merges the two orders into one sort key, groupOrder * 1000 + order. Group order 2 and tag
     * order 15 give 2015, so every tag of group 2 sorts after every tag of group 1. The key keeps
     * group-then-tag order only while tag order stays within 0..999.
     */
    fun toPelraVanFilterTagDomain(filterTag: PelraVanFilterTagResponse): PelraVanFilterTagDomainModel =
        PelraVanFilterTagDomainModel(
            id = filterTag.id,
            title = filterTag.value,
            order = filterTag.groupOrder * 1000 + filterTag.order, // first sort by group, then sort by tag
            hex = filterTag.hex,
            groupId = filterTag.pelraVanFilterGroupId,
            selected = filterTag.selected,
            eventId = filterTag.eventId,
        )

    /**
     * Builds a check-in database row. profileTags is filled from the response's groupTags through
     * toProfileTags, and the picture goes through toAttachment.
     */
    fun toCheckInUser(userSummary: UserEventCheckInResponse): CheckInUserDB {
        return CheckInUserDB(
            id = userSummary.id,
            firstName = userSummary.firstName,
            lastName = userSummary.lastName,
            qrCode = userSummary.qrCode,
            position = userSummary.position,
            company = userSummary.company,
            profileImage = toAttachment(userSummary.picture),
            checkedIn = userSummary.checkedIn,
            profileTags = toProfileTags(userSummary.groupTags),
            ticketName = userSummary.userTicketName
        )
    }

    /**
     * Accepts null and returns null for it. An absent thumbnail falls back to the full file URL,
     * so both thumbnail fields are non-null whenever fileUrl is. Size, dimensions and content type
     * come from meta.
     */
    fun toAttachmentDomainModel(response: AttachmentResponse?): AttachmentDomainModel? {
        return if (response != null) {
            AttachmentDomainModel(
                response.id,
                response.fileUrl,
                response.thumbnail200Url ?: response.fileUrl,
                response.thumbnail750Url ?: response.fileUrl,
                response.meta.contentType,
                response.meta.height,
                response.meta.width,
                response.meta.size
            )
        } else {
            null
        }
    }

    /**
     * Same mapping as toAttachmentDomainModel, but it yields EventLogo, the attachment type stored
     * in profiles, events, exhibitors and feed wall threads.
     */
    fun toAttachment(response: AttachmentResponse?): EventLogo? =
        response?.let {
            EventLogo(
                id = it.id,
                fileUrl = it.fileUrl,
                thumbnail200Url = it.thumbnail200Url ?: it.fileUrl,
                thumbnail750Url = it.thumbnail750Url ?: it.fileUrl,
                contentType = it.meta.contentType,
                height = it.meta.height,
                width = it.meta.width,
                size = it.meta.size
            )
        }

    /**
     * Non-null version of toAttachmentDomainModel with the same thumbnail fallbacks. Callers with
     * a nullable attachment wrap it in let, as toEventTicketReservation does.
     */
    fun toAttachmentDomain(attachmentResponse: AttachmentResponse): AttachmentDomainModel {
        return AttachmentDomainModel(
            id = attachmentResponse.id,
            url = attachmentResponse.fileUrl,
            thumbnailUrl = attachmentResponse.thumbnail200Url ?: attachmentResponse.fileUrl,
            highResUrl = attachmentResponse.thumbnail750Url ?: attachmentResponse.fileUrl,
            contentType = attachmentResponse.meta.contentType,
            height = attachmentResponse.meta.height,
            width = attachmentResponse.meta.width,
            size = attachmentResponse.meta.size
        )
    }

    /**
     * Only these exact lowercase strings are accepted. Anything else throws IllegalStateException
     * through error(), which also aborts toPelraVanMeetings.
     */
    fun toPelraVanMeetingStatus(status: String): PelraVanMeetingStatusDomainModel =
        when (status) {
            "pending" -> PelraVanMeetingStatusDomainModel.Pending
            "rescheduled" -> PelraVanMeetingStatusDomainModel.Rescheduled
            "accepted" -> PelraVanMeetingStatusDomainModel.Accepted
            "declined" -> PelraVanMeetingStatusDomainModel.Declined
            else -> error("Unknown business matching invitation status.")
        }

    /**
     * Accepts only exact lowercase values. Any other status throws IllegalStateException with the
     * status in the message, which fails toBookingReservation.
     */
    fun toBookingReservationStatus(status: String): BookingReservationStatusDomainModel =
        when (status) {
            "pending" -> BookingReservationStatusDomainModel.Pending
            "accepted" -> BookingReservationStatusDomainModel.Accepted
            "canceled" -> BookingReservationStatusDomainModel.Canceled
            "declined" -> BookingReservationStatusDomainModel.Declined
            else -> error("Unknown booking reservation status: $status")
        }

    /**
     * The place row joins room id, place name and room name. Times are parsed with Joda DateTime
     * from the raw strings. An unknown status string makes the whole mapping throw.
     */
    fun toBookingReservation(response: BookingReservationResponse): BookingReservationDB {
        return BookingReservationDB(
            id = response.id,
            componentId = response.componentId,
            day = BookingDayDB(response.day.id, response.day.onlyDate),
            place = BookingPlaceDB(
                response.place.room.id,
                response.place.name,
                response.place.room.name
            ),
            sessionId = response.bookingSessionId,
            timeStart = DateTime(response.timeStart).millis,
            timeEnd = DateTime(response.timeEnd).millis,
            filter = BookingFilterDB(
                response.filter.id,
                response.filter.name
            ),
            status = toBookingReservationStatus(response.status)
        )
    }

    /**
     * Every suggested place gets order 0, and the tag's value becomes the place name. The session
     * id is stored as rescheduledSessionId.
     */
    fun toMeetingSuggestion(response: PelraVanMeetingSuggestionResponse): MeetingSuggestionDomainModel {
        return MeetingSuggestionDomainModel(
            rescheduledSessionId = response.sessionId,
            timeStart = DateFormatter.toMillis(response.timeStart),
            timeEnd = DateFormatter.toMillis(response.timeEnd),
            places = response.places.map {
                PelraVanPlaceTagDomainModel(
                    id = it.id,
                    order = 0,
                    hex = it.hex,
                    name = it.value
                )
            }
        )
    }

    /**
     * Start and end stay null when absent, and the message is trimmed of surrounding whitespace. A
     * place becomes a TagData with eventId 0. The meeting type comes from the caller, and an
     * unknown status throws through toPelraVanMeetingStatus.
     */
    private fun toPelraVanMeeting(
        meeting: PelraVanMeetingResponse,
        meetingType: BusinessMatchingType
    ): PelraVanMeetingDomainModel2 =
        PelraVanMeetingDomainModel2(
            id = meeting.id,
            componentId = meeting.componentId,
            sessionId = meeting.pelraVanMeetingSessionId,
            inviterId = meeting.fromUser.id,
            invitedId = meeting.toUser.id,
            status = toPelraVanMeetingStatus(meeting.status),
            timeStart = meeting.timeStart?.let { DateFormatter.toMillis(it) },
            timeEnd = meeting.timeEnd?.let { DateFormatter.toMillis(it) },
            message = meeting.message?.trim(),
            place = meeting.place?.let { TagData(it.id, 0, it.value, it.hex) },
            customPlaceName = meeting.customPlaceName,
            meetingType = meetingType,
        )

    /**
     * label becomes name and componentName becomes type. The icon's uuid and url are read directly
     * and copied into a nested icon model. Order follows the response.
     */
    fun toComponents(components: List<RestComponent>): ArrayList<ComponentDomainModel> =
        components.map {
            ComponentDomainModel(
                id = it.id,
                eventId = it.eventId,
                order = it.order,
                name = it.label,
                type = it.componentName,
                isDefault = it.isDefault,
                isVisibleInApp = it.isVisibleInApp,
                uuid = it.uuid,
                icon = ComponentIconDomainModel(
                    iconUuid = it.icon.uuid,
                    iconUrl = it.icon.url
                ),
                additionalInfo = it.additionalInfo
            )
        }.toCollection(java.util.ArrayList())

    /**
     * Builds four parallel lists from one page of threads: thread rows, the message each thread
     * carries, every user of every thread, and one thread-user link for each pair. A user in
     * several threads appears once per thread. isRead is applied to all threads of the page, and
     * morePages comes from meta.
     */
    fun toInboxThreads(response: InboxThreadsResponse, isRead: Boolean): InboxThreadsDomainModel =
        InboxThreadsDomainModel(
            threads = response.threads.map { toInboxThread(it, isRead) },
            messages = response.threads.map { thread ->
                toInboxMessage(thread.message, thread.id)
            },
            users = response.threads.flatMap { thread ->
                thread.users.map { user ->
                    toUserSummary(user)
                }
            },
            threadUsers = response.threads.flatMap { thread ->
                thread.users.map { user ->
                    InboxThreadUserDomainModel(thread.id, user.id)
                }
            },
            morePages = response.meta.more,
        )

    /**
     * Declared as an extension on RestModelMapper inside RestModelMapper itself, so a caller needs
     * the object in scope as well as a receiver, for example inside with(RestModelMapper) { ... }.
     * The single thread is always mapped with isRead false, and its users and links are built like
     * those in toInboxThreads.
     */
    fun RestModelMapper.toInboxThreadDetail(response: InboxThreadResponse): InboxThreadDomainModel =
        InboxThreadDomainModel(
            thread = toInboxThread(response, false),
            messages = toInboxMessage(response.message, response.id),
            users = response.users.map {
                toUserSummary(it)
            },
            threadUsers = response.users.map {
                InboxThreadUserDomainModel(response.id, it.id)
            }
        )

    /**
     * Every message mapped here is marked SENT. createdAt and updatedAt are copied unconverted,
     * unlike the thread mapper, and the author is kept only by id.
     */
    fun toInboxMessage(response: InboxMessageResponse, threadId: Int): InboxMessage =
        InboxMessage(
            id = response.id,
            text = response.message,
            tempId = response.tempId,
            createdAt = response.createdAt,
            updatedAt = response.updatedAt,
            threadId = threadId,
            userId = response.user.id,
            state = InboxMessageState.SENT
        )

    /**
     * readAt is converted only when present, and it fills both messageReadAt and threadReadAt.
     * Creation and update times go through DateFormatter.toMillis.
     */
    fun toInboxThread(response: InboxThreadResponse, isRead: Boolean): ChatThread =
        ChatThread(
            id = response.id,
            name = response.name,
            createdAt = DateFormatter.toMillis(response.createdAt),
            updatedAt = DateFormatter.toMillis(response.updatedAt),
            messageReadAt = response.readAt?.let { DateFormatter.toMillis(it) },
            threadReadAt = response.readAt?.let { DateFormatter.toMillis(it) },
            isRead = isRead,
        )

    /**
     * Database counterpart of toEventDomain. It stores the raw color strings instead of derived
     * ones, so Color.parseColor is never called and a bad color cannot make it throw. Images
     * become EventLogo through toAttachment. The defaults match toEventDomain: empty description,
     * false flags and a #ffffff side menu background.
     */
    fun toEventInfo(eventResponse: EventResponse) = EventDB(
        id = eventResponse.id,
        title = eventResponse.title,
        description = eventResponse.description ?: "",
        placeAddress = eventResponse.placeAddress,
        accessModeType = eventResponse.accessModeType,
        accessCodeOn = eventResponse.accessCodeOn,
        dateStart = DateFormatter.toMillis(eventResponse.startDate),
        dateEnd = DateFormatter.toMillis(eventResponse.endDate),
        dateFormatted = DateFormatter.formatDateRange(
            eventResponse.startDate,
            eventResponse.endDate,
            eventResponse.timezone
        ),
        logoAttachment = toAttachment(eventResponse.logoAttachment),
        bannerAttachment = toAttachment(eventResponse.bannerAttachment),
        mobileSideMenuAttachment = toAttachment(eventResponse.mobileSideMenuAttachment),
        latitude = eventResponse.latitude,
        longitude = eventResponse.longitude,
        qrCode = eventResponse.qrCode,
        timezone = eventResponse.timezone,
        websiteUrl = eventResponse.websiteUrl,
        highlighted = eventResponse.highlighted ?: false,
        entranceWithTicket = eventResponse.entranceWithTicket ?: false,
        hasUserTags = eventResponse.hasUserTags ?: false,
        facebookProfile = eventResponse.facebookProfile,
        twitterProfile = eventResponse.twitterProfile,
        linkedInProfile = eventResponse.linkedInProfile,
        instagramProfile = eventResponse.instagramProfile,
        youtubeProfile = eventResponse.youtubeProfile,
        updatedAt = eventResponse.updatedAt,
        mainColor = eventResponse.mainColor,
        mainTextColor = eventResponse.mainTextColor,
        menuItemTextColor = eventResponse.menuItemTextColor,
        selectedMenuItemTextColor = eventResponse.selectedMenuItemTextColor,
        selectedMenuItemBackgroundColor = eventResponse.selectedMenuItemBackgroundColor,
        sideMenuBackgroundColor = eventResponse.sideMenuBackgroundColor ?: "#ffffff",
        widgetUpdatesAccess = eventResponse.widgetUpdatesAccess,
    )

    /**
     * Returns the groups, their tags flattened in group order, and one ref for each group. Each
     * ref uses the eventId argument, while the group row keeps the group's own eventId. A null
     * question becomes empty, and question visibility defaults to true.
     */
    fun toPelraVanFilterGroups(
        eventId: Int,
        response: List<PelraVanFilterGroupResponse>
    ): PelraVanFiltersDomainModel {
        return PelraVanFiltersDomainModel(
            groups = response.map {
                PelraVanFilterGroupDomainModel(
                    id = it.id,
                    eventId = it.eventId,
                    name = it.name,
                    order = it.order,
                    multiChoice = it.multiChoice,
                    isRequired = it.required,
                    question = it.question ?: "",
                    questionVisibleInApp = it.questionVisible ?: true,
                )
            },
            tags = response.flatMap { group -> group.filterTags }.map { toPelraVanFilterTag(it) },
            groupRefs = response.map {
                PelraVanFilterGroupRef(it.id, eventId)
            }
        )
    }

    /**
     * For each meeting, adds one meeting row and two user summaries, inviter first and then
     * invitee. Users in several meetings appear repeatedly. An empty list gives two empty lists.
     */
    fun toPelraVanMeetings(
        list: List<PelraVanMeetingResponse>,
        pelraVanType: BusinessMatchingType
    ): PelraVanMeetingsDomainModel {
        val meetingsDb = java.util.ArrayList<PelraVanMeetingDomainModel2>()
        val userSummaries = java.util.ArrayList<UserProfile>()

        // meetings are collected from the last to the first
        list.asReversed().forEach {
            meetingsDb.add(toPelraVanMeeting(it, pelraVanType))
            userSummaries.add(toUserSummary(it.fromUser))
            userSummaries.add(toUserSummary(it.toUser))
        }

        return PelraVanMeetingsDomainModel(meetingsDb, userSummaries)
    }

    /**
     * Keeps only unavailabilities whose start matches one of the given event days and whose start
     * is strictly before their end. The match is only a presence check; the found day is not
     * copied into the result.
     */
    fun toUnavailabilities(
        response: List<UnavailabilityResponse>,
        days: List<EventDayDB>,
        eventTimezone: String,
        eventId: Int,
    ): java.util.ArrayList<UnavailabilityData> {
        return response
            .map {
                // The start is read in the event timezone before it is compared with the day
                // dates.
                val dayInDate =
                    DateFormatter.toDateTime(it.from, eventTimezone)
                // Days.daysBetween counts whole days, so 0 means the two instants are less than
                // one whole day apart in either direction, not that they share a calendar date.
                // For example, a day at 00:00 matches a start at 23:00 that day and also one at
                // 01:00 the day before.
                val dayId =
                    days.firstOrNull { calendarDay ->
                        val a = DateTime(calendarDay.date)
                        val b = DateTime(dayInDate)
                        Days.daysBetween(a, b).days == 0
                    }

                // Unmatched entries become null and are dropped by filterNotNull. After that,
                // entries whose end is not after their start, including zero-length ones, are
                // dropped too.
                if (dayId == null) {
                    null
                } else {
                    UnavailabilityData(
                        id = it.id,
                        eventId = eventId,
                        start = DateFormatter.toMillis(it.from),
                        end = DateFormatter.toMillis(it.to)
                    )
                }
            }
            .filterNotNull()
            .filter { it.start < it.end }
            .toCollection(java.util.ArrayList())
    }

    /**
     * Positional arguments follow SessionPlace's constructor: id, value, hex, event id and order.
     */
    fun toAgendaTag(agendaTag: AgendaTagResponse): SessionPlace =
        SessionPlace(agendaTag.id, agendaTag.value, agendaTag.hex, agendaTag.eventId, agendaTag.order)


    /**
     * A post without a user keeps a null userId and a null userSummary instead of failing.
     * question becomes title, likes becomes likesCounter, and the creation time goes through
     * DateFormatter.toMillis.
     */
    fun toSessionDiscussionPost(sessionDiscussionPost: SessionDiscussionPostResponse): SessionDiscussionPostDomainModel {
        return SessionDiscussionPostDomainModel(
            discussionPost = DiscussionPostData(
                id = sessionDiscussionPost.id,
                sessionId = sessionDiscussionPost.agendaSessionId,
                userId = sessionDiscussionPost.user?.id,
                title = sessionDiscussionPost.question,
                createdAt = DateFormatter.toMillis(sessionDiscussionPost.createdAt),
                likesCounter = sessionDiscussionPost.likes,
                isLikedByMe = sessionDiscussionPost.likedByMe
            ),
            userSummary = if (sessionDiscussionPost.user != null) {
                toUserSummary(sessionDiscussionPost.user)
            } else {
                null
            }
        )
    }

    /**
     * Copies addon fields unchanged.
     */
    fun toEventAddon(response: EventAddonResponse): EventAddonDomainModel =
        EventAddonDomainModel(
            id = response.id,
            name = response.name,
            description = response.description,
            currency = response.currency,
            price = response.price,
        )

    /**
     * Combines the reservation holder, mapped by toCheckInUser, with the reservation details. The
     * event part gets an image only when a logo is present, its dates pass through unconverted,
     * and a null flag counts as false. Addons keep their order, and null check-ins become an empty
     * list.
     */
    fun toEventTicketReservation(eventTicketReservationResponse: EventTicketReservationResponse): EventTicketReservationResult =
        EventTicketReservationResult(
            user = toCheckInUser(eventTicketReservationResponse.user),
            reservation = EventTicketReservationDomainModel(
                id = eventTicketReservationResponse.reservationId,
                token = eventTicketReservationResponse.reservationToken,
                name = eventTicketReservationResponse.eventTicket.name,
                event = eventTicketReservationResponse.eventDisplayData.let {
                    EventDisplayDataDomainModel(
                        id = it.id,
                        appId = it.appId,
                        title = it.title,
                        placeAddress = it.placeAddress,
                        startDate = it.startDate,
                        endDate = it.endDate,
                        image = it.logoAttachment?.let(::toAttachmentDomain),
                        timezone = it.timezone,
                        entranceWithTicket = it.entranceWithTicket ?: false
                    )
                },
                addons = eventTicketReservationResponse.eventAddons.map(::toEventAddon),
                checkIns = eventTicketReservationResponse.userCheckIns?.map {
                    EventTicketCheckInRecord(
                        id = it.id,
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt
                    )
                } ?: emptyList()
            )
        )

    /**
     * Copies destination fields unchanged.
     */
    fun toTaxiDestination(response: TaxiDestinationResponse): TaxiDestinationDomainModel =
        TaxiDestinationDomainModel(
            id = response.id,
            name = response.name,
            address = response.address,
            lat = response.lat,
            lon = response.lon,
        )

    /**
     * The start point is the address as received, while the end point is mapped into a full
     * destination model. The response's canceled flag becomes cancelled.
     */
    fun toTaxiOrder(response: TaxiOrderResponse): TaxiOrderDomainModel =
        TaxiOrderDomainModel(
            id = response.id,
            createdAt = response.createdAt,
            startPoint = response.startPointAddress,
            endPoint = toTaxiDestination(response.endPointAddress),
            cancelled = response.canceled,
        )

    /**
     * scannedByMe becomes completed, scanLimit becomes usageLimit and scansLeft becomes
     * remainingScans. The optional availability bounds are parsed with Joda DateTime and stay null
     * when absent.
     */
    fun toTreasureHuntTreasure(response: TreasureHuntTreasureResponse): TreasureHuntTreasureDomainModel =
        TreasureHuntTreasureDomainModel(
            id = response.id,
            name = response.name,
            completed = response.scannedByMe,
            points = response.points,
            usageLimit = response.scanLimit,
            remainingScans = response.scansLeft,
            timeLimitStart = response.availableStartDate?.let { DateTime(it).millis },
            timeLimitEnd = response.availableEndDate?.let { DateTime(it).millis },
        )

    /**
     * Sorts by points descending, with ties ordered by last name ascending, then assigns
     * competition-style places. Users with equal points share a place, and the next distinct score
     * skips the shared slots. Example: points 50, 50, 30, 20, 20, 10 give places 1, 1, 3, 4, 4, 6.
     */
    fun toTreasureHuntLeaderBoard(responses: List<TreasureHuntUserWithPointsResponse>): ArrayList<TreasureHuntLeaderBoardEntryDomainModel> =
        compareBy<TreasureHuntUserWithPointsResponse>({ -it.points }, { it.user.lastName }).let {
            // sortedWith returns a new list, so the caller's list keeps its order.
            responses.sortedWith(it)
        }.run {
            // -1 means no entry has been seen yet, so the first entry keeps place 1 and starts the
            // first tie group.
            var prevPoints = -1
            var positionMultiplier = 1
            var sameUsersNumber = 1

            // users with equal points share a position
            map {
                if (prevPoints != -1) {
                    // A repeated score only widens the current tie group; the place stays the
                    // same.
                    if (it.points == prevPoints) {
                        sameUsersNumber += 1
                    } else {
                        // A new score moves the place past every user of the previous group: after
                        // two users at 50, the place goes from 1 to 1 + 2 = 3, and the group size
                        // resets to 1.
                        positionMultiplier += sameUsersNumber
                        sameUsersNumber = 1
                    }
                }

                prevPoints = it.points

                // place is read after the update, so every user in a tie group gets the place of
                // the group's first user. Each user is mapped through toUserDomain.
                TreasureHuntLeaderBoardEntryDomainModel(
                    user = toUserDomain(it.user),
                    points = it.points,
                    place = positionMultiplier
                )
            }
        }.toCollection(ArrayList())
}

/*
 * Functions named after model classes that take their values under the names the mappers use, then
 * pass them by position to the model's own constructor. Because the position inside each call
 * decides which field gets which value, some functions reorder their arguments (Event,
 * SessionSpeakerJoin, TormeTorDb, BookingReservationDB) while others pass them straight through. A
 * few copy incoming lists into new ArrayLists. The NotificationDomainModel variant turns an Event
 * into an EventDisplayDataDomainModel and builds its logo attachment inline.
 */
package com.quaderel.data.mapper

import agenda.AgendaSessionLinkDomainModel
import agenda.DiscussionPostData
import agenda.SessionDiscussionPostDomainModel
import app.agenda.tickets.AgendaSessionTicketDomainModel
import app.booking.db.BookingDayDB
import app.booking.db.BookingFilterDB
import app.booking.db.BookingPlaceDB
import app.booking.db.BookingReservationDB
import app.db.CheckInUserDB
import app.db.PagedCheckInUsersDB
import app.event.domain.PersonsSearchResultDomainModel
import app.privario.PrivaRioPhoto
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.notifications.NotificationType
import com.quaderel.domain.user.UserDomainModel
import oj.AgendaSession
import oj.SessionPlace
import ri.EventLogo
import rj.AgendaSessionTicketReservation
import speakers.SessionSpeakerJoin
import tagdb.ProfileTagDB
import tormetor.TormeTorDb
import tormetor.TormeTorFormDb
import tormetor.TormeTorFormFieldDb
import tormetor.TormeTorFormInsertModel
import users.UserProfile
import zi.Event

// Kotlin constructors with the argument names the mappers of this package use, for models that
// are Java classes (Kotlin allows no named arguments on Java constructors). They are visible only
// inside com.quaderel.data.mapper: a positional call still reaches the Java constructor itself.

fun Event(
    id: Int,
    appId: Int,
    placeAddress: String?,
    title: String?,
    dateStart: String?,
    dateEnd: String?,
    logoAttachment: EventLogo?,
    timezone: String?,
    entranceWithTicket: Boolean
): Event = Event(id, appId, title, placeAddress, dateStart, dateEnd, logoAttachment, timezone, entranceWithTicket)

/**
 * The users list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the paged result.
 */
fun PagedCheckInUsersDB(morePages: Boolean, totalNumber: Int, users: List<CheckInUserDB>): PagedCheckInUsersDB =
    PagedCheckInUsersDB(morePages, totalNumber, ArrayList(users))

/**
 * persons is copied into a new ArrayList before it reaches the model, so the model does not share
 * the caller's list.
 */
fun PersonsSearchResultDomainModel(persons: List<UserDomainModel>): PersonsSearchResultDomainModel =
    PersonsSearchResultDomainModel(ArrayList(persons))

/**
 * agendaId moves to second place, ahead of the category and component ids: speaker "s1", category
 * 3, component 7, agenda 42, order 0 reaches the constructor as ("s1", 42, 3, 7, 0).
 */
fun SessionSpeakerJoin(
    speakerId: String,
    speakerCategoryId: Int,
    agendaComponentId: Int,
    agendaId: Int,
    order: Int
): SessionSpeakerJoin = SessionSpeakerJoin(speakerId, agendaId, speakerCategoryId, agendaComponentId, order)

/**
 * The eight values pass through in the order received; image is non-null here, so a photo always
 * carries an attachment.
 */
fun PrivaRioPhoto(
    id: Int,
    userId: String,
    componentId: Int,
    createdAt: Long,
    likesCounter: Int,
    image: EventLogo,
    likedByMe: Boolean,
    reportedByMe: Boolean
): PrivaRioPhoto = PrivaRioPhoto(id, userId, componentId, createdAt, likesCounter, image, likedByMe, reportedByMe)

/**
 * Values pass through unchanged, and contentLength stays a nullable Double, so a link without a
 * known size keeps null.
 */
fun AgendaSessionLinkDomainModel(
    id: Int,
    eventId: Int,
    title: String?,
    url: String?,
    contentType: String?,
    contentLength: Double?
): AgendaSessionLinkDomainModel = AgendaSessionLinkDomainModel(id, eventId, title, url, contentType, contentLength)

/**
 * The values pass straight through; price, maxAmount and ticketsLeft are plain Ints, and currency
 * is the only nullable value.
 */
fun AgendaSessionTicketDomainModel(
    id: Int,
    sessionId: Int,
    name: String,
    description: String,
    price: Int,
    maxAmount: Int,
    ticketsLeft: Int,
    currency: String?
): AgendaSessionTicketDomainModel =
    AgendaSessionTicketDomainModel(id, sessionId, name, description, price, maxAmount, ticketsLeft, currency)

/**
 * startDate and endDate are Long values passed in the order given, and path is the session's
 * optional SessionPlace.
 */
fun AgendaSession(
    id: Int,
    componentId: Int,
    eventId: Int,
    name: String,
    startDate: Long,
    endDate: Long,
    path: SessionPlace?
): AgendaSession = AgendaSession(id, componentId, eventId, name, startDate, endDate, path)

/**
 * Only reservationToken may be null; event, session and ticketName must be present.
 */
fun AgendaSessionTicketReservation(
    id: Int,
    event: Event,
    session: AgendaSession,
    ticketName: String,
    reservationToken: String?
): AgendaSessionTicketReservation = AgendaSessionTicketReservation(id, event, session, ticketName, reservationToken)

/** formId fills the rating column and comments the note column. */
fun TormeTorDb(
    id: Int,
    eventComponentId: Int,
    userIdentityToken: String?,
    email: String?,
    firstName: String?,
    lastName: String?,
    position: String?,
    company: String?,
    country: String?,
    biography: String?,
    phoneNumber: String?,
    whatIOffer: String?,
    whatINeed: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedInUrl: String?,
    youtubeUrl: String?,
    instagramUrl: String?,
    updatedAt: Long,
    createdAt: Long,
    formId: Int,
    responses: Map<*, *>,
    comments: String
): TormeTorDb = TormeTorDb(
    id, eventComponentId, userIdentityToken, email, firstName, lastName, position, company, country,
    biography, phoneNumber, whatIOffer, whatINeed, facebookUrl, twitterUrl, linkedInUrl, youtubeUrl,
    instagramUrl, createdAt, updatedAt, comments, formId, responses
)

/** eventBravanoAsContacts fills the isDraft column. */
fun TormeTorFormDb(
    id: Int?,
    eventComponentId: Int,
    order: Int,
    title: String?,
    configJson: String?,
    default: Boolean,
    eventBravanoAsContacts: Boolean,
    createdAt: Long,
    updatedAt: Long
): TormeTorFormDb =
    TormeTorFormDb(id, eventComponentId, order, title, configJson, default, eventBravanoAsContacts, createdAt, updatedAt)

/**
 * Only the fields list is copied into an ArrayList; forms is passed on as the caller's list.
 */
fun TormeTorFormInsertModel(forms: List<TormeTorFormDb>, fields: List<TormeTorFormFieldDb>): TormeTorFormInsertModel =
    TormeTorFormInsertModel(forms, ArrayList(fields))

/**
 * All ten values pass through in order, and profileTags may be null rather than empty.
 */
fun CheckInUserDB(
    id: String,
    firstName: String?,
    lastName: String?,
    qrCode: String?,
    position: String?,
    company: String?,
    profileImage: EventLogo?,
    checkedIn: Boolean,
    profileTags: List<ProfileTagDB>?,
    ticketName: String?
): CheckInUserDB =
    CheckInUserDB(id, firstName, lastName, qrCode, position, company, profileImage, checkedIn, profileTags, ticketName)

/**
 * The constructor takes sessionId, status and both times before day, filter and place, so day,
 * place and filter arrive 3rd, 4th and 8th and leave 7th, 9th and 8th.
 */
fun BookingReservationDB(
    id: Int,
    componentId: Int,
    day: BookingDayDB,
    place: BookingPlaceDB,
    sessionId: Int,
    timeStart: Long,
    timeEnd: Long,
    filter: BookingFilterDB,
    status: BookingReservationStatusDomainModel
): BookingReservationDB =
    BookingReservationDB(id, componentId, sessionId, status, timeStart, timeEnd, day, filter, place)

/**
 * The seven values keep their order, and userId and title may be null.
 */
fun DiscussionPostData(
    id: Int,
    sessionId: Int,
    userId: String?,
    title: String?,
    createdAt: Long,
    likesCounter: Int,
    isLikedByMe: Boolean
): DiscussionPostData = DiscussionPostData(id, sessionId, userId, title, createdAt, likesCounter, isLikedByMe)

/**
 * Pairs the post with its author's profile, which may be null.
 */
fun SessionDiscussionPostDomainModel(
    discussionPost: DiscussionPostData,
    userSummary: UserProfile?
): SessionDiscussionPostDomainModel = SessionDiscussionPostDomainModel(discussionPost, userSummary)

/** The REST mapper builds the event as Event; the notification keeps it as EventDisplayDataDomainModel. */
fun NotificationDomainModel(
    id: Long,
    targetId: Int?,
    createdAt: Long,
    message: String,
    title: String,
    destinationUrl: String?,
    notifyType: NotificationType,
    notifySubtype: NotificationSubtype,
    targetType: String?,
    readAt: Long?,
    imageUrl: String?,
    eventDisplayData: Event?
): NotificationDomainModel = NotificationDomainModel(
    id = id,
    notifyType = notifyType,
    notifySubtype = notifySubtype,
    title = title,
    targetId = targetId,
    message = message,
    imageUrl = imageUrl,
    destinationUrl = destinationUrl,
    createdAt = createdAt,
    eventDisplayData = eventDisplayData?.let { event ->
        EventDisplayDataDomainModel(
            event.id,
            event.appId,
            event.title,
            event.placeAddress,
            event.startDate,
            event.endDate,
            event.logo?.let {
                // A null event gives null display data. A null fileUrl becomes "", and each
                // missing thumbnail falls back to the file url; this checks for null, while the
                // helper in DataModelMapperRows.kt checks for empty strings.
                val url = it.fileUrl ?: ""
                // contentType comes after the three urls and height before width, the same order
                // that DataModelMapperRows.kt's AttachmentDomainModel helper passes.
                AttachmentDomainModel(
                    it.id, url, it.thumbnail200Url ?: url, it.thumbnail750Url ?: url,
                    it.contentType, it.height, it.width, it.size
                )
            },
            event.timezone,
            event.entranceWithTicket
        )
    },
    targetType = targetType,
    readAt = readAt
)

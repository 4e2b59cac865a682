package com.quaderel.data.mapper

import app.icons.VenueIcon
import common.TagData
import dbmodel.ComponentDB
import dbmodel.EventDB
import exhibitor.ExhibitorContactUser
import jalvetec.AudioVisualDB
import jalvetec.JalveTecCategoryDB
import model.CommentRecord
import oj.AgendaSession
import oj.SessionPlace
import pelravan.PelraVanMeetingDomainModel2
import ri.EventLogo
import rj.AgendaSessionTicketReservation
import rj.EventTicketReservation
import speakers.SessionSpeakerJoin
import speakers.SpeakerCategory
import tickets.EventAddon
import vi.RemoteBanner

// The names DataModelMapper reads on the row classes, which call these fields differently. Each
// read returns the field that belongs in the domain model argument the mapper passes it to, so
// a name here says where the value goes rather than what the row calls it. Visible only in this
// package.

// EventLogo -> AttachmentDomainModel(id, url, thumbnailUrl, highResUrl, contentType, ...): the
// previews fall back to the file url, as the domain model documents.
internal val EventLogo.url: String get() = fileUrl.orEmpty()
internal val EventLogo.name: String get() = thumbnail200Url ?: url
internal val EventLogo.mimeType: String get() = thumbnail750Url ?: url
internal val EventLogo.previewUrl: String? get() = contentType
internal val EventLogo.ratio: Double get() = size

/** EventLogo with the argument names toAttachmentDB uses. */
internal fun EventLogo(
    id: Int,
    url: String?,
    name: String?,
    mimeType: String?,
    previewUrl: String?,
    width: Int,
    height: Int,
    ratio: Double
): EventLogo = EventLogo(id, url, name, mimeType, previewUrl, height, width, ratio)

// Exhibitor contact users (exhibitor_contact_users rows hold no ticket or QR code)
internal val ExhibitorContactUser.id: String get() = exhibitorContactUserId
internal val ExhibitorContactUser.checkedIn: Boolean get() = showContactDetails
internal val ExhibitorContactUser.avatar: EventLogo? get() = attachment
internal val ExhibitorContactUser.ticketName: String? get() = null
internal val ExhibitorContactUser.qrCode: String? get() = null
internal val ExhibitorContactUser.phoneNumber: String? get() = phone
internal val ExhibitorContactUser.facebookUrl: String? get() = facebookProfile
internal val ExhibitorContactUser.twitterUrl: String? get() = twitterProfile
internal val ExhibitorContactUser.linkedInUrl: String? get() = linkedInProfile
internal val ExhibitorContactUser.instagramUrl: String? get() = instagramProfile

// Feed wall comments; the comment of a CommentSummary may be null (all its columns null).
internal val CommentRecord?.id: Int get() = this!!.commentId
internal val CommentRecord?.order: Int get() = this!!.threadId
internal val CommentRecord?.body: String? get() = this!!.message
internal val CommentRecord?.createdAt: Long get() = this!!.createdAtTimeStamp
internal val CommentRecord?.updatedAt: Long get() = this!!.updatedAtTimestamp
internal val CommentRecord?.isEdited: Boolean get() = this!!.updatedAtTimestamp != createdAtTimeStamp

// Speaker categories and session-speaker links of a full agenda session
internal val SpeakerCategory.name: String? get() = title
internal val SpeakerCategory.isVisible: Boolean get() = visibleOnList
internal val SpeakerCategory.isFeatured: Boolean get() = visibleInDetails
internal val SessionSpeakerJoin.categoryId: Int get() = speakerCategoryId

// Agenda session ticket reservations -> AgendaSessionTicketReservationDomainModel(id, name, token,
// AgendaSessionDisplayDataDomainModel(id, agendaComponentId, eventId, name, startTime, endTime,
// place), event)
internal val AgendaSessionTicketReservation.name: String get() = ticketName
internal val AgendaSessionTicketReservation.status: String get() = reservationToken
internal val AgendaSessionTicketReservation.ticket: AgendaSession get() = session
internal val AgendaSession.tagIndex: Int get() = agendaComponentId
internal val AgendaSession.order: Int get() = eventId
internal val AgendaSession.title: String get() = name
internal val AgendaSession.startTime: Long get() = startTimestamp
internal val AgendaSession.endTime: Long get() = endTimestamp

// Session tags -> AgendaTagDomainModel(id, name, color, eventId, order)
internal val SessionPlace.name: String get() = value
internal val SessionPlace.code: String? get() = hex
internal val SessionPlace.type: Int get() = eventId
internal val SessionPlace.extra: Int get() = order

// Event ticket reservations -> EventTicketReservationDomainModel(id, name, token, ...), addons
internal val EventTicketReservation.name: String get() = ticketName
internal val EventTicketReservation.status: String get() = reservationToken
internal val EventAddon.order: Int get() = 0

// Audio-visual items and their categories
internal val JalveTecCategoryDB.categoryId: Int get() = id
internal val AudioVisualDB.audioVisualId: Int get() = id

// Banners -> Banner(id, componentId, order, targetId, ...)
internal val RemoteBanner.componentId: Int get() = eventId
internal val RemoteBanner.targetId: Int? get() = targetComponentId

// Business matching meetings -> PelraVanMeetingDomainModel(id, componentId, sessionId, sender,
// receiver, status, startTime, endTime, customPlace, placeTag, message, meetingType); the place
// tag reads colorHex/name/order of TagData as in DataModelMapperRows.kt
internal val PelraVanMeetingDomainModel2.order: Int get() = componentId
internal val PelraVanMeetingDomainModel2.position: Int? get() = sessionId
internal val PelraVanMeetingDomainModel2.startTime: Long? get() = timeStart
internal val PelraVanMeetingDomainModel2.endTime: Long? get() = timeEnd
internal val PelraVanMeetingDomainModel2.placeTag: TagData? get() = place
internal val PelraVanMeetingDomainModel2.note: String? get() = message
internal val PelraVanMeetingDomainModel2.type get() = meetingType

// Components -> ComponentDomainModel(id, eventId, type, name, order, isDefault, isVisibleInApp,
// uuid, icon, additionalInfo); a component without an icon gets icon 0 with no url.
internal val ComponentDB.name: String get() = componentName
internal val ComponentDB.type: String get() = label
internal val ComponentDB.isEnabled: Boolean get() = isDefault
internal val ComponentDB.isVisible: Boolean get() = isVisibleInApp
internal val ComponentDB.title: String? get() = uuid
internal val ComponentDB.url: String? get() = additionalInfoJson
internal val VenueIcon?.id: Int get() = this?.uuid ?: 0
internal val VenueIcon?.name: String? get() = this?.url

// Events -> EventDomainModel(id, name, description, startDate, endDate, date, updatedAt,
// placeAddress, withTicket, hasUserTags, logo, header, background, latitude, longitude,
// accessModeType, accessCodeOn, qrCode, timezone, websiteUrl, highlighted, facebookUrl,
// twitterUrl, linkedinUrl, instagramUrl, youtubeUrl, settings) and EventColorsDomainModel
internal val EventDB.eventId: String get() = title
internal val EventDB.name: String get() = description
internal val EventDB.startTimestamp: Long get() = dateStart
internal val EventDB.endTimestamp: Long get() = dateEnd
internal val EventDB.url: String get() = dateFormatted.orEmpty()
internal val EventDB.type: String get() = placeAddress.orEmpty()
internal val EventDB.isFeatured: Boolean get() = entranceWithTicket
internal val EventDB.isPublished: Boolean get() = hasUserTags
internal val EventDB.logo: EventLogo? get() = logoAttachment
internal val EventDB.banner: EventLogo? get() = bannerAttachment
internal val EventDB.cover: EventLogo? get() = mobileSideMenuAttachment
internal val EventDB.address: String? get() = accessModeType
internal val EventDB.isOnline: Boolean get() = accessCodeOn
internal val EventDB.city: String? get() = qrCode
internal val EventDB.ticketUrl: String get() = timezone.orEmpty()
internal val EventDB.website: String? get() = websiteUrl
internal val EventDB.isPrivate: Boolean get() = highlighted
internal val EventDB.googleMapsLink: String? get() = facebookProfile
internal val EventDB.facebook: String? get() = twitterProfile
internal val EventDB.twitter: String? get() = linkedInProfile
internal val EventDB.youtube: String? get() = instagramProfile
internal val EventDB.linkedin: String? get() = youtubeProfile
internal val EventDB.colorHex: String get() = mainColor.orEmpty()
internal val EventDB.colorSecondary: String get() = mainTextColor.orEmpty()
internal val EventDB.colorTertiary: String get() = menuItemTextColor.orEmpty()
internal val EventDB.colorQuaternary: String get() = selectedMenuItemTextColor.orEmpty()
internal val EventDB.colorQuinary: String get() = selectedMenuItemBackgroundColor.orEmpty()
internal val EventDB.colorSenary: String get() = sideMenuBackgroundColor

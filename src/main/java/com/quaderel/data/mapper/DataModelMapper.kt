/*
 * Converts database records and raw server data into the domain models the app's screens use,
 * through one stateless singleton whose functions can be called in any order. Most functions copy
 * fields one to one. Many also fill defaults, such as empty lists, nulls, -1 ids or placeholder
 * shapes, for data the source record does not carry. Several functions build on smaller ones here:
 * attachments, profile tags, agenda tags and event display data each have one shared converter.
 * Others build mixed-type lists with section headers or section flags for list screens. Custom
 * forms are built by resolving per-language label maps against the device language, with English
 * as the fallback.
 */
package com.quaderel.data.mapper

import colors.ColorFormatter
import am.AudioVisualCategoryDomainModel
import badge.EventBadgeConfig
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import exhibitor.ExhibitorContactUser as ContactUserDb
import exhibitor.ExhibitorContactPerson as ExhibitorContactPersonDb
import bj.ExhibitorDomainModel
import bj.ExhibitorWithJoinsDb
import bp.SpeakerCategoryDomainModel
import model.ChannelRecord as ChannelDb
import model.CommentSummary
import com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualType
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.event.model.EventSettingsDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.bravano.model.ExhibitorContactPersonDomainModel
import com.quaderel.domain.bravano.model.ExhibitorTagDomainModel
import com.quaderel.domain.forms.model.CustomFormConfigModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldModel
import com.quaderel.domain.forms.model.TormeTorFormFieldType as FieldType
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.notifications.NotificationType
import com.quaderel.domain.quiz.QuizModeDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventAddonDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.UserGroupTagDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.domain.venues.model.VenuesCategoryDomainModel
import app.friends.model.FriendInvitationWithUserDb
import agenda2.AgendaSessionDomainModel
import agenda2.EventDay
import app.map.shape.LocationBravano
import gm.Banner
import go.PartnerDomainModel
import tormetor.TormeTorDb
import tormetor.TormeTorFormFieldDb
import tormetor.TormeTorFormWithFieldsDb
import hn.ExhibitorContactListItem
import hn.ExhibitorDetailsDomainModel
import hn.ExhibitorUserListItem
import java.util.Locale
import app.notifications.model.NotificationDomainModel2
import jm.BookingFilterDomainModel
import jm.BookingPlaceDomainModel
import jm.BookingReservationDomainModel
import entities.PartnerRecord
import kn.ChannelDomainModel
import comments.CommentDomainModel
import checkin.CheckInUserData
import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel
import app.quiz.model.QuizDB
import app.resources.model.ResourceRecord
import quizlist.QuizListItem
import agenda.AgendaSessionDomainModel as AgendaSessionDb
import dbmodels.AgendaSessionFullRecord as AgendaSessionFullDb
import oj.SessionPlace
import quiz.QuizDomainModel
import qj.SpeakerDomainModel2 as SpeakerDetailsDomainModel
import qj.SpeakerSummaryDomainModel
import ri.EventLogo
import rj.AgendaSessionTicketReservation
import tickets.EventTicketReservationResult
import rj.ReservationWithAddons
import app.friends.state.FriendPendingState
import app.friends.state.FriendRequestedState
import invitations.IncomingHeader
import invitations.IncomingInvitationItem
import invitations.OutgoingHeader
import invitations.OutgoingInvitationItem
import app.people.PersonListItem
import tagdb.ProfileTagDB
import users.UserProfile
import users.UserProfileDomainModel
import users.UsersDomainModel
import app.venues.model.VenueWithCategory
import jalvetec.AudioVisualDB as AudioVisualDb
import jalvetec.JalveTecCategoryDB as JalveTecCategoryDb
import app.agenda.tickets.AgendaSessionTicketDomainModel
import vi.RemoteBanner
import app.booking.db.BookingReservationDB
import app.map.shape.ShapeType.CIRCLE as CircleShapeType
import singletons.LocationDomainModel
import singletons.LocationShapeCircle
import singletons.LocationShapePolygon
import singletons.LocationShapeRect
import app.map.shape.ShapeType.POLYGON as PolygonShapeType
import app.map.shape.ShapeType.RECTANGLE as RectShapeType
import pelravan.PelraVanFilterTagData
import pelravan.PelraVanMeetingWithUsers as PelraVanMeetingDomainModel2
import xl.UsersListDomainModel
import dates.DateFormatter
import app.db.CheckInUserDB
import app.db.EventBadgeConfigDB
import dbmodel.ComponentDB
import zi.Event
import dbmodel.EventDB
import dbmodel.EventDayDB

/**
 * Keeps no state, so every function depends only on its arguments, apart from the device language
 * read in toCustomFormFields.
 */
object DataModelMapper {

    /**
     * Builds the full exhibitor detail model from a record joined with its contact persons,
     * contact users, locations and attachments; eventId is passed down only to filter the profile
     * tags of contact users.
     */
    fun toExhibitorDomainModel(
        exhibitorWithJoinsDB: ExhibitorWithJoinsDb,
        eventId: Int
    ): ExhibitorDetailsDomainModel {
        // Holds the exhibitor's own columns; everything else comes from the joined lists on the
        // wrapper.
        val currentExhibitor = exhibitorWithJoinsDB.exhibitor

        // The list is typed Any because it can mix ExhibitorContactListItem and
        // ExhibitorUserListItem rows, and the screen tells them apart by type.
        val contactPersons: List<Any> =
            if (exhibitorWithJoinsDB.contactUsers.isEmpty()) {
                // With no contact users, only contact persons are shown, in their stored order
                // rather than by name.
                exhibitorWithJoinsDB.contactPersons
                    .sortedBy { it.order }
                    .map { toExhibitorContactPersonDomainModel(it) }
                    .map { ExhibitorContactListItem(it) }
            } else {
                // Contact persons are not sorted by order here, because the combined list is
                // re-sorted by name below.
                val contactPersonsFormatter =
                    exhibitorWithJoinsDB.contactPersons
                        .map { toExhibitorContactPersonDomainModel(it) }
                        .map { ExhibitorContactListItem(it) }
                // Each contact user is converted with toContactUserDomainModel, so its tags are
                // narrowed to eventId.
                val contactUsersFormatter =
                    exhibitorWithJoinsDB.contactUsers
                        .map { toContactUserDomainModel(it, eventId) }
                        .map { ExhibitorUserListItem(it) }
                // A plain ArrayList<Any> lets both row types share one list before sorting.
                val list: ArrayList<Any> = arrayListOf()
                list.addAll(contactPersonsFormatter)
                list.addAll(contactUsersFormatter)
                // Contact persons and contact users are listed together, ordered by name
                list.sortedWith(
                    compareBy<Any>(
                        { item ->
                            when (item) {
                                is ExhibitorContactListItem -> item.contactPerson.lastName
                                is ExhibitorUserListItem -> item.user.lastName
                                else -> null
                            }
                        },
                        { item ->
                            when (item) {
                                is ExhibitorContactListItem -> item.contactPerson.firstName
                                is ExhibitorUserListItem -> item.user.firstName
                                else -> null
                            }
                        }
                    )
                )
            }

        // The constructor is positional, so each argument must stay in the same slot as the
        // ExhibitorDetailsDomainModel parameters.
        return ExhibitorDetailsDomainModel(
            currentExhibitor.id,
            currentExhibitor.name,
            currentExhibitor.categoryId,
            currentExhibitor.isPremium,
            currentExhibitor.priority,
            currentExhibitor.email,
            currentExhibitor.phone,
            currentExhibitor.address,
            currentExhibitor.isVisible,
            currentExhibitor.city,
            currentExhibitor.country,
            currentExhibitor.zipCode,
            currentExhibitor.isOnline,
            currentExhibitor.description,
            currentExhibitor.shortDescription,
            currentExhibitor.website,
            currentExhibitor.facebookUrl,
            currentExhibitor.twitterUrl,
            currentExhibitor.linkedInUrl,
            toAttachmentDomainModel(currentExhibitor.logo),
            toAttachmentDomainModel(currentExhibitor.banner),
            contactPersons,
            (currentExhibitor.tags as List<common.TagData>).map {
                // The unchecked cast assumes every tag on the exhibitor is a common.TagData; any
                // other element fails when it is read inside this map.
                ExhibitorTagDomainModel(it.id, it.colorHex, it.name, it.order)
            },
            // Locations of an exhibitor come without shape data, so a placeholder shape is used
            exhibitorWithJoinsDB.locations.map { location ->
                LocationDomainModel(
                    location.id,
                    location.planId,
                    location.title,
                    LocationShapeCircle(
                        Pair(-1.0F, -1.0F),
                        Pair(-1.0F, -1.0F),
                        -1.0F,
                        -1,
                        location.planId,
                        "",
                        -1,
                        false
                    ),
                    emptyList()
                )
            },
            currentExhibitor.website2,
            currentExhibitor.extra,
            exhibitorWithJoinsDB.attachments.map {
                // Joined attachments carry no thumbnail, high-resolution URL or dimensions, so
                // those slots get empty strings and -1.
                AttachmentDomainModel(it.id, it.title, it.name, "", "", it.url, -1, -1, it.size)
            },
            currentExhibitor.featured
        )
    }

    /**
     * Builds lightweight exhibitor models for lists, such as the exhibitors attached to a map
     * location. Contacts, tags, locations and attachments are always empty lists here. This also
     * means toLocationDomainModel, which calls this, never loops back into location mapping.
     */
    fun toExhibitorDomainModels(bravano: List<ExhibitorDomainModel>)
            : ArrayList<ExhibitorDetailsDomainModel> {
        // Each exhibitor maps to exactly one result in input order; the result is copied into an
        // ArrayList for callers that need that type.
        return bravano.map {
            // Positional arguments mirror the ones in toExhibitorDomainModel, with the four joined
            // collections replaced by emptyList().
            ExhibitorDetailsDomainModel(
                it.id,
                it.name,
                it.categoryId,
                it.isPremium,
                it.priority,
                it.email,
                it.phone,
                it.address,
                it.isVisible,
                it.city,
                it.country,
                it.zipCode,
                it.isOnline,
                it.description,
                it.shortDescription,
                it.website,
                it.facebookUrl,
                it.twitterUrl,
                it.linkedInUrl,
                toAttachmentDomainModel(it.logo),
                toAttachmentDomainModel(it.banner),
                emptyList(),
                emptyList(),
                emptyList(),
                it.website2,
                it.extra,
                emptyList(),
                it.featured
            )
        }.let { ArrayList(it) }
    }

    /**
     * Copies each channel's id, order, name and enabled flag and keeps the input order; nothing is
     * sorted or filtered.
     */
    fun toChannelDomainModels(channelList: List<ChannelDb>): ArrayList<ChannelDomainModel> {
        return channelList.map {
            ChannelDomainModel(it.id, it.order, it.name, it.isEnabled)
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Converts a location with its shapes and exhibitors into a domain location that holds one
     * drawable shape.
     */
    fun toLocationDomainModel(location: LocationBravano): LocationDomainModel {
        // Only the first shape is used, and first() throws NoSuchElementException when the
        // location has no shapes.
        val shape = location.shapes.first()
        // The shape type picks which geometry fields are required; the !! operators throw if a
        // required point, size or point list is missing for that type.
        val shapeDomainModel = when (shape.type) {
            CircleShapeType -> {
                // A circle is stored as a start point and an end point, and its angle defaults to
                // 0 when absent.
                val startPoint = shape.startPoint!!
                val endPoint = shape.endPoint!!
                LocationShapeCircle(
                    Pair(startPoint.x, startPoint.y),
                    Pair(endPoint.x, endPoint.y),
                    shape.angle ?: 0F,
                    shape.id,
                    shape.planId,
                    shape.color,
                    shape.thickness,
                    shape.isTransparent
                )
            }
            // A rectangle takes its corner radius from the shape's angle field and its width and
            // height from size, for example size (40, 20) gives the pair (40.0, 20.0).
            RectShapeType -> {
                val startPoint = shape.startPoint!!
                val radius = shape.angle ?: 0F
                val size = shape.size!!
                LocationShapeRect(
                    Pair(startPoint.x, startPoint.y),
                    Pair(size.x, size.y),
                    radius,
                    shape.id,
                    shape.planId,
                    shape.color,
                    shape.thickness,
                    shape.isTransparent
                )
            }
            // A polygon keeps all its points in order as x/y pairs; it has no angle or size.
            PolygonShapeType -> {
                LocationShapePolygon(
                    shape.points!!.map { Pair(it.x, it.y) },
                    shape.id,
                    shape.planId,
                    shape.color,
                    shape.thickness,
                    shape.isTransparent
                )
            }
        }

        // Exhibitors on the location are mapped through the lightweight list converter, so they
        // carry no contacts, tags or nested locations.
        return LocationDomainModel(
            location.location.id,
            location.location.planId,
            location.location.title,
            shapeDomainModel,
            toExhibitorDomainModels(location.bravano)
        )
    }

    /**
     * Maps a stored lead or contact record to its domain model; the numeric id becomes a String.
     */
    fun toTormeTorDomainModel(tormeTor: TormeTorDb): TormeTorDomainModel {
        return TormeTorDomainModel(
            tormeTor.id.toString(),
            tormeTor.email,
            tormeTor.firstName,
            tormeTor.lastName,
            tormeTor.position,
            tormeTor.company,
            tormeTor.country,
            tormeTor.biography,
            tormeTor.phoneNumber,
            tormeTor.whatINeed,
            tormeTor.whatIOffer,
            tormeTor.facebookUrl,
            tormeTor.twitterUrl,
            tormeTor.instagramUrl,
            tormeTor.componentId,
            tormeTor.userIdentityToken,
            tormeTor.note,
            tormeTor.updatedAtTimestamp,
            tormeTor.createdAtTimestamp,
            tormeTor.responses as Map<String, String>
        )
    }

    /**
     * Builds a form with its fields from the stored form record. It throws on a null form id
     * because of !!. Each field is built with no value, required set to false and its label taken
     * as stored, with no translation lookup.
     */
    fun toDomainTormeTorForm(model: TormeTorFormWithFieldsDb): TormeTorFormDomainModel {
        return TormeTorFormDomainModel(
            model.form.id!!,
            model.form.componentId,
            model.form.order,
            model.form.title,
            model.form.isDefault,
            model.form.isDraft,
            model.form.formConfig,
            (model.fields as List<TormeTorFormFieldDb>).map { field ->
                when (field.type) {
                    // Stored text fields become empty, optional text fields.
                    FieldType.TEXT -> CustomFormFieldDomainModel.Text(
                        field.fieldId,
                        field.id,
                        null,
                        field.order,
                        field.label,
                        false
                    )
                    // Checkbox fields get empty link maps, not collapsed, an empty button text and
                    // empty collapsed text, because the stored field row holds none of these.
                    FieldType.CHECKBOX -> CustomFormFieldDomainModel.Checkbox(
                        field.fieldId,
                        field.id,
                        null,
                        field.order,
                        field.label,
                        false,
                        emptyMap(),
                        false,
                        "",
                        "",
                        emptyMap()
                    )
                    // Star-rating fields carry the same base data as text fields.
                    FieldType.STARS -> CustomFormFieldDomainModel.Stars(
                        field.fieldId,
                        field.id,
                        null,
                        field.order,
                        field.label,
                        false
                    )
                    // Information fields use the same empty defaults as checkbox fields.
                    FieldType.INFORMATION -> CustomFormFieldDomainModel.Information(
                        field.fieldId,
                        field.id,
                        null,
                        field.order,
                        field.label,
                        false,
                        emptyMap(),
                        false,
                        "",
                        "",
                        emptyMap()
                    )
                }
            }
        )
    }

    /**
     * Turns raw type and subtype codes into enum values. Unrecognised codes become UNKNOWN instead
     * of failing, so a notification sent with a new code still maps.
     */
    fun toNotificationDomainModel(notification: NotificationDomainModel2): NotificationDomainModel {
        // Searches the enum values linearly for the first entry whose value equals the stored
        // code.
        val type = NotificationType.values().firstOrNull { it.value == notification.type }
            ?: NotificationType.UNKNOWN
        // The subtype is resolved separately, so a known type can pair with an UNKNOWN subtype.
        val subtype = NotificationSubtype.values().firstOrNull { it.value == notification.subtype }
            ?: NotificationSubtype.UNKNOWN
        return NotificationDomainModel(
            notification.id,
            type,
            subtype,
            notification.title,
            notification.componentId,
            notification.message,
            notification.imageUrl,
            notification.url,
            notification.params,
            notification.actionId,
            notification.createdAt,
            notification.event?.let { toEventDisplayDataDomainModel(it) }
        )
    }

    /**
     * Copies a partner record field by field, with its logo converted through
     * toAttachmentDomainModel and null when the record has none.
     */
    fun toPartnerDomainModel(partnerDB: PartnerRecord): PartnerDomainModel {
        return PartnerDomainModel(
            partnerDB.id,
            partnerDB.componentId,
            partnerDB.order,
            partnerDB.name,
            partnerDB.title,
            partnerDB.description,
            partnerDB.isEnabled,
            partnerDB.website,
            partnerDB.email,
            partnerDB.phone,
            partnerDB.hasDetails,
            partnerDB.address,
            partnerDB.city,
            partnerDB.country,
            partnerDB.zipCode,
            partnerDB.link,
            partnerDB.info,
            toAttachmentDomainModel(partnerDB.logo)
        )
    }

    /**
     * Maps each partner with toPartnerDomainModel, in input order.
     */
    fun toPartnerDomainModels(partners: List<PartnerRecord>)
            : ArrayList<PartnerDomainModel> {
        return partners.map {
            toPartnerDomainModel(it)
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Maps each stored resource, passing its id, title, category, order, type, URL, timestamps and
     * HTML/CSS content in that order.
     */
    fun toResourceDomainModels(resources: List<ResourceRecord>):
            ArrayList<ResourceDomainModel> {
        return resources.map {
            resourceDomainModel(
                it.id,
                it.title,
                it.categoryId,
                it.order,
                it.type,
                it.url,
                it.createdAt,
                it.updatedAt,
                it.html,
                it.css
            )
        }.let { ArrayList(it) }
    }

    /**
     * Builds a basic user model from a profile for list use. Contact and social fields are null,
     * checked-in is false, and tags are filtered by toProfileTagDomainModels to those whose
     * eventId equals the given one.
     */
    fun toUserDomainModel(user: UserProfile, eventId: Int?): UserDomainModel {
        return UserDomainModel(
            user.id,
            user.firstName,
            user.lastName,
            null,
            user.qrCode,
            false,
            null,
            toAttachmentDomainModel(user.picture),
            user.position,
            user.company,
            toProfileTagDomainModels(eventId, user.tags),
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            user.bmFilterTags.map { toPelraVanFilterTagDomainModel(it) }
        )
    }

    /**
     * Builds the user model for a check-in lookup. Unlike the profile converters it keeps the
     * stored checked-in flag, the group tags and the ticket name, and it sets profile tags to
     * null.
     */
    fun toCurrentUserDomainModel(user: CheckInUserDB): UserDomainModel {
        return UserDomainModel(
            user.id,
            user.firstName,
            user.lastName,
            null,
            user.qrCode,
            user.checkedIn,
            null,
            toAttachmentDomainModel(user.avatarAttachment),
            user.position,
            user.company,
            null, null, null, null, null, null, null, null, null, null, null, null,
            (user.groupTags as List<ProfileTagDB>?)?.map {
                // Group tags reuse the profile tag record, with priority mapped into the last
                // slot.
                UserGroupTagDomainModel(it.id, it.colorHex, it.name, it.priority)
            },
            user.ticketName,
            emptyList()
        )
    }

    fun toVenueDomainModels(venuesWithCategoryDB: List<VenueWithCategory>): ArrayList<VenueDomainModel> {
        return venuesWithCategoryDB.map { venue ->
            val venueFields = venue.venue
            // The longitude is computed first but passed after the latitude, because the
            // constructor takes latitude then longitude.
            val lng = venueFields.lng.toDouble()
            val lat = venueFields.lat.toDouble()
            VenueDomainModel(
                venueFields.id,
                venueFields.order,
                venueFields.name,
                venueFields.title,
                venueFields.address,
                lat,
                lng,
                venueFields.description,
                toAttachmentDomainModel(venueFields.image),
                VenuesCategoryDomainModel(
                    venue.category.id,
                    venue.category.priority,
                    venue.category.name,
                    venue.category.order
                ),
                venueFields.phone,
                venueFields.email,
                ComponentIconDomainModel(venueFields.icon.id, venueFields.icon.name),
                venueFields.website,
                venueFields.description2
            )
        }.let { ArrayList(it) }
    }

    /**
     * Maps a stored exhibitor contact person. The numeric id becomes a String and the tag list is
     * always empty.
     */
    fun toExhibitorContactPersonDomainModel(contact: ExhibitorContactPersonDb)
            : ExhibitorContactPersonDomainModel {
        return ExhibitorContactPersonDomainModel(
            toAttachmentDomainModel(contact.avatar),
            contact.id.toString(),
            contact.firstName,
            contact.lastName,
            contact.position,
            contact.email,
            contact.phone,
            contact.website,
            contact.company,
            contact.description,
            emptyList()
        )
    }

    /**
     * Converts stored profile tags, keeping only those that belong to the given event. A null list
     * gives an empty list, never null.
     */
    fun toProfileTagDomainModels(
        eventId: Int?,
        tags: List<ProfileTagDB>?
    ): List<ProfileTagDomainModel> {
        if (tags == null) return listOf()
        // Only tags of the given event are kept; without an event id none are
        return tags.filter {
            // Uses plain equality, so when eventId is null only tags whose own eventId is null
            // would match; for example with eventId 7, tags for events 7, 7 and 9 keep two.
            it.eventId == eventId
        }.map {
            ProfileTagDomainModel(it.id, it.name, it.priority, it.colorHex, it.eventId)
        }
    }

    /**
     * Builds a list for the friend-invitation screen that mixes header objects and invitation
     * rows. Each non-empty group gets one header followed by its rows, sorted by last name, first
     * name and id.
     */
    fun toInvitationItems(
        friendInvitations: List<FriendInvitationWithUserDb>
    ): ArrayList<Any> {
        // Typed Any because headers and two kinds of invitation rows share one list.
        val domainModels = ArrayList<Any>()

        // Invitations in FriendRequestedState form the first group.
        val incoming = friendInvitations.filter {
            it.friendInvitation.status == FriendRequestedState
        }

        // A group with no invitations adds neither header nor rows, so the list can be empty or
        // hold just one group.
        if (incoming.isNotEmpty()) {
            domainModels.add(OutgoingHeader)
            domainModels.addAll(
                incoming.map {
                    // Only the first joined user of each invitation is shown; first() throws if an
                    // invitation has no users.
                    OutgoingInvitationItem(toUserProfileDomainModel(it.users.first())
                    )
                }.sortedWith(
                    compareBy<OutgoingInvitationItem>(
                        { it.user.lastName },
                        { it.user.firstName },
                        { it.user.id }
                    )
                )
            )
        }

        // Invitations in FriendPendingState form the second group, always placed after the first.
        val outgoing = friendInvitations.filter {
            it.friendInvitation.status == FriendPendingState
        }

        // This group is headed by IncomingHeader and holds IncomingInvitationItem rows.
        if (outgoing.isNotEmpty()) {
            domainModels.add(IncomingHeader)
            domainModels.addAll(
                outgoing.map {
                    IncomingInvitationItem(toUserProfileDomainModel(it.users.first())
                    )
                }.sortedWith(
                    compareBy<IncomingInvitationItem>(
                        { it.user.lastName },
                        { it.user.firstName },
                        { it.user.id }
                    )
                )
            )
        }

        return domainModels
    }

    /**
     * Builds a light agenda session, used for the parent and child sessions of a full session.
     * Tickets, speaker categories and child lists are empty, there is no parent, and the child
     * flag is false.
     */
    fun toAgendaSessionDomainModel(
        sessionDb: AgendaSessionDb,
        hideTimePreviewMode: Boolean,
        timezone: String?,
        day: EventDayDB
    ): AgendaSessionDomainModel {
        // Start and end times are formatted with DateFormatter using the caller's preview mode and
        // timezone; the raw timestamps are kept as well.
        return AgendaSessionDomainModel(
            sessionDb.id,
            sessionDb.componentId,
            sessionDb.name,
            sessionDb.description,
            sessionDb.dateStartTimestamp,
            sessionDb.dateEndTimestamp,
            sessionDb.order,
            DateFormatter.formatTime(
                sessionDb.dateStartTimestamp,
                hideTimePreviewMode,
                timezone
            ),
            DateFormatter.formatTime(sessionDb.dateEndTimestamp, hideTimePreviewMode, timezone),
            sessionDb.registration,
            sessionDb.tagIndex,
            sessionDb.nfc,
            sessionDb.sessionDiscussionEnabled,
            sessionDb.additionalInfo,
            emptyList<Any>(),
            emptyList<Any>(),
            null,
            emptyList<Any>(),
            toAgendaTagDomainModel(sessionDb.placeTag),
            toAgendaTagDomainModel(sessionDb.pathTag),
            EventDay(day.id, day.date),
            sessionDb.agendaRatingOn,
            false,
            sessionDb.videoCallUrl
        )
    }

    /**
     * Wraps a page of users, keeping the paging flag and total count. Users are mapped with a null
     * eventId, so only tags without an event id can remain.
     */
    fun toUsersListDomainModel(model: UsersDomainModel): UsersListDomainModel {
        return UsersListDomainModel(
            model.morePages,
            model.totalNumber,
            model.users.map { toUserDomainModel(it, null) }
        )
    }

    /**
     * Builds a people list in which each item is flagged when it opens a new section. The input
     * order is kept, so callers must pass people already sorted to get one header per section.
     */
    fun toPersonListItems(people: List<IPerson>): ArrayList<PersonListItem> {
        // A LinkedHashSet records which section keys have already appeared.
        val sections = LinkedHashSet<String>()
        val items = ArrayList<PersonListItem>()
        for (person in people) {
            // VIP people share one section, the rest are grouped by the first letter of the last name
            val section = if (person.isVip) {
                "VIP"
            } else {
                // The section is the first letter of the last name, upper-cased, for example
                // "smith" gives "S"; an empty last name throws an index exception.
                person.lastName[0].uppercaseChar().toString()
            }
            // Only the first person of each section gets true. For example, non-VIP Adams, Allen
            // and Baker give true, false, true.
            var isNewSection = false
            if (!sections.contains(section)) {
                sections.add(section)
                isNewSection = true
            }
            items.add(PersonListItem(person, isNewSection))
        }
        return items
    }

    /**
     * Builds quiz list items grouped into quizzes and surveys, flagging the first item of each
     * group so the screen can draw a header.
     */
    fun toQuizListItems(quizzesWithCounters: List<QuizDB>): ArrayList<QuizListItem> {
        // Tracks which modes have already produced an item.
        val sections = mutableSetOf<QuizModeDomainModel>()
        // Sorting by the raw mode string puts "quiz" before "survey" alphabetically, then each
        // group is ordered by its order field.
        return quizzesWithCounters
            .sortedWith(compareBy<QuizDB>({ it.quiz.mode }, { it.quiz.order }))
            .map {
                // Any mode other than "quiz" or "survey" throws IllegalStateException, which fails
                // the whole list.
                val mode = when (it.quiz.mode) {
                    "quiz" -> QuizModeDomainModel.QUIZZES
                    "survey" -> QuizModeDomainModel.SURVEYS
                    else -> error("Unknown Quiz mode.")
                }
                // With sorted input this is true once per mode; for example modes quiz, quiz,
                // survey give true, false, true.
                val isNewSection = !sections.contains(mode)
                sections.add(mode)
                // The answered counter comes from the wrapper, while the question totals and
                // completion flags come from the quiz record.
                QuizListItem(
                    QuizDomainModel(
                        it.quiz.id,
                        it.quiz.componentId,
                        it.quiz.order,
                        it.quiz.title,
                        mode,
                        it.quiz.visibleResults,
                        it.quiz.questionsTotalCount,
                        it.answered,
                        it.quiz.questionsAnswered,
                        it.quiz.isFilled,
                        it.quiz.isCompleted
                    ),
                    isNewSection
                )
            }.let {
                ArrayList(it)
            }
    }

    /**
     * Builds a summary speaker model for lists. Biography, website, featured flag, links and
     * contact fields are null, and the tag lists are empty.
     */
    fun toSpeakerDomainModel(speakerDB: SpeakerSummaryDomainModel): SpeakerDomainModel {

        return SpeakerDomainModel(
            speakerDB.id,
            speakerDB.speakerComponentId,
            speakerDB.uuid,
            speakerDB.firstName,
            speakerDB.lastName,
            speakerDB.title,
            speakerDB.company,
            toAttachmentDomainModel(speakerDB.avatar),
            speakerDB.isVip,
            null,
            null,
            null,
            speakerDB.priority,
            null, emptyList(), null, null, null, null, null, null, null,
            emptyList()
        )
    }

    /**
     * Builds a speaker with profile details. When the details record is null, every detail field
     * becomes null and the tag list becomes empty.
     */
    fun toSpeakerWithProfileDomainModel(speakerDB: SpeakerDetailsDomainModel)
            : SpeakerDomainModel {
        return SpeakerDomainModel(
            speakerDB.speaker.id,
            speakerDB.speaker.speakerComponentId,
            speakerDB.speaker.uuid,
            speakerDB.speaker.firstName,
            speakerDB.speaker.lastName,
            speakerDB.speaker.title,
            speakerDB.speaker.company,
            toAttachmentDomainModel(speakerDB.speaker.avatar),
            speakerDB.speaker.isVip,
            speakerDB.details?.bio,
            speakerDB.details?.website,
            speakerDB.details?.isFeatured,
            speakerDB.speaker.priority,
            speakerDB.details?.pdf,
            speakerDB.details?.tags?.map {
                // Speaker tags get event id 0, because the speaker tag record has no event id of
                // its own.
                ProfileTagDomainModel(it.id, it.name, it.order, it.colorHex, 0)
            } ?: emptyList(),
            speakerDB.details?.phone,
            speakerDB.details?.twitter,
            speakerDB.details?.email,
            speakerDB.details?.facebook,
            speakerDB.details?.linkedIn,
            speakerDB.details?.youtube,
            speakerDB.details?.instagram,
            emptyList()
        )
    }

    /**
     * Maps each speaker summary with toSpeakerDomainModel, keeping input order.
     */
    fun toSpeakerDomainModels(speakersDB: List<SpeakerSummaryDomainModel>): ArrayList<SpeakerDomainModel> {

        return speakersDB.map {
            toSpeakerDomainModel(it)
        }.let { ArrayList(it) }
    }

    /**
     * Converts an exhibitor contact user into a user model. Null names become empty strings, so
     * the name sort in toExhibitorDomainModel always compares non-null values. Tags are kept only
     * for eventId.
     */
    fun toContactUserDomainModel(contactUser: ContactUserDb, eventId: Int): UserDomainModel {
        return UserDomainModel(
            contactUser.id,
            contactUser.firstName.orEmpty(),
            contactUser.lastName.orEmpty(),
            contactUser.email,
            contactUser.qrCode,
            false,
            contactUser.checkedIn,
            toAttachmentDomainModel(contactUser.avatar),
            contactUser.position,
            contactUser.company,
            toProfileTagDomainModels(eventId, contactUser.tags),
            contactUser.biography,
            contactUser.phoneNumber,
            contactUser.whatINeed,
            contactUser.whatIOffer,
            null,
            null,
            contactUser.linkedInUrl,
            contactUser.facebookUrl,
            contactUser.twitterUrl,
            null,
            contactUser.instagramUrl,
            null,
            contactUser.ticketName,
            emptyList()
        )
    }

    /**
     * Same mapping as toUserDomainModel, but with a null eventId for tag filtering; it is used for
     * invitation users and meeting participants.
     */
    fun toUserProfileDomainModel(user: UserProfile): UserDomainModel {
        return UserDomainModel(
            user.id,
            user.firstName,
            user.lastName,
            null,
            user.qrCode,
            false,
            null,
            toAttachmentDomainModel(user.picture),
            user.position,
            user.company,
            toProfileTagDomainModels(null, user.tags),
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            user.bmFilterTags.map { toPelraVanFilterTagDomainModel(it) }
        )
    }

    /**
     * Builds a full user model from a profile plus optional details. All contact and social fields
     * come from details and are null when details are absent. Tags are mapped without any event
     * filter.
     */
    fun toUserWithProfileDomainModel(user: UserProfileDomainModel): UserDomainModel {
        return UserDomainModel(
            user.profile.id,
            user.profile.firstName,
            user.profile.lastName,
            user.details?.email,
            user.profile.qrCode,
            false,
            user.details?.showContactDetails,
            toAttachmentDomainModel(user.profile.picture),
            user.profile.position,
            user.profile.company,
            user.profile.tags?.map {
                // Unlike toProfileTagDomainModels, no event filter is applied here, and a null tag
                // list stays null.
                ProfileTagDomainModel(it.id, it.name, it.priority, it.colorHex, it.eventId)
            },
            user.details?.biography,
            user.details?.phoneNumber,
            user.details?.whatINeed,
            user.details?.whatIOffer,
            user.details?.country,
            user.details?.externalUuid,
            user.details?.linkedInUrl,
            user.details?.facebookUrl,
            user.details?.twitterUrl,
            user.details?.youtubeUrl,
            user.details?.instagramUrl,
            null,
            null,
            user.profile.bmFilterTags.map { toPelraVanFilterTagDomainModel(it) }
        )
    }

    /**
     * Builds a form config from stored fields for toCustomFormFields to read. It holds only an
     * "en" translation map, with one "<fieldId>_label" entry per field.
     */
    fun toCustomFormConfigModel(formFields: List<TormeTorFormFieldDb>): CustomFormConfigModel {
        return CustomFormConfigModel(
            formFields.map {
                // The field type is stored by its string value, so toCustomFormFields can switch
                // on "text", "stars", "checkbox" or "information".
                CustomFormFieldModel(it.fieldId, it.order, it.type.value)
            },
            mapOf(
                "en" to formFields.associate { field ->
                    "${field.fieldId}_label" to field.label
                }
            )
        )
    }

    // A translation is used only if it is a non-blank string or a list of non-blank strings
    fun resolveTranslation(
        key: String,
        fallback: Map<String, Any?>,
        primary: Map<String, Any?>
    ): Any? {
        // Lists qualify only when every element is a non-blank string, and an empty list passes
        // because all() is true on no elements. For example, primary "" or null falls back, while
        // primary "Name" is used. The fallback value is returned as it is, without the same check.
        return primary[key]
            .takeIf {
                when (it) {
                    is String -> it.isNotBlank()
                    is List<*> -> it.all { item -> item is String && item.isNotBlank() }
                    else -> false
                }
            } ?: fallback[key]
    }

    /**
     * Builds the stored attachment record back from a domain attachment.
     */
    fun toAttachmentDB(model: AttachmentDomainModel?): EventLogo? {
        // A missing attachment stays null.
        if (model == null) {
            return null
        }

        return EventLogo(
            id = model.id,
            url = model.url,
            name = model.thumbnailUrl,
            mimeType = model.highResUrl,
            previewUrl = model.contentType,
            width = model.width,
            height = model.height,
            ratio = model.size
        )
    }

    /**
     * Builds a comment with its author; the !! on the user throws when the comment has no author
     * record.
     */
    fun toCommentDomainModel(commentWithUser: CommentSummary): CommentDomainModel {
        return CommentDomainModel(
            commentWithUser.comment.id,
            commentWithUser.comment.order,
            toUserDomainModel(commentWithUser.user!!, null),
            commentWithUser.comment.body,
            commentWithUser.comment.createdAt,
            commentWithUser.comment.updatedAt,
            commentWithUser.comment.isEdited
        )
    }

    /**
     * Builds the displayed fields of a custom form, resolving labels and link texts for the device
     * language and filling in saved values. It returns an empty list when the config has no fields
     * or translations, or when there is no English translation map.
     */
    fun toCustomFormFields(
        model: CustomFormConfigModel,
        formValues: Map<String, String>?
    ): List<CustomFormFieldDomainModel> {
        // Both parts of the config are nullable and are checked together just below.
        val translations = model.translations
        val fields = model.fields

        if (translations == null || fields == null) return emptyList()

        // The primary device locale is read from the system configuration, since the per-locale
        // list only exists on Android N and later.
        val systemLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language
        }

        // Only the language part is kept and lower-cased, so a tag such as "pt-BR" gives "pt".
        val normalizedLanguage = if (systemLanguage.contains("-")) {
            systemLanguage.split("-", limit = 2).first().lowercase(Locale.ROOT)
        } else {
            systemLanguage.lowercase(Locale.ROOT)
        }

        // English is the required base; the safe casts yield null if a map is missing or of
        // another type.
        val enTranslations = translations["en"] as? Map<String, Any?>
        val localeTranslations = translations[normalizedLanguage] as? Map<String, Any?>
        // When no map exists for the device language, English is used as the primary map too, so
        // every lookup resolves in English.
        val safeLocaleTranslations = localeTranslations ?: enTranslations

        if (enTranslations == null || safeLocaleTranslations == null) {
            return emptyList()
        }

        // Fields with an unrecognised type are dropped by mapNotNull, and the others keep the
        // config order.
        return fields.mapNotNull { field ->
            val label = resolveTranslation(
                "${field.fieldId}_label",
                enTranslations,
                safeLocaleTranslations
            ) as String

            // The saved value is matched by field id and is null when formValues is null or has no
            // entry for the field.
            val value = formValues?.entries?.find { field.fieldId == it.key }?.value

            // Fields built here get id -1, because they come from the config rather than from
            // stored field rows. The cast of the label above throws when neither map has a string
            // for the key.
            when (field.type) {
                "text" -> CustomFormFieldDomainModel.Text(
                    field.fieldId,
                    -1,
                    value,
                    field.order,
                    label,
                    field.required
                )

                "stars" -> CustomFormFieldDomainModel.Stars(
                    field.fieldId,
                    -1,
                    value,
                    field.order,
                    label,
                    field.required
                )

                "checkbox" -> CustomFormFieldDomainModel.Checkbox(
                    field.fieldId,
                    -1,
                    value,
                    field.order,
                    label,
                    field.required,
                    (resolveTranslation(
                        "${field.fieldId}_substrings",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? List<String> ?: emptyList()).zip(
                        (resolveTranslation(
                            "${field.fieldId}_links",
                            enTranslations,
                            safeLocaleTranslations
                        ) as? List<String> ?: emptyList())
                    ).toMap(),
                    field.collapsed ?: false,
                    resolveTranslation(
                        "${field.fieldId}_button",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? String ?: "",
                    resolveTranslation(
                        "${field.fieldId}_collapsed_text_labels",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? String ?: "",
                    (resolveTranslation(
                        "${field.fieldId}_collapsed_substrings",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? List<String> ?: emptyList()).zip(
                        (resolveTranslation(
                            "${field.fieldId}_collapsed_links",
                            enTranslations,
                            safeLocaleTranslations
                        ) as? List<String> ?: emptyList())
                    ).toMap()
                )

                "information" -> CustomFormFieldDomainModel.Information(
                    field.fieldId,
                    -1,
                    value,
                    field.order,
                    label,
                    field.required,
                    (resolveTranslation(
                        "${field.fieldId}_substrings",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? List<String> ?: emptyList()).zip(
                        (resolveTranslation(
                            "${field.fieldId}_links",
                            enTranslations,
                            safeLocaleTranslations
                        ) as? List<String> ?: emptyList())
                    ).toMap(),
                    field.collapsed ?: false,
                    resolveTranslation(
                        "${field.fieldId}_button",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? String ?: "",
                    resolveTranslation(
                        "${field.fieldId}_collapsed_text_labels",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? String ?: "",
                    (resolveTranslation(
                        "${field.fieldId}_collapsed_substrings",
                        enTranslations,
                        safeLocaleTranslations
                    ) as? List<String> ?: emptyList()).zip(
                        (resolveTranslation(
                            "${field.fieldId}_collapsed_links",
                            enTranslations,
                            safeLocaleTranslations
                        ) as? List<String> ?: emptyList())
                    ).toMap()
                )

                else -> null
            }
        }
    }

    /**
     * Builds a full agenda session with tickets, speakers grouped by category, the parent session
     * and child sessions. The parent and children are mapped with this session's day.
     */
    fun toAgendaSessionFullDomainModel(
        sessionWithFullData: AgendaSessionFullDb,
        hideTimePreviewMode: Boolean,
        timezone: String?
    ): AgendaSessionDomainModel {

        return AgendaSessionDomainModel(
            sessionWithFullData.session.id,
            sessionWithFullData.session.componentId,
            sessionWithFullData.session.name,
            sessionWithFullData.session.description,
            sessionWithFullData.session.dateStartTimestamp,
            sessionWithFullData.session.dateEndTimestamp,
            sessionWithFullData.session.order,
            DateFormatter.formatTime(
                sessionWithFullData.session.dateStartTimestamp,
                hideTimePreviewMode,
                timezone
            ),
            DateFormatter.formatTime(
                sessionWithFullData.session.dateEndTimestamp,
                hideTimePreviewMode,
                timezone
            ),
            sessionWithFullData.session.registration,
            sessionWithFullData.session.tagIndex,
            sessionWithFullData.session.nfc,
            sessionWithFullData.session.sessionDiscussionEnabled,
            sessionWithFullData.session.additionalInfo,
            sessionWithFullData.tickets.map { ticket ->
                AgendaSessionTicketDomainModel(
                    ticket.id,
                    ticket.agendaSessionId,
                    ticket.name,
                    ticket.description,
                    ticket.price,
                    ticket.quantity,
                    ticket.ticketsLeft,
                    ticket.currency
                )
            },
            sessionWithFullData
                .speakerCategories
                ?.map { category ->
                    SpeakerCategoryDomainModel(
                        category.id,
                        category.order,
                        category.name,
                        sessionWithFullData.speakers?.mapNotNull { speaker ->
                            sessionWithFullData.joins?.firstOrNull {
                                // A speaker belongs to a category only if a join row pairs that
                                // category with that speaker; speakers without such a row are left
                                // out of the category.
                                it.categoryId == category.id &&
                                        it.speakerId == speaker.id
                            }?.let { join ->
                                // Speakers are ordered by category first, then by their order within it
                                speaker.copy(order = (category.order * 100) + join.order)
                            }
                        }?.sortedBy { it.order }?.map {
                            // Speaker summaries are mapped only after sorting, so the combined
                            // order set above decides where each speaker appears.
                            toSpeakerDomainModel(it)
                        } ?: listOf(),
                        category.isVisible,
                        category.isFeatured
                    )
                } ?: listOf<Any>(),
            sessionWithFullData.parentSession?.let {
                // The parent and children are converted with the light mapper, so they carry no
                // tickets, speakers or nested sessions.
                toAgendaSessionDomainModel(
                    it,
                    hideTimePreviewMode,
                    timezone,
                    sessionWithFullData.day
                )
            },
            sessionWithFullData.childSessions?.map {
                // A null child list becomes an empty list, so the result always has a list there.
                toAgendaSessionDomainModel(
                    it,
                    hideTimePreviewMode,
                    timezone,
                    sessionWithFullData.day
                )
            } ?: listOf<Any>(),
            toAgendaTagDomainModel(sessionWithFullData.session.placeTag),
            toAgendaTagDomainModel(sessionWithFullData.session.pathTag),
            sessionWithFullData.day.let { EventDay(it.id, it.date) },
            sessionWithFullData.session.agendaRatingOn,
            sessionWithFullData.parent != null,
            sessionWithFullData.session.videoCallUrl
        )
    }

    /**
     * Builds a session ticket reservation with a compact view of the session and its event.
     */
    fun toAgendaSessionTicketReservationDomainModel(
        dbModel: AgendaSessionTicketReservation
    ): AgendaSessionTicketReservationDomainModel {
        // The session display data is taken from the reservation's ticket record, including its
        // place tag when there is one.
        return AgendaSessionTicketReservationDomainModel(
            dbModel.id,
            dbModel.name,
            dbModel.status,
            AgendaSessionDisplayDataDomainModel(
                dbModel.ticket.id,
                dbModel.ticket.tagIndex,
                dbModel.ticket.order,
                dbModel.ticket.title,
                dbModel.ticket.startTime,
                dbModel.ticket.endTime,
                dbModel.ticket.place?.let { toAgendaTagDomainModel(it) }
            ),
            toEventDisplayDataDomainModel(dbModel.event)
        )
    }

    /**
     * Copies a session place or path tag field by field.
     */
    fun toAgendaTagDomainModel(tag: SessionPlace): AgendaTagDomainModel {
        return AgendaTagDomainModel(
            tag.id,
            tag.name,
            tag.code,
            tag.type,
            tag.extra
        )
    }

    /**
     * Converts a stored attachment; a null input gives null, so callers pass optional logos and
     * images straight through.
     */
    fun toAttachmentDomainModel(attachment: EventLogo?): AttachmentDomainModel? {
        if (attachment == null) {
            return null
        }

        return AttachmentDomainModel(
            attachment.id,
            attachment.url,
            attachment.name,
            attachment.mimeType,
            attachment.previewUrl,
            attachment.width,
            attachment.height,
            attachment.ratio
        )
    }

    /**
     * Converts audio-visual categories and sorts them by order, then name, then id, so categories
     * with equal order still come in a fixed sequence.
     */
    fun toDomainAudioVisualCategories(categoriesDB: List<JalveTecCategoryDb>)
            : List<AudioVisualCategoryDomainModel> =
        categoriesDB
            .map {
                // The category's categoryId becomes the domain id that the sort uses as its last
                // key.
                AudioVisualCategoryDomainModel(
                    it.categoryId,
                    it.componentId,
                    it.name,
                    it.order
                )
            }
            .sortedWith(
                compareBy<AudioVisualCategoryDomainModel>(
                    { it.order },
                    { it.name },
                    { it.id }
                )
            )

    /**
     * Converts audio-visual items; an item whose type code matches no AudioVisualType throws
     * IllegalArgumentException and fails the whole list.
     */
    fun toAudioVisualDomainModels(jalveTecDB: List<AudioVisualDb>)
            : ArrayList<AudioVisualDomainModel> {
        return jalveTecDB.map { audioVisual ->
            AudioVisualDomainModel(
                audioVisual.audioVisualId,
                audioVisual.title,
                AudioVisualType.values().find {
                    // Matches on the enum's stored value, not on its name.
                    it.value == audioVisual.type
                } ?: throw IllegalArgumentException("Unknown AudioVisualType value!"),
                audioVisual.linkUrl,
                toAttachmentDomainModel(audioVisual.attachment),
                audioVisual.order
            )
        }.let { ArrayList(it) }
    }

    /**
     * Converts remote banners. Each banner must have an image, because the !! after the attachment
     * conversion throws on a missing one.
     */
    fun toBannerDomainModels(banners: List<RemoteBanner>): ArrayList<Banner> {
        return banners.map {
            Banner(
                it.id,
                it.componentId,
                it.order,
                it.targetId,
                it.priority,
                it.title,
                it.action,
                toAttachmentDomainModel(it.image)!!,
                it.url
            )
        }.let { ArrayList(it) }
    }

    /**
     * Converts a booking reservation, wrapping its day, place and filter into small domain models.
     */
    fun mapToBookingReservationDomainModel(
        bookingReservationDB: BookingReservationDB
    ): BookingReservationDomainModel {
        return BookingReservationDomainModel(
            bookingReservationDB.id,
            bookingReservationDB.componentId,
            bookingReservationDB.bookingSessionId,
            bookingReservationDB.startTimestamp,
            bookingReservationDB.endTimestamp,
            bookingReservationDB.day.let {
                // Only the day's id and date are carried over.
                EventDay(it.id, it.date)
            },
            bookingReservationDB.place.let {
                BookingPlaceDomainModel(it.id, it.roomName, it.buildingName)
            },
            bookingReservationDB.filter.let {
                BookingFilterDomainModel(it.id, it.name)
            },
            bookingReservationDB.status
        )
    }

    /**
     * Maps each reservation with mapToBookingReservationDomainModel, keeping input order.
     */
    fun mapToBookingReservationDomainModels(
        reservations: List<BookingReservationDB>
    ): ArrayList<BookingReservationDomainModel> {
        return reservations.map {
            mapToBookingReservationDomainModel(it)
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Converts a meeting filter tag and folds its group order and its own order into one sort key.
     */
    fun toPelraVanFilterTagDomainModel(
        filterTag: PelraVanFilterTagData
    ): PelraVanFilterTagDomainModel {
        // The key is groupOrder * 1000 + order; for example group 2, order 5 gives 2005. Tags then
        // sort by group first, as long as order stays below 1000.
        return PelraVanFilterTagDomainModel(
            filterTag.id,
            filterTag.value,
            (filterTag.groupOrder * 1000) + filterTag.order,
            filterTag.hex,
            filterTag.groupId,
            filterTag.isSelected,
            filterTag.eventId
        )
    }

    /**
     * Converts a meeting with its owner and guest; only the first owner and first guest are used,
     * and first() throws if either list is empty.
     */
    fun toPelraVanMeetingDomainModel(
        meetingWithUsersDB: PelraVanMeetingDomainModel2
    ): PelraVanMeetingDomainModel {
        return PelraVanMeetingDomainModel(
            meetingWithUsersDB.meeting.id,
            meetingWithUsersDB.meeting.order,
            meetingWithUsersDB.meeting.position,
            toUserProfileDomainModel(meetingWithUsersDB.owners.first()),
            toUserProfileDomainModel(meetingWithUsersDB.guests.first()),
            meetingWithUsersDB.meeting.status,
            meetingWithUsersDB.meeting.startTime,
            meetingWithUsersDB.meeting.endTime,
            meetingWithUsersDB.meeting.customPlaceName,
            meetingWithUsersDB.meeting.placeTag?.let {
                // The place tag is optional and is null when the meeting uses a custom place name
                // instead.
                PelraVanPlaceTagDomainModel(it.id, it.colorHex, it.name, it.order)
            },
            meetingWithUsersDB.meeting.note,
            meetingWithUsersDB.meeting.type
        )
    }

    /**
     * Maps each meeting with toPelraVanMeetingDomainModel, keeping input order.
     */
    fun toPelraVanMeetingDomainModels(
        meetingsWithUsersDB: List<PelraVanMeetingDomainModel2>
    ): ArrayList<PelraVanMeetingDomainModel> {

        return meetingsWithUsersDB.map {
            toPelraVanMeetingDomainModel(it)
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Copies an app component with its icon's id and name.
     */
    fun toComponentDomainModel(dbComponent: ComponentDB): ComponentDomainModel {
        return ComponentDomainModel(
            dbComponent.id,
            dbComponent.eventId,
            dbComponent.name,
            dbComponent.type,
            dbComponent.order,
            dbComponent.isEnabled,
            dbComponent.isVisible,
            dbComponent.title,
            ComponentIconDomainModel(dbComponent.icon.id, dbComponent.icon.name),
            dbComponent.url
        )
    }

    /**
     * Maps each component with toComponentDomainModel, keeping input order.
     */
    fun toDomainComponents(dbComponents: List<ComponentDB>): ArrayList<ComponentDomainModel> {
        return dbComponents.map {
            toComponentDomainModel(it)
        }.let {
            ArrayList(it)
        }
    }

    /**
     * Converts an event and derives its color set. The stored hex is kept raw, formatted with
     * ColorFormatter, and darkened. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    fun toEventDomainModel(event: EventDB): EventDomainModel {
        val colorHex = ColorFormatter.formatColor(event.colorHex)
        // Primary color blended halfway towards black
        val colorHex10 = androidx.core.graphics.ColorUtils.blendARGB(Color.parseColor(event.colorHex), Color.BLACK, 0.5f)
        // Dropping the alpha byte leaves six hex digits. For example, #FF0000 blended half with
        // black gives red 127, so the result is "#7F0000".
        val colorHex20 = "#%06X".format(0xFFFFFF and colorHex10)

        return EventDomainModel(
            event.id,
            event.eventId,
            event.name,
            event.startTimestamp,
            event.endTimestamp,
            event.url,
            event.updatedAt,
            event.type,
            event.isFeatured,
            event.isPublished,
            toAttachmentDomainModel(event.logo),
            toAttachmentDomainModel(event.banner),
            toAttachmentDomainModel(event.cover),
            event.latitude,
            event.longitude,
            event.address,
            event.isOnline,
            event.city,
            event.ticketUrl,
            event.website,
            event.isPrivate,
            event.googleMapsLink,
            event.facebook,
            event.twitter,
            event.youtube,
            event.linkedin,
            EventSettingsDomainModel(event.widgetUpdatesAccess),
            EventColorsDomainModel(
                event.colorHex,
                colorHex,
                colorHex20,
                event.colorSecondary,
                event.colorTertiary,
                event.colorQuaternary,
                event.colorQuinary,
                event.colorSenary
            )
        )
    }

    /**
     * Copies the badge printing settings field by field; the last two slots are always null.
     */
    fun toEventBadgeConfig(config: EventBadgeConfigDB): EventBadgeConfig {
        return EventBadgeConfig(
            config.id,
            config.eventId,
            config.printerLabelSize,
            config.printerDeviceName,
            config.automaticPrinting,
            config.topText,
            config.topTextFontSize,
            config.topTextFontStyle,
            config.bottomText,
            config.bottomTextSize,
            config.bottomTextStyle,
            config.userNameFontSize,
            config.userNameFontStyle,
            config.userPositionFontSize,
            config.userPositionFontStyle,
            config.userCompanyFontSize,
            config.userCompanyFontStyle,
            config.qrCodeSize,
            config.updatedAt,
            config.isEnabled,
            config.userPositionVisible,
            config.userCompanyVisible,
            config.qrCodeVisible,
            config.userFirstNameVisible,
            config.userLastNameVisible,
            null,
            null
        )
    }

    /**
     * Builds the compact event view that notifications and ticket reservations embed.
     */
    fun toEventDisplayDataDomainModel(dbModel: Event): EventDisplayDataDomainModel {
        return EventDisplayDataDomainModel(
            dbModel.id,
            dbModel.appId,
            dbModel.title,
            dbModel.placeAddress,
            dbModel.startDate,
            dbModel.endDate,
            toAttachmentDomainModel(dbModel.logo),
            dbModel.timezone,
            dbModel.entranceWithTicket
        )
    }

    /**
     * Maps each stored event with toEventDomainModel, keeping input order.
     */
    fun toDomainEventList(eventList: List<EventDB>): ArrayList<EventDomainModel> {
        return eventList.map { toEventDomainModel(it) }.let { ArrayList(it) }
    }

    /**
     * Builds an event ticket reservation with its add-ons, converting each add-on price to a
     * Double. The last list is always empty.
     */
    fun toEventTicketReservationDomainModel(dbModel: ReservationWithAddons)
            : EventTicketReservationDomainModel {

        return EventTicketReservationDomainModel(
            dbModel.reservation.id,
            dbModel.reservation.name,
            dbModel.reservation.status,
            toEventDisplayDataDomainModel(dbModel.reservation.event),
            dbModel.addons.map { addon ->
                EventAddonDomainModel(
                    addon.id,
                    addon.order,
                    addon.name,
                    addon.price.toDouble(),
                    addon.currency
                )
            },
            emptyList()
        )
    }

    /**
     * Pairs the checked-in user, mapped with toCurrentUserDomainModel, with the reservation as
     * stored.
     */
    fun toEventWithTicketsDomainModel(model: EventTicketReservationResult): CheckInUserData {
        return CheckInUserData(
            toCurrentUserDomainModel(model.user),
            model.reservation
        )
    }

    /**
     * Groups event ticket reservations and session ticket reservations by event, one entry per
     * event id. The event with eventId comes first and the rest follow by start time.
     */
    fun toEventWithAllTicketsDomainModels(
        eventTicketReservations: List<ReservationWithAddons>,
        agendaTicketReservations: ArrayList<AgendaSessionTicketReservation>,
        eventId: Int?
    ): List<EventWithAllTicketsDomainModel> {
        // Events come from both kinds of reservation, so an event with only session tickets still
        // gets an entry.
        val allEvents: MutableList<Event> = eventTicketReservations.map {
            it.reservation.event
        }.toMutableList()
        allEvents.addAll(
            agendaTicketReservations.map {
                it.event
            }
        )

        // distinctBy keeps the first event object seen for each id, and event reservations come
        // before session reservations.
        val distinctEvents = allEvents
            .distinctBy { it.id }
            .map { event ->
                val agendaTicketReservationstemp = agendaTicketReservations.filter {
                    // Each event scans all session reservations, and then all event reservations
                    // below.
                    it.event.id == event.id
                }

                // The event's session reservations are ordered by the session start time.
                val domainAgendaTicketReservations = agendaTicketReservationstemp.map {
                    toAgendaSessionTicketReservationDomainModel(it)
                }
                    .sortedBy { it.session.startTime }

                // If an event has several event reservations, only the first is used; with none,
                // the slot is null.
                EventWithAllTicketsDomainModel(
                    toEventDisplayDataDomainModel(event),
                    eventTicketReservations.find {
                        // Matched by the event id stored on the reservation's embedded event.
                        it.reservation.event.id == event.id
                    }?.let {
                        toEventTicketReservationDomainModel(it)
                    },
                    domainAgendaTicketReservations
                )
            }
            // The event with the given id comes first, the rest follow by start time
            .sortedWith(
                compareBy<EventWithAllTicketsDomainModel>(
                    { it.event.id != eventId },
                    { it.event.startTimestamp }
                )
            )

        // For example, with eventId 5 and events 3, 5 and 8 starting at 100, 300 and 200, the
        // order is 5, 3, 8; with a null eventId the order is by start time alone.
        return distinctEvents
    }
}

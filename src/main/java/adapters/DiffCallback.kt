/*
 * Compares list items for RecyclerView's DiffUtil across many lists. The integer kind, fixed at
 * construction, chooses which item classes every comparison casts to, and kinds 0 to 29 each have
 * their own branch. DiffUtil first calls areItemsTheSame to pair old and new items, then
 * areContentsTheSame on each matched pair. Only for matched pairs whose contents differ does it
 * ask getChangePayload for lists of small update objects, which let a bound row patch single
 * fields. The helpers sameIdentity and sameContent serve the people rows of kinds 0 and 7 and
 * branch on kind again. Every branch casts with as, so items of another class throw
 * ClassCastException.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil

import assistantupdates.AvailabilityChange
import assistantupdates.DescriptionChange
import assistantupdates.NameChange
import assistantupdates.TimestampChange

import attendees.AttendeeItem

import attendeeupdates.FavoriteUpdate
import attendeeupdates.OnlineStateUpdate
import attendeeupdates.UserUpdate

import jalvetec.AudioVisualGroup
import jalvetec.SingleAudioVisual

import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tickets.model.EventAddonDomainModel
import com.quaderel.domain.user.UserDomainModel

import consultations.AssistantItem
import consultations.ConsultationItem

import consultationupdates.AssistantAvatarUpdate
import consultationupdates.AssistantDescriptionUpdate
import consultationupdates.AssistantNameUpdate
import consultationupdates.AssistantTimestampUpdate
import consultationupdates.AssistantUpdate
import consultationupdates.AvailabilityUpdate
import consultationupdates.AvatarUpdate
import consultationupdates.CounterUpdate
import consultationupdates.DescriptionUpdate
import consultationupdates.NameUpdate
import consultationupdates.PositionUpdate
import consultationupdates.StatusUpdate

import coupon.EventCoupon as DocumentFolderItem
import com.quaderel.domain.resources.ResourceDomainModel as DocumentItem

import app.eventtag.ProfileTagItemA as AvailableTag
import app.eventtag.ProfileTagItem
import app.eventtag.ProfileTagItemB as SelectedTag

import bravano.ExhibitorItem

import items.FormItem as FormEntry
import items.SectionItem as FormHeader

import privario.PrivaRioDomainModel

import app.people.PersonListItem as ListItem

import app.tormetor.form.IdError
import app.tormetor.form.LabelError
import app.tormetor.form.Order

import lists.ListEntry

import meetingitems.MeetingItem as MatchingEntry
import meetingitems.DateHeader as MatchingHeader

import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel as OrderItem

import jm.BookingReservationDomainModel as PartnerItem

import agenda.SessionDiscussionPostDomainModel as SessionQuestion

import discussion.AuthorUpdatePayload
import discussion.LikeUpdatePayload
import discussion.TextUpdatePayload
import discussion.TimeUpdatePayload

import quizlist.QuizListItem

import selection.PlaceTagItem
import selection.PlaceTagNameUpdate
import selection.PlaceTagSelectionUpdate
import selection.SelectedPlaceTag
import timeslot.TimeSlotItem.Selected as SelectedTimeSlot
import timeslot.TimeSlotItem
import selection.TimeSlotSelectionUpdate
import selection.TimeSlotUpdate
import selection.UnselectedPlaceTag
import timeslot.TimeSlotItem.Unselected as UnselectedTimeSlot

import schedule.MyScheduleBookingItem as CheckableRow
import schedule.MyScheduleSessionItem as PrimaryRow
import schedule.MyScheduleMeetingItem as SecondaryRow
import schedule.MyScheduleItem as SessionListItem
import schedule.MyScheduleSectionItem as TextRow

import app.socialmedia.SocialMediaNewsDomainModel

import taxi.TaxiOrderDomainModel
import coupon.EventCoupon

/**
 * Diff callback shared by several lists; [kind] selects which item type is compared.
 */
class DiffCallback<T : Any>(val kind: Int) :
    DiffUtil.ItemCallback<T>() {

    /**
     * Decides whether two items stand for the same entity, mostly by id. A true result lets
     * DiffUtil treat a pair as an in-place change or move rather than a removal plus an insertion.
     * Mixed-row kinds use a nested when that returns false when the two rows are of different
     * subclasses.
     */
    override fun areItemsTheSame(previous: T, current: T): Boolean =
        when (kind) {
            // Kinds 0 and 7 both go through sameIdentity, which adds the section-start flag to the
            // person id check only for kind 0.
            0 -> sameIdentity(previous as ListItem, current as ListItem)
            1 -> (previous as AttendeeItem).user.id == (current as AttendeeItem).user.id

            2 -> (previous as ListEntry).model.id == (current as ListEntry).model.id
            3 -> ((previous as AgendaTagDomainModel).id
                    == (current as AgendaTagDomainModel).id)

            // A title row is matched by its title text, and session, meeting and booking rows by
            // their own ids. Rows of different subclasses never match, even if some value
            // coincides.
            4 -> when {
                previous is TextRow && current is TextRow -> previous.title == current.title
                previous is PrimaryRow && current is PrimaryRow -> previous.session.sessionId == current.session.sessionId
                previous is SecondaryRow && current is SecondaryRow -> previous.meeting.id == current.meeting.id
                previous is CheckableRow && current is CheckableRow -> previous.booking.id == current.booking.id
                else -> false
            }

            5 -> ((previous as AgendaSessionAttachmentDomainModel).id
                    == (current as AgendaSessionAttachmentDomainModel).id)

            6 -> ((previous as SessionQuestion).id
                    == (current as SessionQuestion).id)

            7 -> sameIdentity(previous as ListItem, current as ListItem)
            8 -> ((previous as ExhibitorItem).id
                    == (current as ExhibitorItem).id)

            // A group matches another group only when their id lists are equal element by element
            // and in order. So groups with ids [1, 2] and [2, 1] count as different items, as do
            // groups of unequal length.
            9 -> when {
                previous is SingleAudioVisual && current is SingleAudioVisual ->
                    previous.audioVisual.id == current.audioVisual.id
                previous is AudioVisualGroup && current is AudioVisualGroup ->
                    previous.jalveTec.map { it.id } == current.jalveTec.map { it.id }
                else -> false
            }

            10 -> ((previous as AudioVisualDomainModel).id
                    == (current as AudioVisualDomainModel).id)

            11 -> ((previous as PartnerItem).id
                    == (current as PartnerItem).id)

            // Date headers match by title and meeting entries by meeting id. A header and an entry
            // never match each other.
            12 -> when {
                previous is MatchingHeader && current is MatchingHeader -> previous.title == current.title
                previous is MatchingEntry && current is MatchingEntry -> previous.meeting.id == current.meeting.id
                else -> false
            }

            // Identity is the tag id whatever the selected or unselected subclass. A selection
            // toggle therefore stays the same item, and the kind 13 payload describes the flip.
            13 -> (previous as PlaceTagItem).tag.id == (current as PlaceTagItem).tag.id

            // The whole time slot value decides identity. The Selected or Unselected wrapper does
            // not matter here and is checked in areContentsTheSame.
            14 -> (previous as TimeSlotItem).timeSlot == (current as TimeSlotItem).timeSlot
            15 -> ((previous as AttachmentDomainModel).id
                    == (current as AttachmentDomainModel).id)

            16 -> ((previous as ConsultationItem).id
                    == (current as ConsultationItem).id)

            17 -> ((previous as AssistantItem).id
                    == (current as AssistantItem).id)

            18 -> when {
                previous is FormHeader && current is FormHeader ->
                    previous.title == current.title
                previous is FormEntry && current is FormEntry ->
                    previous.form.id == current.form.id
                else -> false
            }

            19 -> ((previous as UserDomainModel).id
                    == (current as UserDomainModel).id)

            20 -> ((previous as CustomFormFieldDomainModel).id
                    == (current as CustomFormFieldDomainModel).id)

            21 -> ((previous as DocumentItem).id
                    == (current as DocumentItem).id)

            22 -> ((previous as PrivaRioDomainModel).id
                    == (current as PrivaRioDomainModel).id)

            // Quiz rows need both the quiz id and the showSection flag to match. The same quiz
            // with a toggled flag is therefore treated as removed and reinserted, not changed.
            23 -> ((previous as QuizListItem).quiz.id
                    == (current as QuizListItem).quiz.id &&
                    previous.showSection == current.showSection)

            24 -> ((previous as SocialMediaNewsDomainModel).id
                    == (current as SocialMediaNewsDomainModel).id)

            // Selected and available wrappers of one tag count as the same item in all four
            // combinations. Moving the tag with id 7 from available to selected is thus a change
            // in place, for which areContentsTheSame below returns false.
            25 -> when {
                previous is SelectedTag && current is SelectedTag ->
                    previous.tag.id == current.tag.id
                previous is AvailableTag && current is AvailableTag ->
                    previous.tag.id == current.tag.id
                previous is SelectedTag && current is AvailableTag ->
                    previous.tag.id == current.tag.id
                previous is AvailableTag && current is SelectedTag ->
                    previous.tag.id == current.tag.id
                else -> false
            }

            26 -> ((previous as TaxiOrderDomainModel).id
                    == (current as TaxiOrderDomainModel).id)

            27 -> ((previous as EventAddonDomainModel).id
                    == (current as EventAddonDomainModel).id)

            // Orders are matched by the id of their event; content for kind 28 then uses full
            // equality of the order item.
            28 -> (previous as OrderItem).event.id == (current as OrderItem).event.id
            // DiffUtil's DocumentFolderItem is an import alias of EventCoupon, so the fallback
            // below casts to the same class as kind 29. Any kind not listed is therefore compared
            // by coupon id as well.
            29 -> (previous as EventCoupon).id == (current as EventCoupon).id
            else -> ((previous as DocumentFolderItem).id
                    == (current as DocumentFolderItem).id)
        }

    /**
     * Called only on pairs that areItemsTheSame matched; returning true lets DiffUtil skip
     * rebinding the row. Some kinds rely on the item's equals and others compare a chosen subset
     * of fields, so a field left out here never causes a redraw on its own.
     */
    override fun areContentsTheSame(previous: T, current: T): Boolean =
        when (kind) {
            0 -> sameContent(previous as ListItem, current as ListItem)
            1 -> {
                val prevUser = (previous as AttendeeItem).user
                val currUser = (current as AttendeeItem).user
                // The negated disjunction is true only when hasSameData holds and the online
                // state, description, website and favorite flag are all unchanged. Description and
                // website have no payload entry of their own in getChangePayload.
                !(!prevUser.hasSameData(currUser) ||
                        prevUser.isOnline != currUser.isOnline ||
                        prevUser.description != currUser.description ||
                        prevUser.website != currUser.website ||
                        previous.isFavorite != current.isFavorite)
            }

            2 -> ((previous as ListEntry).content
                    == (current as ListEntry).content)

            3 -> ((previous as AgendaTagDomainModel)
                    == (current as AgendaTagDomainModel))

            // Title, session and meeting rows always report a change. Kind 4 has no payload
            // branch, so DiffUtil rebinds every matched row of those types fully on each diff
            // pass.
            4 -> {
                val prev = previous as SessionListItem
                val curr = current as SessionListItem
                // only checkable rows with an unchanged booking keep their content
                prev is CheckableRow && curr is CheckableRow && prev.booking == curr.booking
            }

            5 -> ((previous as AgendaSessionAttachmentDomainModel)
                    == (current as AgendaSessionAttachmentDomainModel))

            6 -> {
                // Text, creation time, like count and liked flag decide content. The author is
                // compared only in getChangePayload, so an author difference is reported only for
                // pairs that already differ in one of these four fields.
                val oldValue = (previous as SessionQuestion).text == (current as SessionQuestion).text &&
                        previous.createdAt == current.createdAt &&
                        previous.likeCount == current.likeCount &&
                        previous.isLiked == current.isLiked
                oldValue
            }

            // Kind 7 falls into the field-by-field branch of sameContent, while kind 0 uses full
            // equality there.
            7 -> sameContent(previous as ListItem, current as ListItem)
            8 -> ((previous as ExhibitorItem)
                    == (current as ExhibitorItem))

            // Groups compare their whole lists, which requires equal elements in the same order.
            9 -> when {
                previous is SingleAudioVisual && current is SingleAudioVisual ->
                    previous.audioVisual == current.audioVisual
                previous is AudioVisualGroup && current is AudioVisualGroup ->
                    previous.jalveTec == current.jalveTec
                else -> false
            }

            10 -> ((previous as AudioVisualDomainModel)
                    == (current as AudioVisualDomainModel))

            11 -> ((previous as PartnerItem)
                    == (current as PartnerItem))

            // Date headers never report equal contents, so a matched header is rebound each time a
            // diff runs. Entries compare their whole meeting.
            12 -> when {
                previous is MatchingEntry && current is MatchingEntry ->
                    previous.meeting == current.meeting
                else -> false
            }

            // Content is the subclass plus the tag name. A tag going from selected to unselected
            // fails the class check, and the kind 13 payload then carries the new selection state.
            13 -> (previous as PlaceTagItem)::class == (current as PlaceTagItem)::class &&
                    previous.tag.name == current.tag.name

            // The slot value was already equal in areItemsTheSame, so only the selection wrapper
            // is compared here. For example, Selected to Unselected gives false, and
            // getChangePayload then emits TimeSlotSelectionUpdate(false).
            14 -> {
                val prev = previous as TimeSlotItem
                val curr = current as TimeSlotItem
                (prev is SelectedTimeSlot && curr is SelectedTimeSlot ||
                        prev is UnselectedTimeSlot && curr is UnselectedTimeSlot)
            }

            15 -> ((previous as AttachmentDomainModel)
                    == (current as AttachmentDomainModel))

            16 -> {
                val prev = previous as ConsultationItem
                val curr = current as ConsultationItem
                val conference = prev.user
                val newConference = curr.user
                val assistants = prev.assistant
                val newAssistants = curr.assistant
                // Compares type, status, the enabled flag, assistant id and type, and both people
                // through hasSameData. The ?. reads give null for a missing assistant, so
                // one-sided presence fails here unless the present assistant's id and type are
                // null too. The last clause compares assistant users only when both exist.
                // Availability, image, description and counter are left out, although
                // getChangePayload can describe them.
                prev.type == curr.type &&
                        prev.status == curr.status &&
                        prev.isEnabled == curr.isEnabled &&
                        assistants?.id == newAssistants?.id &&
                        assistants?.type == newAssistants?.type &&
                        conference.hasSameData(newConference) &&
                        ((assistants == null || newAssistants == null) ||
                                assistants.user.hasSameData(newAssistants.user))
            }

            17 -> {
                val prev = previous as AssistantItem
                val curr = current as AssistantItem
                val assistants = prev.user
                val newAssistants = curr.user
                // Assistant rows compare type, description and person data. Availability and
                // timestamp, which have payload entries, are not part of this check.
                prev.type == curr.type &&
                        prev.description == curr.description &&
                        assistants.hasSameData(newAssistants)
            }

            18 -> when {
                previous is FormHeader && current is FormHeader ->
                    previous.title == current.title
                previous is FormEntry && current is FormEntry ->
                    previous.form == current.form

                else -> false
            }

            19 -> {
                val previousUser = previous as UserDomainModel
                val currentUser = current as UserDomainModel
                // Only these four displayed fields decide content, so a change to any other user
                // field keeps the row as it is.
                previousUser.firstName == currentUser.firstName &&
                        previousUser.lastName == currentUser.lastName &&
                        previousUser.position == currentUser.position &&
                        previousUser.company == currentUser.company
            }

            20 -> {
                val previousUser = previous as CustomFormFieldDomainModel
                val currentUser = current as CustomFormFieldDomainModel
                // Compares key, value, label, identifier error and order. The label error is not
                // part of this check, although the payload branch reports it.
                previousUser.key == currentUser.key &&
                        previousUser.value == currentUser.value &&
                        previousUser.label == currentUser.label &&
                        previousUser.identifierError == currentUser.identifierError &&
                        previousUser.order == currentUser.order
            }

            21 -> ((previous as DocumentItem)
                    == (current as DocumentItem))

            // Only the reported flag counts; any other difference between two matched entries
            // keeps the row unchanged.
            22 -> (previous as PrivaRioDomainModel).isReported ==
                    (current as PrivaRioDomainModel).isReported

            23 -> ((previous as QuizListItem)
                    == (current as QuizListItem))

            24 -> ((previous as SocialMediaNewsDomainModel)
                    == (current as SocialMediaNewsDomainModel))

            25 -> {
                // The ids were already matched in areItemsTheSame, so in effect this tests whether
                // both wrappers are the same subclass. A selection change always gives false, and
                // with no kind 25 payload the row is fully rebound.
                val previousTag = previous as ProfileTagItem
                val currentTag = current as ProfileTagItem
                (previousTag is SelectedTag && currentTag is SelectedTag) &&
                        previousTag.tag.id == currentTag.tag.id ||
                        (previousTag is AvailableTag && currentTag is AvailableTag) &&
                        previousTag.tag.id == currentTag.tag.id
            }

            // Taxi orders count as unchanged whenever the cancelled flag is equal, regardless of
            // their other fields.
            26 -> ((previous as TaxiOrderDomainModel).cancelled
                    == (current as TaxiOrderDomainModel).cancelled)

            27 -> ((previous as EventAddonDomainModel)
                    == (current as EventAddonDomainModel))

            28 -> ((previous as OrderItem)
                    == (current as OrderItem))

            // Coupons use their own equals; the fallback below does the same through the alias.
            29 -> previous as EventCoupon == current as EventCoupon

            else -> ((previous as DocumentFolderItem)
                    == (current as DocumentFolderItem))
        }

    /**
     * Only kinds 1, 6, 13, 14, 16, 17 and 20 build payloads, and every other kind returns null,
     * which makes RecyclerView rebind the whole row. A payload is a list with one update object
     * per changed aspect, in the order they are checked here, and it can be empty.
     */
    override fun getChangePayload(previous: T, current: T): Any? =
        when (kind) {
            1 -> {
                val prevUser = (previous as AttendeeItem).user
                val currUser = (current as AttendeeItem).user
                buildList {
                    if (!prevUser.hasSameData(currUser)) {
                        add(UserUpdate(currUser))
                    }
                    if (prevUser.isOnline != currUser.isOnline) {
                        add(OnlineStateUpdate(currUser.isOnline))
                    }
                    if (previous.isFavorite != current.isFavorite) {
                        // FavoriteUpdate also carries the upper-cased first letter of the last
                        // name, so a last name "smith" gives "S". first() throws
                        // NoSuchElementException on an empty string, so this branch requires a
                        // non-empty last name.
                        add(
                            FavoriteUpdate(
                                current.isFavorite,
                                currUser.lastName.first().uppercaseChar().toString()
                            )
                        )
                    }
                }
            }

            6 -> {
                val prev = previous as SessionQuestion
                val curr = current as SessionQuestion
                buildList {
                    if (prev.text != curr.text) add(TextUpdatePayload(curr.text))
                    // Like count and liked flag travel together in one payload, so a change in
                    // either one sends both current values.
                    if (prev.likeCount != curr.likeCount || prev.isLiked != curr.isLiked) {
                        add(LikeUpdatePayload(curr.likeCount, curr.isLiked))
                    }
                    if (prev.createdAt != curr.createdAt) add(TimeUpdatePayload(curr.createdAt))
                    if (prev.author != curr.author) add(AuthorUpdatePayload(curr.author))
                }
            }

            13 -> {
                val prev = previous as PlaceTagItem
                val curr = current as PlaceTagItem
                // The name update carries the whole current tag. The selection entry records the
                // direction of the flip, and pairs of the same subclass add none, giving at most
                // two entries.
                buildList {
                    if (prev.tag.name != curr.tag.name) add(PlaceTagNameUpdate(curr.tag))
                    if (prev is SelectedPlaceTag && curr is UnselectedPlaceTag) add(PlaceTagSelectionUpdate(false))
                    if (prev is UnselectedPlaceTag && curr is SelectedPlaceTag) add(PlaceTagSelectionUpdate(true))
                }
            }

            14 -> {
                val prev = previous as TimeSlotItem
                val curr = current as TimeSlotItem
                buildList {
                    // Only the start time is compared for the slot update. The selection entries
                    // follow the same pattern as kind 13.
                    if (prev.timeSlot.timeStart != curr.timeSlot.timeStart) add(TimeSlotUpdate(curr.timeSlot))
                    if (prev is SelectedTimeSlot && curr is UnselectedTimeSlot) add(TimeSlotSelectionUpdate(false))
                    if (prev is UnselectedTimeSlot && curr is SelectedTimeSlot) add(TimeSlotSelectionUpdate(true))
                }
            }

            16 -> {
                val prev = previous as ConsultationItem
                val curr = current as ConsultationItem
                val currentAvatar = curr.user

                buildList {
                    // The image is examined only when availability also changes, so a new image
                    // with unchanged availability adds nothing here. When it is emitted, the url
                    // comes from curr.image and both name arguments are single-space strings.
                    if (prev.isAvailable != curr.isAvailable) {
                        add(AvailabilityUpdate(curr.isAvailable))
                        if (prev.image != curr.image && curr.image != null) {
                            add(
                                AvatarUpdate(
                                    curr.image.url,
                                    " ",
                                    " "
                                )
                            )
                        }
                    }
                    // Inside with(prev.user), firstName, lastName, position, company and avatar
                    // refer to the previous person. They are compared against the current person
                    // held in currentAvatar.
                    with(prev.user) {
                        if (firstName != currentAvatar.firstName || lastName != currentAvatar.lastName) {
                            add(
                                NameUpdate(
                                    currentAvatar.firstName,
                                    currentAvatar.lastName
                                )
                            )
                        }
                        if (position != currentAvatar.position || company != currentAvatar.company) {
                            add(
                                PositionUpdate(
                                    currentAvatar.position,
                                    currentAvatar.company
                                )
                            )
                        }
                        // This AvatarUpdate comes from the person's own avatar and passes the real
                        // names. It can appear in the same list as the image-based one above.
                        if (avatar != currentAvatar.avatar) {
                            add(
                                AvatarUpdate(
                                    currentAvatar.avatar?.url,
                                    currentAvatar.firstName,
                                    currentAvatar.lastName
                                )
                            )
                        }
                    }
                    if (prev.description != curr.description) {
                        add(DescriptionUpdate(curr.description))
                    }
                    // Status and the enabled flag share one payload, so a change to either sends
                    // both current values.
                    if (prev.status != curr.status || prev.isEnabled != curr.isEnabled) {
                        add(
                            StatusUpdate(
                                curr.status,
                                curr.isEnabled
                            )
                        )
                    }
                    if (prev.counter != curr.counter) add(CounterUpdate(curr.counter))
                    val previousAssistant = prev.assistant
                    val currentAssistant = curr.assistant
                    // Exactly one null side means the assistant was added or removed, which is
                    // reported as one AssistantUpdate holding the new value or null. Otherwise
                    // both sides are null or both present. The let then runs only when the current
                    // assistant exists, which here implies the previous one does too, so the !!
                    // below never meets null.
                    if (previousAssistant == null && currentAssistant != null ||
                        previousAssistant != null && currentAssistant == null
                    ) {
                        add(AssistantUpdate(currentAssistant))
                    } else currentAssistant?.let {
                        // Inside with(), the bare firstName, lastName and avatar belong to the
                        // previous assistant's user, while it is the current assistant.
                        with(previousAssistant!!.user) {
                            if (firstName != it.user.firstName || lastName != it.user.lastName) {
                                add(
                                    AssistantNameUpdate(
                                        it.user.firstName,
                                        it.user.lastName
                                    )
                                )
                            }
                            if (previousAssistant.description != it.description) {
                                add(AssistantDescriptionUpdate(it.description))
                            }
                            if (previousAssistant.timestamp != it.timestamp) {
                                add(AssistantTimestampUpdate(it.timestamp))
                            }
                            // The avatar payload also carries the current names alongside the url,
                            // which may be null when the new avatar is absent.
                            if (avatar != it.user.avatar) {
                                add(
                                    AssistantAvatarUpdate(
                                        it.user.avatar?.url,
                                        it.user.firstName,
                                        it.user.lastName
                                    )
                                )
                            }
                        }

                    }
                }
            }

            17 -> {
                val prev = previous as AssistantItem
                val curr = current as AssistantItem
                buildList {
                    // Availability, description, name and timestamp each get their own entry. Type
                    // changes fail areContentsTheSame but add no entry, so the list can come back
                    // empty.
                    if (prev.isAvailable != curr.isAvailable) add(AvailabilityChange(curr.isAvailable))
                    if (prev.description != curr.description) add(DescriptionChange(curr.description))
                    if (prev.user.firstName != curr.user.firstName || prev.user.lastName != curr.user.lastName) {
                        add(
                            NameChange(
                                curr.user.firstName,
                                curr.user.lastName
                            )
                        )
                    }
                    if (prev.timestamp != curr.timestamp) add(TimestampChange(curr.timestamp))
                }
            }

            20 -> {
                val prev = previous as CustomFormFieldDomainModel
                val curr = current as CustomFormFieldDomainModel
                buildList {
                    // Only the two error fields and the order produce entries. A pair differing
                    // only in key, value or label fails areContentsTheSame yet gets an empty list
                    // here; for example, a value going from "a" to "b" alone adds nothing.
                    if (prev.identifierError != curr.identifierError) add(IdError(curr.identifierError))
                    if (prev.labelError != curr.labelError) add(LabelError(curr.labelError))
                    if (prev.order != curr.order) add(Order(curr.order))
                }
            }

            else -> null
        }

    /**
     * Kind 0 also requires the same isNewSection flag, so a person who moves into or out of a
     * section start is treated as removed and reinserted. Every other kind, such as 7, compares
     * the person id only.
     */
    fun sameIdentity(previous: ListItem, current: ListItem): Boolean =
        when (kind) {
            0 -> {
                previous.person.getId() == current.person.getId() &&
                        previous.isNewSection == current.isNewSection
            }

            else -> previous.person.getId() == current.person.getId()
        }

    /**
     * Kind 0 relies on the list item's equals. Other kinds compare the section flag and six person
     * fields through the IPerson getters, then the tag ids.
     */
    fun sameContent(previous: ListItem, current: ListItem): Boolean =
        when (kind) {
            0 -> previous == current
            else -> {
                // Tags are reduced to sets of ids, so order and repeats are ignored, and a null
                // list equals an empty one. For example, [3, 5] and [5, 3, 3] match, while [3] and
                // [3, 4] do not.
                val previousPerson: IPerson = previous.person
                val currentPerson: IPerson = current.person
                // the tag check fails when the previous and current tag ids differ
                val result = (previous.isNewSection == current.isNewSection &&
                        previousPerson.getFirstName() == currentPerson.getFirstName() &&
                        previousPerson.getLastName() == currentPerson.getLastName() &&
                        previousPerson.getPosition() == currentPerson.getPosition() &&
                        previousPerson.getCompany() == currentPerson.getCompany() &&
                        previousPerson.getPicture() == currentPerson.getPicture() &&
                        previousPerson.getDescription() == currentPerson.getDescription() &&
                        previousPerson.getTags()?.map { it.id }?.toSet().orEmpty() ==
                                currentPerson.getTags()?.map { it.id }?.toSet().orEmpty())
                result
            }
        }

}

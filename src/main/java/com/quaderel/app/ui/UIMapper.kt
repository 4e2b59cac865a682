/*
 * Converts push payloads, validation and edit-profile results, and domain lists into the events,
 * navigation actions and list items that screens consume. One stateless object holds every
 * conversion; the functions never call one another and share only the private string and time
 * constants at the bottom. Push payloads are classified by substring search against those
 * constants, validation and edit-profile results are mapped one-to-one by subtype, and the list
 * builders sort and group domain models into mixed ArrayLists of section headers and row items.
 * The agenda grid builder turns sessions into one row per place, with weighted filler cells for
 * the gaps.
 */
package com.quaderel.app.ui

import android.content.Context
import android.text.format.DateFormat
import editprofile.EditProfileAction
import editprofile.EditProfileClosedAction
import editprofile.EditProfileDialogAction
import editprofile.EditProfileFieldAction
import editprofile.EditProfileNoneAction
import editprofile.EditProfileOptionAction
import editprofile.EditProfileRouteAction
import editprofile.EditProfileSectionsAction
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.feedwall.FeedWallPusherMessageModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.socialmedia.SocialMediaNewsType
import com.quaderel.wire.R
import agenda2.AgendaSessionDomainModel
import agenda2.SectionItem
import agenda2.SessionItem
import app.socialmedia.SocialMediaChannelDomainModel
import app.inbox2.InboxThreadDomainModel
import sessions.SessionListItem
import app.navigation.register.NavigationAction
import app.navigation.register.RegisterNavigationActionF as ShowEmailEmptyError
import app.navigation.register.RegisterNavigationActionG as ShowEmailInvalidError
import app.navigation.register.RegisterNavigationActionH as ShowFirstNameEmptyError
import app.navigation.register.RegisterNavigationActionI as ShowFirstNameInvalidError
import app.navigation.register.RegisterNavigationActionJ as ShowLastNameEmptyError
import app.navigation.register.RegisterNavigationActionK as ShowLastNameInvalidError
import app.navigation.register.RegisterNavigationActionL as ShowPasswordEmptyError
import app.navigation.register.RegisterNavigationActionM as ShowPasswordInvalidError
import app.navigation.register.RegisterNavigationActionN as ShowPasswordRepeatEmptyError
import app.navigation.register.RegisterNavigationActionO as ShowPasswordRepeatInvalidError
import app.navigation.register.RegisterNavigationActionP as ShowPhoneEmptyError
import app.navigation.register.RegisterNavigationActionQ as ShowPhoneInvalidError
import pusher.ActivityItemUpdatedEvent
import pusher.AgendaSessionDestroyedEvent
import pusher.AgendaSessionUpdatedEvent
import pusher.ChannelDestroyedEvent
import pusher.ChannelUpdatedEvent
import pusher.CommentDestroyedEvent
import pusher.CommentUpdatedEvent
import pusher.PusherEvent
import pusher.SurveyQuestionDestroyedEvent
import pusher.SurveyQuestionUpdatedEvent
import pusher.ThreadDestroyedEvent
import pusher.ThreadUpdatedEvent
import jalvetec.SingleAudioVisual as AudioVisualItem
import jalvetec.AudioVisualGroup as AudioVisualSectionItem
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import bravano.ExhibitorItem
import bravano.ExhibitorVipItem
import bravano.SectionItem as ExhibitorSectionItem
import org.joda.time.DateTime
import pelravan.PelraVanMeetingUIModel
import agendagrid.AgendaGridCellUIModel
import agendagrid.AgendaGridRowUIModel
import up.EmailEmpty
import up.EmailInvalid
import up.FirstNameEmpty
import up.FirstNameInvalid
import up.LastNameEmpty
import up.LastNameInvalid
import up.PasswordEmpty
import up.PasswordInvalid
import up.PasswordRepeatEmpty
import up.PasswordRepeatInvalid
import up.PhoneEmpty
import up.PhoneInvalid
import up.ValidationResult
import dates.DateFormatter
import profile.ClosedDomainModel
import profile.DialogDomainModel
import profile.EditProfileDomainModel
import profile.FieldDomainModel
import profile.NoneDomainModel
import profile.OptionDomainModel
import profile.RouteDomainModel
import profile.SectionsDomainModel
import java.util.Properties

object UIMapper {

    /**
     * The action must contain "feedwall" ignoring case, but the channel, thread, comment and
     * destroy checks are case-sensitive. Channel is tested before thread, and thread before
     * comment, so an action naming two of them takes the earlier branch. Destroy variants need
     * more ids, and each !! throws NullPointerException when an id the chosen event needs is null.
     * For example, "feedwall.thread.destroy" yields ThreadDestroyedEvent(componentId, channelId,
     * threadId). Any action matching no branch throws IllegalStateException.
     */
    fun toFeedWallPusherEvent(model: FeedWallPusherMessageModel): PusherEvent {
        with(model) {
            return if (action.contains(TYPE_FEEDWALL, true)) {
                when {
                    action.contains(ACTION_CHANNEL, false) ->
                        if (action.contains(ACTION_DESTROY, false)) {
                            ChannelDestroyedEvent(componentId, channelId!!)
                        } else {
                            ChannelUpdatedEvent(componentId)
                        }

                    action.contains(ACTION_THREAD, false) ->
                        if (action.contains(ACTION_DESTROY, false)) {
                            ThreadDestroyedEvent(componentId, channelId!!, threadId!!)
                        } else {
                            ThreadUpdatedEvent(componentId, channelId!!)
                        }
                    action.contains(ACTION_COMMENT, false) ->
                        if (action.contains(ACTION_DESTROY, false)) {
                            CommentDestroyedEvent(
                                componentId, channelId!!, threadId!!, commentId!!
                            )
                        } else {
                            CommentUpdatedEvent(componentId, channelId!!, threadId!!)
                        }
                    else -> throw IllegalStateException("Invalid feedwall pusher model")
                }
            } else {
                throw IllegalStateException("Invalid feedwall pusher model")
            }
        }
    }

    /**
     * All three properties are read before any branching, so every payload needs a string activity
     * and numeric component and item ids, even when the resulting event ignores the item id. A
     * missing or non-string value makes the cast throw, and a non-numeric id makes toInt throw
     * NumberFormatException. The survey tag is matched ignoring case, while destroy is
     * case-sensitive.
     */
    fun toPusherEvent(properties: Properties): PusherEvent {
        val activity = properties[PUSHER_ACTIVITY_PROPERTY] as String
        val componentId = (properties[PUSHER_COMPONENT_ID_PROPERTY] as String).toInt()
        val itemId = (properties[PUSHER_ITEM_ID_PROPERTY] as String).toInt()

        // Survey questions are checked before agenda sessions. Every other activity falls through
        // to ActivityItemUpdatedEvent, so this function never throws once parsing succeeds.
        return when {
            activity.contains(PUSHER_ACTIVITY_SURVEY_Q_TAG, true) ->
                if (activity.contains(PUSHER_ACTIVITY_DESTROY_TAG, false)) {
                    SurveyQuestionDestroyedEvent(componentId, itemId)
                } else {
                    SurveyQuestionUpdatedEvent(componentId)
                }
            activity.contains(PUSHER_ACTIVITY_AGENDA_SESSION_TAG, true) ->
                if (activity.contains(PUSHER_ACTIVITY_DESTROY_TAG, false)) {
                    AgendaSessionDestroyedEvent(componentId, itemId)
                } else {
                    AgendaSessionUpdatedEvent(componentId, itemId)
                }
            else ->
                ActivityItemUpdatedEvent(componentId, itemId)
        }
    }

    /**
     * Each field and failure pair maps to the singleton action of the same name through the import
     * aliases. A ValidationResult subtype not listed here throws.
     */
    fun toValidationState(validationResult: ValidationResult): NavigationAction = when (validationResult) {
        is EmailEmpty -> ShowEmailEmptyError.INSTANCE
        is EmailInvalid -> ShowEmailInvalidError.INSTANCE
        is FirstNameEmpty -> ShowFirstNameEmptyError.INSTANCE
        is FirstNameInvalid -> ShowFirstNameInvalidError.INSTANCE
        is LastNameEmpty -> ShowLastNameEmptyError.INSTANCE
        is LastNameInvalid -> ShowLastNameInvalidError.INSTANCE
        is PasswordEmpty -> ShowPasswordEmptyError.INSTANCE
        is PasswordInvalid -> ShowPasswordInvalidError.INSTANCE
        is PasswordRepeatEmpty -> ShowPasswordRepeatEmptyError.INSTANCE
        is PasswordRepeatInvalid -> ShowPasswordRepeatInvalidError.INSTANCE
        is PhoneEmpty -> ShowPhoneEmptyError.INSTANCE
        is PhoneInvalid -> ShowPhoneInvalidError.INSTANCE
        else -> throw IllegalStateException("There is a validation that is not handled in this ViewModel!")
    }

    fun toEditProfileAction(editProfileDomainModel: EditProfileDomainModel): EditProfileAction =
        when (editProfileDomainModel) {
            is SectionsDomainModel -> {
                // Only the keys of the sections map are passed on, in the map's own iteration
                // order; the values are dropped.
                EditProfileSectionsAction(editProfileDomainModel.sections.keys.toList())
            }
            is NoneDomainModel -> {
                EditProfileNoneAction
            }
            is OptionDomainModel -> {
                EditProfileOptionAction(editProfileDomainModel.options)
            }
            is FieldDomainModel -> {
                EditProfileFieldAction(editProfileDomainModel.field)
            }
            is DialogDomainModel -> {
                EditProfileDialogAction(editProfileDomainModel.items)
            }
            is RouteDomainModel -> {
                EditProfileRouteAction(editProfileDomainModel.url)
            }
            is ClosedDomainModel -> {
                EditProfileClosedAction
            }
            else -> {
                throw IllegalStateException("There is an action that is not handled in this ViewModel!")
            }
        }

    /**
     * Builds one row per distinct place tag. Each row is a sequence of cells weighted in hours: a
     * leading filler from midnight of the earliest start day, the tag's sessions with fillers
     * between them, and a trailing filler up to the midnight after the latest end day. Because
     * every row starts and ends on the same midnights, rows line up across tags. Empty input
     * returns an empty list before sortedSessions[0] could fail.
     */
    @JvmStatic
    fun toAgendaGridColumnUIModels(sessions: ArrayList<AgendaSessionDomainModel>): List<AgendaGridRowUIModel> {
        if (sessions.isEmpty()) {
            return emptyList()
        }

        // Rows are created in order of each tag's first appearance and only reordered at the end.
        val tags = sessions
            .map { it.placeTag }
            .distinct()

        // Ties on start are broken by end and then sessionId, so the order is deterministic. The
        // first element then holds the earliest start.
        val sortedSessions = sessions.sortedWith(
            compareBy<AgendaSessionDomainModel>(
                { it.dateStartTimestamp },
                { it.dateEndTimestamp },
                { it.sessionId }
            )
        )
        val globalStartTime = DateTime(sortedSessions[0].dateStartTimestamp)
        // This takes the latest end among all sessions.
        val globalEndTime = DateTime(sortedSessions.maxOf { it.dateEndTimestamp })

        val agendaGridRowUIModels = mutableListOf<AgendaGridRowUIModel>()

        tags.forEach { tag ->
            val cells = mutableListOf<AgendaGridCellUIModel>()

            // Filtering the sorted list keeps each row's sessions in chronological order. The gap
            // computation relies on this when it reads index - 1.
            sortedSessions
                .filter { it.placeTag.id == tag.id }
                .also { sessionsFilteredByTag ->
                    sessionsFilteredByTag.forEachIndexed { index, session ->
                        val sessionStartTime = DateTime(session.dateStartTimestamp)
                        val sessionEndTime = DateTime(session.dateEndTimestamp)

                        if (index == 0) {
                            // Empty cell from the start of the first day up to the first session of this tag
                            val diffBetweenGlobalAndFirstSession = sessionStartTime.millis != globalStartTime.millis ||
                                    sessionStartTime.millisOfDay != 0
                            if (diffBetweenGlobalAndFirstSession) {
                                val from = globalStartTime.withMillisOfDay(0).millis
                                val to = sessionStartTime.millis

                                // HOUR_MILLISECONDS is an Int, so it is converted to Double before
                                // dividing to keep fractional hours: 90 minutes gives 1.5.
                                val weight = (to - from) / HOUR_MILLISECONDS.toDouble()
                                cells.add(AgendaGridCellUIModel(null, weight, from, to))
                            }
                        } else {
                            // Empty cell for the gap after the previous session
                            val previousSession = sessionsFilteredByTag[index - 1]
                            // Back-to-back or overlapping sessions give a zero or negative diff,
                            // so no filler cell is added between them.
                            val diff = session.dateStartTimestamp - previousSession.dateEndTimestamp

                            val weight = diff / HOUR_MILLISECONDS.toDouble()
                            if (weight > 0.0) {
                                cells.add(
                                    AgendaGridCellUIModel(null, weight, previousSession.dateEndTimestamp, session.dateStartTimestamp)
                                )
                            }
                        }

                        // The session's own cell is weighted by its duration, so 10:00–11:30 gives
                        // 1.5. From and to are its own timestamps.
                        cells.add(
                            AgendaGridCellUIModel(
                                session,
                                (session.dateEndTimestamp - session.dateStartTimestamp) / HOUR_MILLISECONDS.toDouble(),
                                session.dateStartTimestamp, session.dateEndTimestamp
                            )
                        )

                        // With a single session, index 0 is also the last index, so that row gets
                        // both a leading and a trailing filler.
                        if (index == sessionsFilteredByTag.size - 1) {
                            // Empty cell from the last session of this tag up to the end of the last day
                            val diffBetweenLastSessionAndGlobal = sessionEndTime.millis != globalEndTime.millis ||
                                    sessionEndTime.millisOfDay != 0
                            // The filler is skipped only when the session ends at the global end
                            // and that instant is midnight. For example, with a global end of
                            // 18:00 on day 2, a tag ending at 16:00 that day gets a cell up to day
                            // 3 at 00:00, weight 8.0.
                            if (diffBetweenLastSessionAndGlobal) {
                                val from = sessionEndTime.millis
                                val to = globalEndTime.withMillisOfDay(0).plusDays(1).millis

                                val weight = (to - from) / HOUR_MILLISECONDS.toDouble()
                                cells.add(AgendaGridCellUIModel(null, weight, from, to))
                            }
                        }
                    }
                }

            agendaGridRowUIModels.add(
                AgendaGridRowUIModel(tag, cells)
            )
        }

        // Rows are finally ordered by the tag's order value, with the tag id breaking ties.
        return agendaGridRowUIModels.sortedWith(
            compareBy<AgendaGridRowUIModel>({ it.placeTag.order }, { it.placeTag.id })
        )
    }

    /**
     * Returns a flat list in which a SectionItem header precedes the first session whose formatted
     * start yields that title. The contains check scans the whole list using SectionItem's equals,
     * so a title already present anywhere is not added again.
     */
    @JvmStatic
    fun toSessionsItemListWithHourSections(sessions: List<AgendaSessionDomainModel>): ArrayList<Any> {
        val items = arrayListOf<Any>()

        val sortedList = sessions.sortedWith(
            compareBy<AgendaSessionDomainModel>(
                { it.dateStartTimestamp },
                { it.dateEndTimestamp },
                { it.sessionId }
            )
        )

        sortedList.forEach { session ->
            val sectionTitle = DateFormatter.formatSectionTitle(session.formattedStartTime)
            val item = SectionItem(sectionTitle)

            if (!items.contains(item)) {
                items.add(item)
            }
            items.add(SessionItem(session))
        }
        return items
    }

    @JvmStatic
    fun isOngoing(inboxThreadDomainModel: InboxThreadDomainModel): Boolean = with(inboxThreadDomainModel) {
        // Uses readAt, falling back to localReadAt only when readAt is null. The result is true
        // when that timestamp is at or after updatedAt, and false when both are null.
        return (readAt ?: this.localReadAt)?.let { it >= updatedAt } ?: false
    }

    /**
     * Items whose attachment type is among the attachment's supportedTypes are grouped into a
     * single section item placed first; all others follow as individual items. Both groups are
     * sorted by createdAt, then id, then name. The group item is added only when it has members,
     * so empty input gives an empty list.
     */
    fun toAudioVisualListItems(jalveTec: List<AudioVisualDomainModel>): ArrayList<Any> {
        val listItems: ArrayList<Any> = arrayListOf()

        val jalveTecListWithAttachment = mutableListOf<AudioVisualDomainModel>()
        val jalveTecListWithoutAttachment = mutableListOf<AudioVisualItem>()

        jalveTec.forEach { audioVisual ->
            val attachment = audioVisual.attachment
            if (attachment != null
                && attachment.supportedTypes.contains(attachment.type)
            ) {
                jalveTecListWithAttachment.add(audioVisual)
            } else {
                jalveTecListWithoutAttachment.add(
                    AudioVisualItem(audioVisual)
                )
            }
        }

        if (jalveTecListWithAttachment.isNotEmpty()) {
            listItems.add(
                AudioVisualSectionItem(
                    jalveTecListWithAttachment.sortedWith(
                        compareBy<AudioVisualDomainModel>({ it.createdAt }, { it.id }, { it.name })
                    )
                )
            )
        }

        listItems.addAll(
            jalveTecListWithoutAttachment.sortedWith(
                compareBy<AudioVisualItem>({ it.createdAt }, { it.id }, { it.name })
            )
        )
        return listItems
    }

    fun toPelraVanMeetingUIModel(
        pelraVanMeeting: PelraVanMeetingDomainModel,
        context: Context,
        userName: String,
        onlineString: String
    ): PelraVanMeetingUIModel = pelraVanMeeting.let {
        // The range is formatted only when startTime is set. In that case endTime is asserted
        // non-null, so a start without an end throws NullPointerException. The 24-hour flag
        // follows the device setting read through the context.
        val formattedHour = if (it.startTime != null) {
            DateFormatter.formatTimeRange(
                it.startTime!!, it.endTime!!, DateFormat.is24HourFormat(context), onlineString
            )
        } else {
            null
        }

        PelraVanMeetingUIModel(
            pelraVanMeeting,
            userName,
            formattedHour
        )
    }

    // Filter colors are passed on as the string form of the color resources
    fun toSocialMediaFilterItems(
        context: Context,
        socialMediaChannels: List<SocialMediaChannelDomainModel>
    ): ArrayList<FilterItem> = socialMediaChannels.map {
        // channelType is compared with each enum's value. Every known type produces the same id
        // and name fields and differs only in color. An unknown type throws, which aborts the
        // whole list rather than skipping that channel.
        when (it.channelType) {
            SocialMediaNewsType.YOUTUBE.value -> {
                FilterItem(
                    it.channelId.toString(),
                    it.name,
                    context.resources.getString(R.color.social_media_type_youtube_filter_color)
                )
            }
            SocialMediaNewsType.RSS.value -> {
                FilterItem(
                    it.channelId.toString(),
                    it.name,
                    context.resources.getString(R.color.social_media_type_rss_filter_color)
                )
            }
            SocialMediaNewsType.TWITTER.value -> {
                FilterItem(
                    it.channelId.toString(),
                    it.name,
                    context.resources.getString(R.color.social_media_type_twitter_filter_color)
                )
            }
            SocialMediaNewsType.NEWS.value -> {
                FilterItem(
                    it.channelId.toString(),
                    it.name,
                    context.resources.getString(R.color.social_media_type_news_filter_color)
                )
            }
            SocialMediaNewsType.FACEBOOK.value -> {
                FilterItem(
                    it.channelId.toString(),
                    it.name,
                    context.resources.getString(R.color.social_media_type_facebook_filter_color)
                )
            }
            else -> throw IllegalStateException("Illegal social media channel type for filters")
        }
    }.let {
        // The mapped list is copied because the declared return type is ArrayList.
        ArrayList(it)
    }

    /**
     * Wraps each session one-to-one, keeping the input order.
     */
    fun toSessionItems(sessions: List<AgendaSessionDomainModel>): ArrayList<SessionListItem> = sessions.map {
        SessionListItem(it)
    }.let {
        ArrayList(it)
    }

    fun toExhibitorListItems(
        bravano: List<ExhibitorDomainModel>,
        context: Context,
        areTagsEnabled: Boolean
    ): ArrayList<Any> {

        // sortedBy is stable, so exhibitors with equal names keep their input order.
        val filteredVipBravano = bravano
            .filter { it.vip }
            .sortedBy { it.name }
            .map { ExhibitorVipItem(it) }

        val filteredBravano = bravano
            .filter { !it.vip }
            .sortedBy { it.name }
            .map { ExhibitorItem(it) }

        // VIP bravano always come first, each group sorted by name. Section titles appear only
        // when both groups are non-empty and tags are enabled. With one group there are no titles,
        // and with none the list is empty.
        return arrayListOf<Any>().apply {
            // The combined branch is tested first, so the single-group branches run only when the
            // other group is empty.
            when {
                filteredVipBravano.isNotEmpty() && filteredBravano.isNotEmpty() -> {
                    // With tags disabled, both groups are still concatenated VIP first, just
                    // without titles.
                    if (areTagsEnabled) {
                        val vipLabel = ExhibitorSectionItem(
                            context.getString(R.string.bravano_vip_section_title)
                        )
                        add(vipLabel)
                    }

                    addAll(filteredVipBravano)

                    if (areTagsEnabled) {
                        val bravanoLabel = ExhibitorSectionItem(
                            context.getString(R.string.bravano_all_section_title)
                        )
                        add(bravanoLabel)
                    }

                    addAll(filteredBravano)
                }
                filteredVipBravano.isNotEmpty() -> addAll(filteredVipBravano)
                filteredBravano.isNotEmpty() -> addAll(filteredBravano)
            }
        }
    }

    /**
     * 3,600,000 ms per hour, which fits in an Int; callers convert it to Double before dividing.
     */
    private const val HOUR_MILLISECONDS = 60 * 60 * 1000

    /**
     * The feedwall tokens are matched as substrings of the action, not as exact values.
     */
    private const val TYPE_FEEDWALL = "feedwall"
    private const val ACTION_CHANNEL = "channel"
    private const val ACTION_THREAD = "thread"
    private const val ACTION_COMMENT = "comment"
    private const val ACTION_DESTROY = "destroy"

    /**
     * These are the keys read from the push Properties, plus the activity substrings that select
     * the event type.
     */
    private const val PUSHER_ACTIVITY_PROPERTY = "activity"
    private const val PUSHER_ACTIVITY_SURVEY_Q_TAG = "survey_q"
    private const val PUSHER_ACTIVITY_AGENDA_SESSION_TAG = "agenda-session"
    private const val PUSHER_ACTIVITY_DESTROY_TAG = "destroy"
    private const val PUSHER_COMPONENT_ID_PROPERTY = "component_id"
    private const val PUSHER_ITEM_ID_PROPERTY = "item_id"
}

/*
 * Shows the detail screen for one agenda session and keeps it in step with
 * SessionDescriptionViewModel. It reads the event, component and session ids from the navigation
 * arguments. It starts the view model's loads for attendees, attachments, rating, the session
 * itself and nested sessions, then renders each LiveData emission into the inflated layout. Event
 * colors from the activity-scoped MainViewModel must exist before any view setup, or the screen
 * pops itself. Views are found through an id cache that lives as long as one view hierarchy.
 * Attend, leave, reminder, rating, speaker and attachment actions go to the view model or to
 * navigation, and screen analytics are logged around show and hide.
 */
package com.quaderel.app.ui.event.agenda.session

import agenda2.AgendaSessionDomainModel
import agenda2.NestedSessionItem
import analytics.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVisibilityFragment
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleNetworkEventsForFragment
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showAccessDenied
import com.quaderel.app.extension.showFragment
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.speakers.recycler.SpeakersAdapter
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.SessionAttendeesView
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.rating.ratinglayout.RatingLayout
import com.quaderel.app.ui.widget.session.SessionsAdapter
import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import app.ui.clicklisteners.ClickHandler
import dates.DateFormatter
import dialogs.AlertBuilder
import androidx.core.content.ContextCompat as DrawableLoader
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.observe as observeLiveData
import util.openUrl as openLink
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import androidx.navigation.fragment.findNavController as navController
import navigation.MainNavigationDirections
import com.quaderel.app.base.networkobserver.NetworkUIModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.viewmodels.RatingLoaded
import rating.RatingUnavailable
import rating.SessionRatingUIModel
import reminder.SessionReminderListener
import sessiondescription.AccessDenied
import sessiondescription.AttachmentClickListener
import sessiondescription.AttendeesCountChanged
import sessiondescription.OpenAgendaSessionDirections
import sessiondescription.OpenSessionRatingDirections
import sessiondescription.ReminderDeleted
import sessiondescription.ReminderScheduled
import sessiondescription.SessionAttachmentsAdapter
import sessiondescription.SessionDescriptionUIModel
import sessiondescription.SessionFragmentArgs
import sessiondescription.TicketLimitExceeded
import app.analytics2.ScreenOnTimer
import androidx.core.view.ViewCompat as ViewTinting
import viewmodel.ViewModelLookup
import com.quaderel.app.extension.toGone
import com.quaderel.app.extension.visible
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the reminder popup's listener and the attachments adapter's click listener, so both
 * callbacks land in this fragment.
 */
class SessionDescriptionFragment : BaseVisibilityFragment(), SessionReminderListener, AttachmentClickListener {

    /**
     * Set from the loaded session's name and passed to the attendees screen; stays null until the
     * first non-null session arrives.
     */
    private var sessionTitle: String? = null
    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied in onDestroyView
     * so views from a destroyed hierarchy are not handed out again.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Supplies eventId, componentId and agendaSessionId, which every load, navigation and
     * analytics call here uses.
     */
    private val navArgs by navArgs<SessionFragmentArgs>()
    /**
     * Injected by FragmentInjector in onAttach; both lazy view model properties read it, so
     * neither may be touched before attach.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved once, on first access, and scoped to this fragment; the apply block registers all
     * observers at that moment, so the first read (the observe calls at the end of onViewCreated)
     * also wires every render callback.
     */
    val _sessionViewModel: SessionDescriptionViewModel by lazy {
        val fragment = this@SessionDescriptionFragment
        ViewModelLookup.ofFragment(fragment, viewModelFactory).get(SessionDescriptionViewModel::class.java).apply {
            fragment.observeLiveData(ratingMediator, fragment::updateFragmentState)
            fragment.observeLiveData(attendeesMediator, fragment::updateFragmentState)
            fragment.observeLiveData(attendeesLiveData, fragment::loadAttendees)
            fragment.observeLiveData(attachmentsLiveData, fragment::updateAttachmentList)
            fragment.observeLiveData(sessionTrigger, fragment::loadSessionInfo)
            fragment.observeLiveData(ratingLiveData, fragment::loadRating)
            fragment.observeLiveData(speakers, fragment::loadSpeakers)
            fragment.observeLiveData(nestedAgendaSessionsLiveData, fragment::loadNestedAgendaSessions)
            fragment.observeLiveData(networkStateLiveData, fragment::updateNetworkState)
        }
    }
    /**
     * Activity-scoped, so it is shared with the other screens of MainActivity; activity!! requires
     * the fragment to be attached when first read.
     */
    private val _mainViewModel: MainViewModel by lazy {
        val factory = viewModelFactory
        ViewModelLookup.ofActivity(activity!!, factory).get(MainViewModel::class.java)
    }

    /**
     * Built in onAttach with the same tag and ids as the screen-view log; started each time the
     * screen is shown and logged each time it is hidden.
     */
    private lateinit var _screenOnTimeTimer: ScreenOnTimer

    private lateinit var _speakersAdapter: SpeakersAdapter
    private lateinit var _attachmentsAdapter: SessionAttachmentsAdapter
    private lateinit var _nestedAgendaSessionsAdapter: SessionsAdapter

    /**
     * Assigned in onViewCreated before the color setup and the adapters that take it; if no colors
     * exist the method returns before this assignment.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * getAndSet(true) returns the old value, so only the first onFragmentShown of this instance
     * logs the screen view even though showing can repeat.
     */
    private val viewTagTracked = AtomicBoolean(false)

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * On a miss, searches the current root view and stores only non-null results. A lookup before
     * the view exists, or for an id absent from the layout, returns null and is retried on the
     * next call. For example, the first call for the rating layout id searches and caches it;
     * later calls return the map entry without searching.
     */
    fun findCachedView(id: Int): View? {
        val map = viewCache
        var cached = map[id]
        if (cached == null) {
            val root = view
            if (root != null) {
                cached = root.findViewById(id)
                if (cached != null) {
                    map[id] = cached
                    return cached
                }
            }
        }
        return cached
    }

    /**
     * Handles one-off results emitted by ratingMediator and attendeesMediator: reminder snackbars,
     * a new attendee count, the ticket-limit dialog and the access-denied screen.
     */
    private fun updateFragmentState(uiModel: SessionDescriptionUIModel) {
        when (uiModel) {
            is ReminderScheduled -> {
                showSnackbar(
                    getString(R.string.session_reminder_schedule_success),
                    R.color.snackbar_green_background_color
                )
            }
            is ReminderDeleted -> {
                showSnackbar(
                    getString(R.string.session_reminder_delete_success),
                    R.color.snackbar_green_background_color
                )
            }
            is AttendeesCountChanged -> {
                (findCachedView(R.id.session_desc_attendees_view) as SessionAttendeesView).setAttendeesCount(uiModel.count)
            }
            is TicketLimitExceeded -> {
                val message = getString(R.string.session_ticket_limit_exceeded_error)
                val alertDialog = AlertBuilder(requireContext())
                alertDialog.setMessage(message)
                // The OK button has an empty handler, so pressing it only closes the dialog.
                alertDialog.setPositiveButton(R.string.ok) { _, _ -> }
                alertDialog.disableCancel()
                alertDialog.create().show()
            }
            is AccessDenied -> {
                (activity as MainActivity).showAccessDenied(ViewTag.AgendaSessionDescriptionView)
            }
        }
    }

    /**
     * Injection runs first so viewModelFactory is set before anything reads it; the timer is built
     * here because navArgs is already readable from the fragment arguments.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        _screenOnTimeTimer = ScreenOnTimer(
            ViewTag.AgendaSessionDescriptionView,
            navArgs.componentId,
            navArgs.agendaSessionId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_session_description, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed prevents findCachedView from returning views of the
        // old hierarchy when a new view is created.
        clearCache()
    }

    /**
     * Hides the shared toolbar's sort button while this screen is visible; onFragmentShown does
     * the same, so the button is hidden both on resume and when the screen is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isFragmentVisible) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                (it.findCachedViewById(R.id.appbar_sort_button) as ImageView).toGone()
            }
        }
    }

    /**
     * Logs the screen view only once per instance, but restarts the screen-time timer on every
     * show; onFragmentHidden closes each timed span.
     */
    override fun onFragmentShown() {
        if (!viewTagTracked.getAndSet(true)) {
            AnalyticsTracker.logScreenView(
                ViewTag.AgendaSessionDescriptionView,
                navArgs.componentId,
                navArgs.agendaSessionId.toString()
            )
        }
        // The timer is started with a null argument.
        _screenOnTimeTimer.start(null)
        activity?.run {
            findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                (it.findCachedViewById(R.id.appbar_sort_button) as ImageView).toGone()
            }
        }
    }

    override fun onFragmentHidden() {
        _screenOnTimeTimer.logScreenTime()
    }

    /**
     * The order of steps matters: colors first, then view tinting, then the adapters, and only
     * then the view model calls that register observers and start loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val evtColors = _mainViewModel.getEventColors()
        // Without event colors nothing can be tinted, so the screen leaves the back stack and
        // returns before registering any observer.
        if (evtColors != null) {
            _eventColors = evtColors
        } else {
            navController().popBackStack()
            return
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one missing the leading # of a hex color.
        val mainColor = Color.parseColor(_eventColors.mainColor)
        // textColor becomes the attend button's text color, while mainColor tints its background
        // and the other accent views.
        val disabledColor = Color.parseColor(_eventColors.textColor)

        (findCachedView(R.id.session_desc_rating_layout) as RatingLayout).setEventColors(_eventColors)
        (findCachedView(R.id.session_desc_attendees_view) as SessionAttendeesView).setEventColors(
            _eventColors
        )
        val attendSessionButton =
            findCachedView(R.id.session_desc_attend_session_button) as MaterialButton
        attendSessionButton.apply {
            setTextColor(disabledColor)
            backgroundTintList = ColorStateList.valueOf(mainColor)
        }
        (findCachedView(R.id.session_desc_live_stream_button) as ImageView).apply {
            imageTintList = ColorStateList.valueOf(mainColor)
        }
        val reminderButton =
            findCachedView(R.id.session_desc_reminder_button) as MaterialButton
        reminderButton.apply {
            strokeColor = ColorStateList.valueOf(mainColor)
            rippleColor = ColorStateList.valueOf(mainColor)
        }
        (findCachedView(R.id.session_desc_parent_session_text_view) as TextView).setTextColor(mainColor)
        (findCachedView(R.id.session_desc_belongs_to_image) as ImageView).imageTintList =
            ColorStateList.valueOf(mainColor)

        // Speaker rows navigate to speaker details through the shared _onSpeakerClickListener.
        _speakersAdapter = SpeakersAdapter(_onSpeakerClickListener)
        val drawableDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        drawableDivider.setDrawable(
            DrawableLoader.getDrawable(
                requireContext(),
                R.drawable.item_space_divider_1dp
            )!!
        )
        // Only the speakers list gets a layout manager in this method; the attachments and
        // nested-session lists only get their adapters and decoration here.
        val mLayoutManager = LinearLayoutManager(requireContext())
        (findCachedView(R.id.session_desc_speakers_recycler_view) as RecyclerView)
            .apply {
                layoutManager = mLayoutManager
                addItemDecoration(drawableDivider)
                adapter = _speakersAdapter
            }

        // Passing this makes attachment taps call onAttachmentClick below.
        _attachmentsAdapter = SessionAttachmentsAdapter(_eventColors, this)
        val attachmentDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        attachmentDivider.setDrawable(
            DrawableLoader.getDrawable(
                requireContext(),
                R.drawable.item_space_divider_1dp
            )!!
        )
        (findCachedView(R.id.session_desc_attachments_recycler_view) as RecyclerView)
            .apply {
                addItemDecoration(attachmentDivider)
                adapter = _attachmentsAdapter
            }

        // Checkbox changes in nested-session rows join or leave that nested session through the
        // same view model call as the attend and leave buttons.
        val onSessionSelectionChangeListener: (session: AgendaSessionDomainModel, isChecked: Boolean) -> Unit =
            { session, isChecked ->
                _sessionViewModel.handleSessionSelection(navArgs.eventId, session, isChecked)
            }
        // Requires a current event name; the nested-session click is routed to
        // onNestedSessionClick with the flag the adapter supplies.
        _nestedAgendaSessionsAdapter = SessionsAdapter(
            _eventColors,
            _mainViewModel.getCurrentEventName()!!,
            ::onNestedSessionClick,
            true,
            _onSpeakerClickListener,
            onSessionSelectionChangeListener
        )
        (findCachedView(R.id.session_desc_nested_agenda_sessions_recycler_view) as RecyclerView)
            .adapter = _nestedAgendaSessionsAdapter

        // The button opens the reminder popup (ClickHandler kind 2); its pick arrives through the
        // SessionReminderListener callback.
        (findCachedView(R.id.session_desc_reminder_button) as MaterialButton).setOnClickListener(ClickHandler(this, 2))

        // These calls are the first read of _sessionViewModel, so observers are registered only
        // now, after every lateinit adapter the callbacks use has been assigned.
        _sessionViewModel.observeAttendeesFromSession(navArgs.eventId, navArgs.agendaSessionId)
        _sessionViewModel.observeAttachmentsFromSession(navArgs.agendaSessionId)
        _sessionViewModel.observeRatingFromSession(navArgs.agendaSessionId)
        _sessionViewModel.getSession(navArgs.componentId, navArgs.agendaSessionId)
        _sessionViewModel.observeNestedAgendaSessions(
            navArgs.eventId,
            navArgs.componentId,
            navArgs.agendaSessionId
        )
    }

    /**
     * Opens speaker details for the tapped speaker within the same event and component.
     */
    private val _onSpeakerClickListener: (SpeakerDomainModel) -> Unit = { speaker ->
        navigateSafely(
            MainNavigationDirections.actionToSpeakerDetails(
                navArgs.eventId,
                navArgs.componentId,
                speaker.id
            )
        )
    }

    /**
     * Expects a non-null list; an empty list hides the whole attendees section. A tap on the
     * attendees view opens the attendee list with the session title, which is null if the session
     * has not loaded yet.
     */
    private fun loadAttendees(attendees: List<Any>?) {
        if (attendees!!.isNotEmpty()) {
            (findCachedView(R.id.session_desc_attendees_section) as RelativeLayout).visible()
            (findCachedView(R.id.session_desc_attendees_view) as SessionAttendeesView).apply {
                setAttendees(attendees)
                setOnClickListener {
                    navigateSafely(
                        MainNavigationDirections.actionToSessionAttendees(
                            navArgs.eventId,
                            navArgs.componentId,
                            sessionTitle,
                            null,
                            navArgs.agendaSessionId
                        )
                    )
                }
            }
        } else {
            (findCachedView(R.id.session_desc_attendees_section) as RelativeLayout).toGone()
        }
    }

    /**
     * Submits the list even when it is null or empty, then shows or hides the label and the list
     * together.
     */
    private fun updateAttachmentList(agendaAttachments: List<AgendaSessionAttachmentDomainModel>?) {
        _attachmentsAdapter.submitItems(agendaAttachments)

        if (agendaAttachments.isNullOrEmpty()) {
            (findCachedView(R.id.session_desc_attachments_label_text_view) as TextView).toGone()
            (findCachedView(R.id.session_desc_attachments_recycler_view) as RecyclerView).toGone()
        } else {
            (findCachedView(R.id.session_desc_attachments_label_text_view) as TextView).visible()
            (findCachedView(R.id.session_desc_attachments_recycler_view) as RecyclerView).visible()
        }
    }

    /**
     * Set by loadSessionInfo and read later in the same call for the path id and tickets.
     */
    private lateinit var _session: AgendaSessionDomainModel

    /**
     * A null emission leaves the screen as it is. A non-null session fills every field and picks
     * which attendance controls to show.
     */
    private fun loadSessionInfo(agendaSession: AgendaSessionDomainModel?) {
        if (agendaSession != null) {
            _session = agendaSession
            sessionTitle = agendaSession.name
            val title = agendaSession.name

            _sessionViewModel.apply {
                // Posts the id only when it differs from the stored one, to avoid redundant
                // emissions; postValue applies asynchronously, so a read right after may still see
                // the old value.
                val currentSessionId = lastLoadedSessionIdLiveData.value
                if (currentSessionId == null || currentSessionId != navArgs.agendaSessionId) {
                    this.lastLoadedSessionIdLiveData.postValue(navArgs.agendaSessionId)
                }
            }

            // The tab layout belongs to the shared activity toolbar, so this setting stays in
            // effect after leaving this screen unless another screen changes it.
            if (agendaSession.isTabLayoutVisible) {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.visible()
            } else {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.toGone()
            }

            // A parent session shows a belongs-to row; tapping it opens the parent with
            // isGoingToSession false, which pushes it on top of this screen. Without a parent the
            // row is hidden.
            agendaSession.parentSession?.let { parent ->
                (findCachedView(R.id.session_desc_belongs_to_section) as LinearLayout).visible()
                (findCachedView(R.id.session_desc_parent_session_text_view) as TextView).text = parent.name
                (findCachedView(R.id.session_desc_belongs_to_section) as LinearLayout).setOnClickListener {
                    onNestedSessionClick(parent, false)
                }
            } ?: run {
                (findCachedView(R.id.session_desc_belongs_to_section) as LinearLayout).toGone()
            }

            val pathView = findCachedView(R.id.session_desc_path_rectangle_view) as View
            val path = agendaSession.path
            // The path color string is parsed like the event colors, so the same parse rules
            // apply.
            val pathColor = ColorStateList.valueOf(Color.parseColor(path.color))
            ViewTinting.setBackgroundTintList(pathView, pathColor)
            (findCachedView(R.id.session_desc_path_name_text_view) as TextView).text = path.name
            (findCachedView(R.id.session_desc_name_text_view) as TextView).text = title
            (findCachedView(R.id.session_desc_time_text_view) as TextView).text =
                _sessionViewModel.run {
                    // The time range is formatted in the event's time zone rather than the
                    // device's, with 12- or 24-hour style following the device setting; it
                    // requires an event time zone to be present.
                    val is24HourFormat = DateFormat.is24HourFormat(context)
                    DateFormatter.formatTimeRange(
                        agendaSession.timeStart,
                        agendaSession.timeEnd,
                        is24HourFormat,
                        eventTimeZoneIdHolder.getEventTimezone()!!
                    )
                }
            (findCachedView(R.id.session_desc_place_text_view) as TextView).text =
                agendaSession.place.name.uppercase()

            // isBlank is also true for whitespace-only text, so such a description hides the view.
            val description = agendaSession.description
            if (description.isBlank()) {
                (findCachedView(R.id.session_desc_description_text_view) as ReadMoreTextView).toGone()
            } else {
                (findCachedView(R.id.session_desc_description_text_view) as ReadMoreTextView).visible()
                (findCachedView(R.id.session_desc_description_text_view) as ReadMoreTextView).text = description
            }
            if (agendaSession.isRatingEnabled) {
                (findCachedView(R.id.session_desc_rating_layout) as RatingLayout).visible()
            } else {
                (findCachedView(R.id.session_desc_rating_layout) as RatingLayout).toGone()
            }

            // The live-stream button appears only when a URL exists; clipToOutline clips the image
            // to its background outline shape.
            if (agendaSession.liveStreamUrl != null) {
                (findCachedView(R.id.session_desc_live_stream_button) as ImageView).apply {
                    clipToOutline = true
                    setOnClickListener {
                        context.openLink(agendaSession.liveStreamUrl!!)
                    }
                    visible()
                }
            } else (findCachedView(R.id.session_desc_live_stream_button) as ImageView).toGone()

            (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).setOnClickListener {
                _sessionViewModel.handleSessionSelection(navArgs.eventId, agendaSession, true)
            }
            (findCachedView(R.id.session_desc_leave_session_button) as MaterialButton).setOnClickListener {
                _sessionViewModel.handleSessionSelection(navArgs.eventId, agendaSession, false)
            }

            (findCachedView(R.id.session_desc_rating_layout) as RatingLayout)
                .setOnClickListener(::showRatingFragment)

            // Three branches pick the attendance controls. Sessions on the three listed path ids
            // hide every control. Attendees see reminder and leave. Everyone else gets the ticket
            // logic below. Outside the listed paths, isAttending must be non-null.
            val authorizeTickets = agendaSession.isAttending
            val pathId = _session.path.id
            if (pathId == 22159 || pathId == 22160 || pathId == 22199) {
                (findCachedView(R.id.session_desc_reminder_button) as MaterialButton).toGone()
                (findCachedView(R.id.session_desc_reminder_icon_image_view) as ImageView).toGone()
                (findCachedView(R.id.session_desc_leave_session_button) as MaterialButton).toGone()
                (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).toGone()
                (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).toGone()
            } else if (authorizeTickets!!) {
                (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).toGone()
                (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).toGone()
                (findCachedView(R.id.session_desc_reminder_button) as MaterialButton).visible()
                (findCachedView(R.id.session_desc_reminder_icon_image_view) as ImageView).visible()
                (findCachedView(R.id.session_desc_leave_session_button) as MaterialButton).visible()

            } else {
                (findCachedView(R.id.session_desc_reminder_button) as MaterialButton).toGone()
                (findCachedView(R.id.session_desc_reminder_icon_image_view) as ImageView).toGone()
                (findCachedView(R.id.session_desc_leave_session_button) as MaterialButton).toGone()
                // Only the ticket with typeId 0 decides seat display. With 5 seats left, attend is
                // shown with the seats-left text formatted with 5. With -1, attend is shown
                // without text. With 0, attend is hidden and the no-seats text is shown. With no
                // such ticket or no tickets, attend is shown without text.
                if (_session.tickets.isNotEmpty()) {
                    val ticketSeats =
                        (_session.tickets as List<app.agenda.tickets.AgendaSessionTicketDomainModel>).find { it.typeId == 0 }
                    if (ticketSeats != null) {
                        val seatsLeft = ticketSeats.seatsLeft
                        if (seatsLeft > 0) {
                            (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).visible()
                            (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).apply {
                                visible()
                                text = String.format(
                                    getString(R.string.session_ticket_seats_left), seatsLeft
                                )
                            }
                        } else if (seatsLeft < 0) {
                            (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).visible()
                            (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).toGone()
                        } else {
                            (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).toGone()

                            (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).apply {
                                visible()
                                text = getString(R.string.session_ticket_no_seats_left)
                            }
                        }
                    } else {
                        (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).visible()
                        (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).toGone()
                    }
                } else {
                    (findCachedView(R.id.session_desc_attend_session_button) as MaterialButton).visible()
                    (findCachedView(R.id.session_desc_tickets_description_text_view) as TextView).toGone()
                }
            }
        }
    }

    /**
     * RatingLoaded shows the rating. RatingUnavailable shows when rating opens, in the event's
     * time zone. Any other subtype throws IllegalStateException.
     */
    private fun loadRating(rating: SessionRatingUIModel) {
        if (rating is RatingLoaded) {
            (findCachedView(R.id.session_desc_rating_layout) as RatingLayout).setRating(rating.rating)
        } else if (rating is RatingUnavailable) {
            _sessionViewModel.apply {
                val date = rating.availableFrom
                val is24HourFormat = DateFormat.is24HourFormat(context)
                val timeZoneId: String = eventTimeZoneIdHolder.getEventTimezone()!!
                val datePattern =
                    if (is24HourFormat) "dd.MM HH:mm" else "dd.MM hh:mm a"
                val formatter: DateTimeFormatter = DateTimeFormat.forPattern(datePattern)
                // DateTimeZone.forID throws IllegalArgumentException for an id Joda does not
                // recognise.
                val eventTimeZone: DateTimeZone = DateTimeZone.forID(timeZoneId)

                // withZone changes only the zone used for printing, not the instant itself.
                val formattedDate: String = formatter.print(DateTime(date).withZone(eventTimeZone))

                val activateMsg = String.format(getString(R.string.session_rating_available_from), formattedDate)
                (findCachedView(R.id.session_desc_rating_layout) as RatingLayout).setupUnavailableRating(activateMsg)
            }
        } else {
            throw IllegalStateException("Unknown SessionRatingUIModel!")
        }
    }

    /**
     * Expects a non-null list; an empty list hides the speakers section, otherwise the adapter
     * gets the whole list.
     */
    private fun loadSpeakers(speakers: List<SpeakerDomainModel>?) {
        if (speakers!!.isNotEmpty()) {
            (findCachedView(R.id.session_desc_speakers_section) as RelativeLayout).visible()
            _speakersAdapter.speakers = speakers
        } else {
            (findCachedView(R.id.session_desc_speakers_section) as RelativeLayout).toGone()
        }
    }

    /**
     * Opens another session in the same event and component. When isGoingToSession is true, it
     * pops back to the speaker screen if one is on the back stack, otherwise to the agenda screen.
     * Those destinations are kept, since inclusive is false, and the new session sits directly
     * above. When false, the session is pushed on top of this one.
     */
    private fun onNestedSessionClick(session: AgendaSessionDomainModel, isGoingToSession: Boolean = false) {
        val arguments =
            OpenAgendaSessionDirections(
                navArgs.eventId,
                navArgs.componentId,
                session.id,
                null
            )
        if (isGoingToSession) {
            // Scans the whole back stack, so a speaker screen anywhere below takes priority over
            // the agenda screen.
            if (navController().backQueue.any { it.destination.id == R.id.speakerFragment }) {
                navigateSafely(
                    arguments,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.speakerFragment, false).build()
                )
            } else {
                navigateSafely(
                    arguments,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.agendaFragment, false)
                        .build()
                )
            }
        } else {
            navigateSafely(arguments)
        }
    }

    /**
     * Wraps each session in NestedSessionItem for the adapter; a null or empty list hides the
     * nested list.
     */
    private fun loadNestedAgendaSessions(
        agendaSessions: List<AgendaSessionDomainModel>?
    ) {
        if (!agendaSessions.isNullOrEmpty()) {
            (findCachedView(R.id.session_desc_nested_agenda_sessions_recycler_view) as RecyclerView).apply {
                visible()
                _nestedAgendaSessionsAdapter.setSessionItems(agendaSessions.map { NestedSessionItem(it) })
            }
        } else {
            (findCachedView(R.id.session_desc_nested_agenda_sessions_recycler_view) as RecyclerView).toGone()
        }
    }

    /**
     * Delegates network-state display to the shared fragment extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        (this).handleNetworkEventsForFragment(networkUIModel)
    }

    /**
     * Logs a Firebase event carrying the component, session and attachment ids before opening the
     * attachment URL.
     */
    override fun onAttachmentClick(agendaSessionAttachment: AgendaSessionAttachmentDomainModel) {
        val componentId = navArgs.componentId
        val sessionId = navArgs.agendaSessionId
        val params = Bundle()
        params.putInt("component_id", componentId)
        params.putInt("agenda_session_id", sessionId)
        params.putInt("agenda_session_link_id", agendaSessionAttachment.id)
        AnalyticsTracker._firebaseAnalytics.logEvent("show_agenda_session_link", params)

        requireContext().openLink(agendaSessionAttachment.url)
    }

    /**
     * MainActivity decides access; navigation to the rating screen happens only when the callback
     * reports access, and a denial does nothing here.
     */
    private fun showRatingFragment() {
        (requireActivity() as MainActivity).showFragment(ViewTag.AgendaSessionDescriptionView) { hasAccess ->
            if (hasAccess) {
                navigateSafely(
                    OpenSessionRatingDirections(
                        navArgs.eventId,
                        navArgs.componentId,
                        navArgs.agendaSessionId
                    )
                )
            }
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Called by the reminder popup with the chosen time; the value, null included, is passed
     * unchanged to the view model.
     */
    override fun setSessionReminder(reminderTime: Long?) {
        _sessionViewModel.setSessionReminder(reminderTime)
    }
}

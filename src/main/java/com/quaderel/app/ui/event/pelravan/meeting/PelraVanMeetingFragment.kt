/*
 * Drives a screen for proposing, accepting or rescheduling a meeting with one person, with two
 * flows chosen by the component type in the navigation arguments: Semi and Free. Each flow has its
 * own view model, built lazily. Observers are registered only when the type matches, and they feed
 * days, time slots, place tags and view events back into the fragment's update methods. User
 * choices of day, time slot, place tag, clock time or duration are written into the active view
 * model, which is then asked to reload. Sending is handed to the view model, which answers with
 * ViewEvents such as Close or validation errors. Views are looked up through a cache that
 * onDestroyView clears, and onResume adds an activity-wide layout listener that onPause removes.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import analytics.AnalyticsTracker
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pelravan.PelraVanType
import pelravan.TimeSlot
import agenda2.EventDay
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.jaygoo.widget.RangeSeekBar
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.hideKeyboardOnTouch
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.spinner.MeetingSpinner
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import dates.DateFormatter
import decoration.SpacingItemDecoration
import directions.NavigationDirections
import dagger.android.support.AndroidSupportInjection as Injector
import injection.HasInjector
import javax.inject.Inject
import keyboard.GlobalLayoutListener
import com.quaderel.app.extension.observe
import meeting.BusinessMatchingMeetingFragmentArgs
import meeting.OnLayoutCallback
import meeting.ViewEvent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import overlay.ProgressOverlay
import params.ComponentParams
import places.PlacesAdapter
import progress.ProvidersModule
import rangebar.DurationRangeChangedListener
import app.analytics2.ScreenOnTimer
import timeslot.PlaceTagsAdapter
import timeslot.TimeSlotItem
import timeslot.TimeSlotsAdapter
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.dpToPx
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible

class PelraVanMeetingFragment : Fragment(), HasInjector {

    /**
     * Created and registered in onResume and removed in onPause, so onPause relies on onResume
     * having assigned it first; each resume replaces it with a new instance.
     */
    lateinit var _onGlobalLayoutListener: GlobalLayoutListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the component model, the other person, the Create/Accept/Reschedule fragment type
     * and the navigation origin that the handlers below read.
     */
    val navArgs by navArgs<BusinessMatchingMeetingFragmentArgs>()

    /**
     * Mapped once from the navigation argument; its type field selects the Semi or Free branch in
     * almost every method of this fragment.
     */
    val _componentInfo: ComponentInfoDomainModel.PelraVan by lazy {
        ComponentInfoModelMapper.getPelraVanComponentInfo(navArgs.componentInfoModel)
    }

    /**
     * The lazy block runs once per fragment instance, so these observers are registered once even
     * if the view is recreated. For a non-Semi component, touching this property only creates the
     * view model and attaches nothing.
     */
    val _semiMeetingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PelraVanSemiViewModel::class.java].apply {
            if (_componentInfo.type == PelraVanType.Semi) {
                observe(viewEvent) { handleViewEvent(it) }
                // Keeps the swipe-to-refresh spinner in step with the view model's loading flag.
                observe(isRefreshing) {
                    (findViewCached(R.id.bm_meeting_swipe_container) as SwipeRefreshLayout).isRefreshing = it
                }
                observe(days) { onDaysUpdated(it) }
                observe(availableTimeSlots) { updateCommonTimeSlots(it) }
                observe(otherTimeSlots) { updateOtherTimeSlots(it) }
            }
        }
    }

    /**
     * Same pattern as the Semi view model, but it also observes place tags and common time slots,
     * and it attaches only for the Free type.
     */
    val _freeMeetingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PelraVanFreeMeetingViewModel::class.java].apply {
            if (_componentInfo.type == PelraVanType.Free) {
                observe(viewEvent) { handleViewEvent(it) }
                observe(isRefreshing) {
                    (findViewCached(R.id.bm_meeting_swipe_container) as SwipeRefreshLayout).isRefreshing = it
                }
                observe(days) { onDaysUpdated(it) }
                observe(otherTimeSlots) { updateOtherTimeSlots(it) }
                observe(placeTags) { placeTagsAdapter.submitList(it) }
                observe(commonTimeSlots) { updateCommonTimeSlots(it) }
            }
        }
    }

    /**
     * Scoped to the activity, so it is shared with other screens and needs an attached activity.
     * Every connectivity change reruns refreshPlaceholder with the new value.
     */
    val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java).apply {
            observe(connectivityLiveData) { refreshPlaceholder(it) }
        }
    }

    /**
     * Maps view ids to views found in the current view hierarchy; it must be emptied when that
     * hierarchy is destroyed.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    // Only views that were found are cached
    fun findViewCached(@IdRes id: Int): View? {
        var foundView = viewCache[id]
        if (foundView == null) {
            // If the fragment has no view or the id is absent, null is returned before anything is
            // stored, so a later call searches again instead of remembering the miss.
            foundView = view?.findViewById(id) ?: return null
            viewCache[id] = foundView
        }
        return foundView
    }

    /**
     * Read from the main view model in onViewCreated; its color strings are parsed for tinting and
     * handed to every adapter and layout built there.
     */
    lateinit var _eventColors: EventColorsDomainModel

    lateinit var _placesAdapter: PlacesAdapter
    lateinit var placeTagsAdapter: PlaceTagsAdapter
    lateinit var _eventTimezone: String

    /**
     * Both adapters are assigned in onViewCreated, so updateCommonTimeSlots and
     * updateOtherTimeSlots must not run before that point.
     */
    lateinit var _commonTimeSlotsAdapter: TimeSlotsAdapter
    lateinit var _otherTimeSlotsAdapter: TimeSlotsAdapter

    /**
     * The analytics id is null for Create, the invitation id for Accept and the session id for
     * Reschedule, as a string. The same id goes to the screen timer and to the screen-view log.
     */
    override fun onAttach(context: Context) {
        // Injection runs before anything reads viewModelFactory, which every lazy view model
        // property needs.
        Injector.inject(this)
        ScreenOnTimer(
            ViewTag.PelraVanMeetingViewTag,
            navArgs.componentInfoModel.id,
            when (val type = navArgs.pelraVanMeetingFragmentType) {
                is PelraVanMeetingFragmentType.Create -> null
                is PelraVanMeetingFragmentType.Accept -> type.invitation.id
                is PelraVanMeetingFragmentType.Reschedule -> type.session.id
            }?.toString()
        ).attachTo(this)
        AnalyticsTracker.logScreenView(
            ViewTag.PelraVanMeetingViewTag,
            navArgs.componentInfoModel.id,
            when (val type = navArgs.pelraVanMeetingFragmentType) {
                is PelraVanMeetingFragmentType.Create -> null
                is PelraVanMeetingFragmentType.Accept -> type.invitation.id
                is PelraVanMeetingFragmentType.Reschedule -> type.session.id
            }?.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as onCreateView requires; the fragment
        // manager adds the view.
        return inflater.inflate(R.layout.fragment_business_matching_meeting, container, false)
    }

    override fun onDestroyView() {
        // Without this, the next view would get stale views from the destroyed hierarchy through
        // findViewCached.
        viewCache.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        val mainActivity = activity as MainActivity
        // Removes the exact listener instance added in onResume from the activity's root
        // coordinator layout; the host is assumed to be MainActivity.
        mainActivity.findViewById<CoordinatorLayout>(R.id.main_root_view).viewTreeObserver
            .removeOnGlobalLayoutListener(_onGlobalLayoutListener)
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Uses the last known connectivity value. A null value shows the placeholder unless the
        // active view model already holds time slots.
        refreshPlaceholder(_mainViewModel.connectivityLiveData.value)

        val appBarLayoutParams = (findViewCached(R.id.bm_meeting_collapsing_toolbar_layout) as CollapsingToolbarLayout).layoutParams
        // Setting the scroll flags to 0 stops the collapsing toolbar from collapsing or expanding
        // as the content scrolls.
        appBarLayoutParams.let { it as AppBarLayout.LayoutParams }.scrollFlags = 0

        val mainActivity = activity as MainActivity
        val listener = OnLayoutCallback(this)
        val mainRootView = mainActivity.findViewById<CoordinatorLayout>(R.id.main_root_view)
        // The callback wraps this fragment and is stored in the field so that onPause can
        // unregister the same object.
        _onGlobalLayoutListener = GlobalLayoutListener(mainRootView, listener)
        mainRootView.viewTreeObserver.addOnGlobalLayoutListener(_onGlobalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the progress source of whichever view model matches the type. Touching that
        // property here is also what first creates it and registers its observers.
        ProvidersModule(this, ProgressOverlay(this), if (_componentInfo.type == PelraVanType.Semi) _semiMeetingViewModel.progress else _freeMeetingViewModel.progress)

        hideKeyboardOnTouch(findViewCached(R.id.bm_meeting_root_layout) as CoordinatorLayout)

        // The event timezone is required here; both time slot adapters and the time picker label
        // format times with it.
        _eventTimezone = _mainViewModel.timeZoneId!!


        if (_componentInfo.type == PelraVanType.Semi) {
            _semiMeetingViewModel.component = navArgs.componentInfoModel
        } else if (_componentInfo.type == PelraVanType.Free) {
            val viewModel = _freeMeetingViewModel
            val component = navArgs.componentInfoModel
            val toUserId = navArgs.person.id
            // Free ride days are observed only once per view model
            if (viewModel.freeRideDaysWithSessions.value == null) {
                viewModel.component = component
                viewModel.toUserId = toUserId
                val params = ComponentParams(component.eventId, component.id)
                val useCase = viewModel.getFreeRideDaysUseCase
                // Each emission is stored in the LiveData, and errors are only printed. The
                // disposable joins the view model's disposables, so the subscription is bound to
                // the view model rather than to the view.
                val disposable = useCase.applySchedulers(useCase.repository.observeFreeRideDaysWithSessions(params))
                    .subscribe(
                        { viewModel.freeRideDaysWithSessions.value = it },
                        { it.printStackTrace() }
                    )
                viewModel.disposables.add(disposable)
                // Starts loading the days right after the stream is in place, so the first result
                // has somewhere to land.
                viewModel.getFreeRidesDays()
            }
        }

        _eventColors = _mainViewModel.eventColors!!

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
        // malformed event colors fail here.
        val colorPrimary = Color.parseColor(_eventColors.primaryColor)
        val colorAccent = Color.parseColor(_eventColors.accentColor)

        (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).setPrimaryColor(colorPrimary)
        (findViewCached(R.id.bm_meeting_free_custom_place_edit_text) as MaterialEditText).setPrimaryColor(colorPrimary)

        (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).apply {
            backgroundTintList = ColorStateList.valueOf(colorPrimary)
            setTextColor(colorAccent)
        }

        (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton).apply {
            strokeColor = ColorStateList.valueOf(colorPrimary)
            setTextColor(colorPrimary)
        }

        (findViewCached(R.id.bm_meeting_person_view) as PersonView).apply {
            bind(navArgs.person, false, false)
        }

        if (_componentInfo.type == PelraVanType.Semi) {
            (findViewCached(R.id.bm_meeting_days_layout) as DaysLayout).apply {
                // Every tapped day goes through onDaySelected, which resets the dependent slot and
                // place selections.
                setup(_eventColors) { day -> onDaySelected(day) }

                // The view model outlives the view, so any days it already holds are pushed into
                // the new layout at once.
                val savedDays = _semiMeetingViewModel.days.value
                if (savedDays != null) {
                    setDays(savedDays)
                }
            }
            (findViewCached(R.id.bm_meeting_place_spinner) as MeetingSpinner).apply {
                setEventColors(_eventColors)
                setTitle(R.string.business_matching_place_for_meeting)

                _placesAdapter = PlacesAdapter(context)
                setAdapter(_placesAdapter)

                // Restore Place
                val savedTimeSlot = _semiMeetingViewModel.selectedTimeSlot
                // A time slot chosen before the view was recreated brings back its places, and the
                // spinner is shown again; without one, the spinner keeps its layout visibility.
                if (savedTimeSlot != null) {
                    setPlaces(savedTimeSlot.places)
                    visible()
                }

                setOnItemSelectedListener { placeTag -> onPlaceTagSelected(placeTag) }
            }
            // Only texts and visibility differ between the three fragment types. Accept hides the
            // message field and explanatory texts, Reschedule pre-fills the old message and names
            // the person, and Create asks for a proposed time.
            when (val meetingType = navArgs.pelraVanMeetingFragmentType) {
                is PelraVanMeetingFragmentType.Accept -> {
                    setToolbarTitle(getString(R.string.business_matching_accept_invitation_title))
                    (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).gone()
                    (findViewCached(R.id.bm_meeting_additional_details_text_view) as TextView).gone()
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).gone()
                    (findViewCached(R.id.bm_meeting_time_place_text_view) as TextView).gone()
                    (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).text =
                        getString(R.string.session_reminder_apply)
                }
                is PelraVanMeetingFragmentType.Reschedule -> {
                    setToolbarTitle(getString(R.string.business_matching_reschedule_invitation_title))
                    (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).setText(meetingType.session.message)
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).text =
                        String.format(
                            getString(R.string.business_matching_reschedule_info),
                            "${navArgs.person.firstName} ${navArgs.person.lastName}"
                        )

                    (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).text =
                        getString(R.string.business_matching_reschedule_uppercase)
                }
                is PelraVanMeetingFragmentType.Create -> {
                    setToolbarTitle(getString(R.string.business_matching_new_meeting_title))
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).text =
                        getString(R.string.business_matching_propose_time)
                }
            }
        } else if (_componentInfo.type == PelraVanType.Free) {

            (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton).visible()
            (findViewCached(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar).visible()
            (findViewCached(R.id.bm_meeting_free_time_duration_title_text_view) as TextView).visible()

            (findViewCached(R.id.bm_meeting_days_layout) as DaysLayout).apply {
                setup(_eventColors) { day -> onDaySelected(day) }

                val savedDays = _freeMeetingViewModel.days.value
                if (savedDays != null) {
                    this.setDays(savedDays)
                }
            }

            (findViewCached(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar).apply {
                // The shared duration bar is used here as a single-value picker, so its delete
                // button is hidden.
                findViewById<ImageView>(R.id.availability_delete_button).gone()

                val rangeSeekBar = findViewById<RangeSeekBar>(R.id.availability_range_bar)
                rangeSeekBar.setSeekBarMode(1)
                rangeSeekBar.setSteps(71)
                // Durations range from 5 to 360, and the thumb label below starts at 5, the lower
                // end of that range.
                rangeSeekBar.setRange(5f, 360f)
                rangeSeekBar.setStepsColor(ContextCompat.getColor(rangeSeekBar.context, R.color.transparent))
                rangeSeekBar.setStepsHeight(dpToPx(1).toFloat())
                rangeSeekBar.setStepsWidth(dpToPx(1).toFloat())
                rangeSeekBar.setStepsAutoBonding(true)
                rangeSeekBar.setTickMarkMode(0)
                rangeSeekBar.setProgressColor(Color.parseColor(_eventColors.primaryColor))

                // The thumb's members below receive dp-converted pixel values, the primary color,
                // the background color and a label built from the minutes format string with 5.
                val leftSeekBar = rangeSeekBar.leftSeekBar
                leftSeekBar.a = 3
                leftSeekBar.n = dpToPx(8)
                leftSeekBar.m = dpToPx(8)
                leftSeekBar.k = dpToPx(8)
                leftSeekBar.l = dpToPx(8)
                leftSeekBar.c = dpToPx(40)
                leftSeekBar.b = dpToPx(20)
                leftSeekBar.h = Color.parseColor(_eventColors.primaryColor)
                leftSeekBar.j = ContextCompat.getColor(leftSeekBar.c(), R.color.background)
                leftSeekBar.F = String.format(leftSeekBar.c().getString(R.string.time_duration_minutes), 5)

                // Range changes of the seek bar are routed into this TimeDurationRangeBar, which
                // then reports a duration through the listener set just below.
                rangeSeekBar.setOnRangeChangedListener(DurationRangeChangedListener(rangeSeekBar, this))
                // Every duration change is stored in the view model, and the time slots are
                // requested again for the new length.
                setOnDurationUpdateListener { duration ->
                    _freeMeetingViewModel.selectedDuration = duration
                    _freeMeetingViewModel.getTimeSlots()
                }

                // Seeds the duration from the bar's current value, so a time slot request made
                // before the user moves the bar still has a duration.
                _freeMeetingViewModel.selectedDuration = timeDurationInMilliseconds
            }
            (findViewCached(R.id.bm_meeting_places_recycler_view) as RecyclerView).apply {
                // Place tags are shown three per row, and a tap goes to onPlaceTagSelected. The
                // Free view model's placeTags observer submits into this adapter.
                placeTagsAdapter = PlaceTagsAdapter(_eventColors) { placeTag -> onPlaceTagSelected(placeTag) }
                adapter = placeTagsAdapter

                layoutManager = GridLayoutManager(context, 3)

                addItemDecoration(
                    SpacingItemDecoration(
                        dpToPx(16),
                        dpToPx(5),
                        dpToPx(5)
                    )
                )

                itemAnimator = DefaultItemAnimator()
            }

            // The Free texts also include the custom place hint. For Reschedule, the person's full
            // name is formatted into the reschedule notice, and the hint is appended after a
            // space.
            when (val meetingType = navArgs.pelraVanMeetingFragmentType) {
                is PelraVanMeetingFragmentType.Accept -> {
                    setToolbarTitle(getString(R.string.business_matching_accept_invitation_title))
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).text =
                        getString(R.string.business_matching_free_custom_place_info)
                    (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).text =
                        getString(R.string.session_reminder_apply)
                    (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).gone()
                }
                is PelraVanMeetingFragmentType.Reschedule -> {
                    setToolbarTitle(getString(R.string.business_matching_reschedule_invitation_title))
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).text =
                        "${
                            String.format(
                                getString(R.string.business_matching_reschedule_info),
                                "${navArgs.person.firstName} ${navArgs.person.lastName}"
                            )
                        } ${getString(R.string.business_matching_free_custom_place_info)}"
                    (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).setText(meetingType.session.message)
                    (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).text =
                        getString(R.string.business_matching_reschedule_uppercase)
                }
                is PelraVanMeetingFragmentType.Create -> {
                    setToolbarTitle(getString(R.string.business_matching_new_meeting_title))
                    (findViewCached(R.id.bm_meeting_time_description_text_view) as TextView).text =
                        "${getString(R.string.business_matching_free_custom_place_info)} ${getString(R.string.business_matching_propose_time)}"
                }
            }
        }

        (findViewCached(R.id.bm_meeting_person_view) as PersonView).setOnViewClickListener {
            navigate(NavigationDirections.toUserProfile(navArgs.person.id))
        }

        (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton).setOnClickListener {
            // The dialog always opens at 00:00 and uses the device's 24-hour setting. The picked
            // values go to onFreeTimePicked.
            TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute -> onFreeTimePicked(hourOfDay, minute) },
                0,
                0,
                DateFormat.is24HourFormat(context)
            ).show()
        }

        (findViewCached(R.id.bm_meeting_other_time_slots_button) as MaterialButton).setOnClickListener {
            (findViewCached(R.id.bm_meeting_other_time_slots_button) as MaterialButton).gone()
            (findViewCached(R.id.bm_meeting_other_title_text_view) as TextView).visible()
            (findViewCached(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).visible()
        }

        (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).setOnClickListener {
            // A null text becomes "", so the view model always gets a string. The Free flow also
            // sends the custom place text, which is "" whenever that field was hidden.
            val message = (findViewCached(R.id.bm_meeting_message_edit_text) as MaterialEditText).text?.toString().orEmpty()
            if (_componentInfo.type == PelraVanType.Semi) {
                _semiMeetingViewModel.sendMeeting(navArgs.pelraVanMeetingFragmentType, message)
            } else {
                val customPlace = (findViewCached(R.id.bm_meeting_free_custom_place_edit_text) as MaterialEditText).text?.toString().orEmpty()
                _freeMeetingViewModel.sendMeeting(navArgs.pelraVanMeetingFragmentType, message, customPlace)
            }
        }

        (findViewCached(R.id.bm_meeting_swipe_container) as SwipeRefreshLayout).setOnRefreshListener { refreshPlaceholder(true) }

        // Both adapters format times in the event timezone and send taps to onTimeSlotSelected;
        // which list was tapped is not passed on.
        _otherTimeSlotsAdapter = TimeSlotsAdapter(_eventColors, _eventTimezone) { timeSlot -> onTimeSlotSelected(timeSlot) }

        _commonTimeSlotsAdapter = TimeSlotsAdapter(_eventColors, _eventTimezone) { timeSlot -> onTimeSlotSelected(timeSlot) }

        // Pushes slots the Semi view model already holds into the adapters, which must exist
        // first. For a Free component, this property only creates an unobserved view model.
        _semiMeetingViewModel.availableTimeSlots.value?.let { updateCommonTimeSlots(it) }

        _semiMeetingViewModel.otherTimeSlots.value?.let { updateOtherTimeSlots(it) }

        (findViewCached(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).apply {
            // Suggested slots use the same three-column grid and spacing as the other slots and
            // place tags.
            adapter = _commonTimeSlotsAdapter

            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                SpacingItemDecoration(
                    dpToPx(16),
                    dpToPx(5),
                    dpToPx(5)
                )
            )

            itemAnimator = DefaultItemAnimator()
        }

        (findViewCached(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).apply {
            adapter = _otherTimeSlotsAdapter

            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                SpacingItemDecoration(
                    dpToPx(16),
                    dpToPx(5),
                    dpToPx(5)
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Semi: the place spinner is hidden, the slot and place tag are cleared, the day is set, and
     * timeSlotsTrigger is reassigned its own value, because LiveData setValue notifies observers
     * even when the value is unchanged.
     */
    private fun onDaySelected(day: EventDay) {
        val type = _componentInfo.type
        if (type == PelraVanType.Semi) {
            (findViewCached(R.id.bm_meeting_place_spinner) as MeetingSpinner).gone()
            val viewModel = _semiMeetingViewModel
            viewModel.selectedTimeSlot = null
            viewModel.selectedPlaceTag = null
            viewModel.selectedDay.value = day
            viewModel.timeSlotsTrigger.value = viewModel.timeSlotsTrigger.value
        } else if (type == PelraVanType.Free) {
            val viewModel = _freeMeetingViewModel
            val selectedDay = viewModel.selectedDay.value
            // Free reacts only to a different day or the first choice. With day id 3 selected,
            // tapping 3 again does nothing; tapping 4 resets the slot, place tag and other slots.
            if (!(selectedDay != null && day.id == selectedDay.id)) {
                viewModel.selectedPlaceTag = null
                viewModel.selectedDay.value = day
                viewModel.selectedTimeSlot.value = null
                viewModel.otherTimeSlots.value = emptyList()
                val selectedTime = viewModel.selectedTime
                if (selectedTime != null) {
                    // Reapplies the previously chosen clock time, so the hour and minute carry
                    // over to the new day.
                    viewModel.addTime(selectedTime.hour, selectedTime.minute)
                }
                // Self-assignment re-notifies observers of the free-ride days, so data derived
                // from them is recomputed for the new day before the slots are requested.
                viewModel.freeRideDaysWithSessions.value = viewModel.freeRideDaysWithSessions.value
                viewModel.getTimeSlots()
            }
        }
    }

    private fun onDaysUpdated(days: List<EventDay>?) {
        (findViewCached(R.id.bm_meeting_days_layout) as DaysLayout).setDays(days ?: emptyList())
        if (days.isNullOrEmpty()) {
            val type = _componentInfo.type
            if (type is PelraVanType.Semi) {
                (findViewCached(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder)
                    .setText(getString(R.string.business_matching_semi_empty_suggestions_placeholder))
            } else if (type is PelraVanType.Free) {
                (findViewCached(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder)
                    .setText(getString(R.string.business_matching_free_empty_dates_placeholder))
            }
            showPlaceholder()
        } else {
            showContent()
        }
    }

    private fun onPlaceTagSelected(placeTag: PelraVanPlaceTagDomainModel?) {
        val type = _componentInfo.type
        if (type == PelraVanType.Semi) {
            _semiMeetingViewModel.selectedPlaceTag = placeTag
        } else if (type == PelraVanType.Free) {
            val viewModel = _freeMeetingViewModel
            viewModel.selectedPlaceTag = placeTag
            // Self-assignment of the selected time slot re-notifies its observers, so whatever
            // depends on slot and place together is reevaluated with the new tag.
            viewModel.selectedTimeSlot.value = viewModel.selectedTimeSlot.value
        }
    }

    private fun onTimeSlotSelected(timeSlot: TimeSlot) {
        if (_componentInfo.type == PelraVanType.Semi) {
            val viewModel = _semiMeetingViewModel
            // Semi: a new slot invalidates the earlier place choice. Re-setting selectedDay
            // notifies its observers, and the adapter is cleared before the spinner receives the
            // slot's places.
            viewModel.selectedPlaceTag = null
            viewModel.selectedTimeSlot = timeSlot
            viewModel.selectedDay.value = viewModel.selectedDay.value
            val spinner = findViewCached(R.id.bm_meeting_place_spinner) as MeetingSpinner
            _placesAdapter.clear()
            spinner.setPlaces(timeSlot.places)
            spinner.visible()
        } else {
            val viewModel = _freeMeetingViewModel
            val otherTimeSlots = viewModel.otherTimeSlots.value
            val endTime = timeSlot.timeEnd
            val startTime = timeSlot.timeStart
            // The selection is recorded only when other slots exist. A slot from 10:00 to 10:30
            // gives a duration of 1,800,000 ms, and the matching item, compared by equality,
            // becomes Selected while every other item becomes Unselected.
            if (otherTimeSlots != null) {
                viewModel.selectedStartTime = startTime
                viewModel.selectedDuration = endTime - startTime
                viewModel.otherTimeSlots.value = otherTimeSlots.map { item ->
                    if (item.timeSlot == timeSlot) {
                        TimeSlotItem.Selected(item.timeSlot)
                    } else {
                        TimeSlotItem.Unselected(item.timeSlot)
                    }
                }
                viewModel.selectedPlaceTag = null
                viewModel.selectedTimeSlot.value = timeSlot
            }
            (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton).text =
                DateFormatter.formatTime(
                    startTime,
                    DateFormat.is24HourFormat(context),
                    _mainViewModel.timeZoneId!!
                )
            (findViewCached(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar)
                .timeDurationInMilliseconds = endTime - startTime
        }
    }

    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Close -> {
                // Coming from person selection pops back to pelraVanFragment, which stays
                // on the stack, so the intermediate screens are skipped.
                if (navArgs.navigationOrigin == PelraVanMeetingNavigationOrigin.PelraVanChoosePerson) {
                    findNavController().popBackStack(R.id.pelraVanFragment, false)
                } else {
                    findNavController().navigateUp()
                }
            }
            is ViewEvent.TimeSlotValidationError -> showSnackbar(
                getString(R.string.business_matching_meeting_validation_time_slot_error),
                R.color.snackbar_red_background_color
            )
            is ViewEvent.SemiPlaceNotSelected -> showSnackbar(
                getString(R.string.business_matching_select_place),
                R.color.snackbar_red_background_color
            )
            is ViewEvent.CustomPlaceVisibilityChanged -> {
                val customPlaceEditText = findViewCached(R.id.bm_meeting_free_custom_place_edit_text) as MaterialEditText
                if (event.isVisible) {
                    // The listener removes itself on its first layout pass and then requests
                    // focus. The field is laid out after becoming visible, so focus goes to it
                    // only once.
                    customPlaceEditText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            customPlaceEditText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            customPlaceEditText.requestFocus()
                        }
                    })
                    customPlaceEditText.visible()
                } else {
                    customPlaceEditText.gone()
                    // Clearing the text on hide means a later send passes an empty custom place.
                    customPlaceEditText.setText("")
                }
            }
            is ViewEvent.TimeTextUpdated -> {
                (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton).text = event.text
            }
            is ViewEvent.FreeTimeError -> showSnackbar(
                getString(R.string.business_matching_free_time_error),
                R.color.snackbar_red_background_color
            )
            is ViewEvent.FreePlaceNotSelected -> showSnackbar(
                getString(R.string.business_matching_select_place),
                R.color.snackbar_red_background_color
            )
            else -> Unit
        }
    }

    fun updateCommonTimeSlots(timeSlots: List<TimeSlotItem>?) {
        // showContent is called only for a non-empty list; an empty list never switches to the
        // placeholder from this method.
        _commonTimeSlotsAdapter.submitList(timeSlots)

        if (!timeSlots.isNullOrEmpty()) {
            showContent()
        }

        if (_componentInfo.type == PelraVanType.Free) {
            // For Free, the suggested section appears only with more than one slot, so a single
            // slot (size 1) hides it. Semi shows the section for any non-empty list.
            if (timeSlots!!.size > 1) {
                (findViewCached(R.id.bm_meeting_suggested_title_text_view) as TextView).visible()
                (findViewCached(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).visible()
            } else {
                (findViewCached(R.id.bm_meeting_suggested_title_text_view) as TextView).gone()
                (findViewCached(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).gone()
            }
        } else if (timeSlots.isNullOrEmpty()) {
            (findViewCached(R.id.bm_meeting_suggested_title_text_view) as TextView).gone()
            (findViewCached(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).gone()
        } else {
            (findViewCached(R.id.bm_meeting_suggested_title_text_view) as TextView).visible()
            (findViewCached(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).visible()
        }
    }

    fun updateOtherTimeSlots(timeSlots: List<TimeSlotItem>?) {
        _otherTimeSlotsAdapter.submitList(timeSlots)
        // With nothing to show, the reveal button, title and list are all hidden.
        if (timeSlots.isNullOrEmpty()) {
            (findViewCached(R.id.bm_meeting_other_time_slots_button) as MaterialButton).gone()

            (findViewCached(R.id.bm_meeting_other_title_text_view) as TextView).gone()

            (findViewCached(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).gone()
        } else {
            // The reveal button is offered only while the list is still collapsed, so after a user
            // expands it, an update does not bring the button back.
            if ((findViewCached(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).visibility != View.VISIBLE) {
                (findViewCached(R.id.bm_meeting_other_time_slots_button) as MaterialButton).visible()
            }

            val hasASelectedTimeSlot = timeSlots.any { it is TimeSlotItem.Selected }
            // A Selected item, as set by onTimeSlotSelected, forces the list open, so the user's
            // choice stays in view.
            if (hasASelectedTimeSlot) {
                (findViewCached(R.id.bm_meeting_other_time_slots_button) as MaterialButton).gone()

                (findViewCached(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).visible()

                (findViewCached(R.id.bm_meeting_other_title_text_view) as TextView).visible()
            }
        }
    }

    fun onFreeTimePicked(hour: Int, minute: Int) {
        val safeEventTimezone = _mainViewModel.timeZoneId!!
        // The date part is today in the event timezone, with the picked hour and minute; this
        // value only builds the button label.
        val currentDateTime = DateTime().withZone(DateTimeZone.forID(safeEventTimezone)).withHourOfDay(hour).withMinuteOfHour(minute)
        // The view model gets the raw hour and minute, then the slots are reloaded for that time.
        _freeMeetingViewModel.addTime(hour, minute)

        (findViewCached(R.id.bm_meeting_free_time_picker_button) as MaterialButton)
            .text = DateFormatter.formatTime(
                currentDateTime.millis,
                DateFormat.is24HourFormat(context),
                safeEventTimezone
            )

        _freeMeetingViewModel.getTimeSlots()
    }

    /**
     * showContent and showPlaceholder each switch the same three views in opposite directions, so
     * exactly one of content or placeholder is visible after either call.
     */
    fun showContent() {
        (findViewCached(R.id.bm_meeting_nested_scroll_view) as NestedScrollView).visible()
        (findViewCached(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).gone()
        (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).visible()
    }

    fun showPlaceholder() {
        (findViewCached(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).visible()
        (findViewCached(R.id.bm_meeting_nested_scroll_view) as NestedScrollView).gone()
        (findViewCached(R.id.bm_meeting_send_button) as MaterialButton).gone()
    }

    /**
     * Nothing happens while the active flow already has slots. When true, Semi reloads the days
     * for the person, and Free loads slots if its days are loaded, otherwise the days. Both false
     * and null show the placeholder.
     */
    fun refreshPlaceholder(shouldRefreshView: Boolean?) {
        if (_componentInfo.type == PelraVanType.Semi && !_semiMeetingViewModel.availableTimeSlots.value.isNullOrEmpty()) return
        if (_componentInfo.type == PelraVanType.Free && !_freeMeetingViewModel.commonTimeSlots.value.isNullOrEmpty()) return
        if (shouldRefreshView == true) {
            if (_componentInfo.type == PelraVanType.Semi) {
                _semiMeetingViewModel.getDays(navArgs.person.id)
            } else if (_componentInfo.type == PelraVanType.Free) {
                val viewModel = _freeMeetingViewModel
                if (viewModel.daysLoaded.get()) {
                    viewModel.getTimeSlots()
                } else {
                    viewModel.getFreeRidesDays()
                }
            }
        } else {
            showPlaceholder()
        }
    }
}

/*
 * Shows the accepted meetings of one PelraVan component, with a day selector, an empty placeholder
 * and buttons tinted from the event colors. On view creation it resolves the component info from
 * the navigation arguments, configures the view model, builds the recycler adapter and asks for
 * meetings to load. Results come back through LiveData observers that are registered when the lazy
 * view model properties are first read. Pusher updates for the same component trigger a reload.
 * Adapter callbacks lead to deletions, thread lookups, or navigation to chat, rescheduling and
 * profile screens.
 */
package com.quaderel.app.ui.event.pelravan

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseVisibilityFragment
import app.ixlebex.PelraVanHostCallbacks
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.event.pelravan.recycler.PelraVanMeetingAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel.ComponentUpdate as ComponentPusherMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import app.inbox2.InboxThreadDomainModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_business_matching_accepted.*
import com.quaderel.app.extension.observe
import matching.StrictBusinessMatchingType
import navigation.MainNavigationDirections
import network.NetworkStateHandler
import progress.ProgressOverlay
import events.FormSelectedEvent
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import pelravan.PelraVanUIModel
import pelravan.ConversationState
import pelravan.NewConversationState
import pelravan.MeetingDeletedState

class PelraVanAcceptedFragment: BaseVisibilityFragment(), PelraVanHostCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: PelraVanPendingFragmentArgs by navArgs()

    /**
     * Observers are attached inside the lazy initializer, so they are registered once, on the
     * first read of this property. That read happens in onViewCreated, before any LiveData value
     * is needed.
     */
    private val _pelraVanViewModel: PelraVanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PelraVanViewModel::class.java).also {
            observe(it.trigger, ::updateFragmentState)
            observe(it.daysWithMeetingsLiveData, ::onDaysUpdate)
            observe(it.meetingItemsLiveData, ::onMeetingsUpdate)
            observe(it.successSubject, ::updateNetworkState)
        }
    }

    /**
     * Set once the deep link has been recognised, so later meeting-list emissions skip re-parsing
     * the link.
     */
    private var isRoomLinkHandled = false

    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Created in onViewCreated after the event colors are loaded, because the adapter takes them
     * as a constructor argument.
     */
    private lateinit var _meetingsRecyclerAdapter: PelraVanMeetingAdapter

    /**
     * Also scoped to the activity, and also registers its observer lazily. The explicit property
     * read below the load call is what starts listening for pusher messages.
     */
    private val _pusherViewModel: PusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java).also {
            observe(it.pusherStatusEvent, ::updateComponent)
        }
    }

    private lateinit var _eventColors: EventColorsDomainModel

    private lateinit var _pelraVanComponentInfo: ComponentInfoDomainModel.PelraVan

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_business_matching_accepted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before setupListeners, the adapter and showInfoDialog, all of which read this
        // lateinit value.
        _pelraVanComponentInfo = ComponentInfoModelMapper.getPelraVanComponentInfo(args.component)

        // Tells the shared view model which component this screen is for. The later onboarding
        // check and updateComponent both read the component id back from fragmentType.
        _pelraVanViewModel.setFragmentType(args.component, true)

        // Wires the view model's error stream to a progress overlay for this fragment.
        NetworkStateHandler(this, ProgressOverlay(this), _pelraVanViewModel.errorSubject)

        // Runs before the adapter is built, since it initialises _eventColors.
        setupEventColors()
        setupListeners()

        _meetingsRecyclerAdapter = PelraVanMeetingAdapter(
            _pelraVanComponentInfo,
            true,
            _eventColors,
            this
        )
        // If the view model already holds a list, for example after the view is recreated, it is
        // shown at once instead of waiting for the next emission.
        _pelraVanViewModel.meetingItemsLiveData.value?.let {
            _meetingsRecyclerAdapter.submitList(it)
        }

        bm_accepted_recycler_view.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.item_space_divider_1dp
                        )!!
                    )
                }
            )
            adapter = _meetingsRecyclerAdapter
        }

        // For the strict matching type, users cannot add meetings themselves, so the add button is
        // hidden and the placeholder text is replaced.
        if (_pelraVanComponentInfo.type == StrictBusinessMatchingType) {
            bm_accepted_add_meeting_button.hide()
            bm_accepted_empty_placeholder.setText(
                this.getString(R.string.business_matching_strict_no_meetings_yet)
            )
        }

        _pelraVanViewModel.loadMeetings(false)

        // Accessing the lazy property starts observing pusher messages
        _pusherViewModel
        // Shows the onboarding dialog at most once per component id. For component id 42 the flag
        // key is "_business_matching_onboarding_key_42". A missing key reads as false, so the
        // first visit shows the dialog.
        if (_pelraVanComponentInfo.onboardingVisible) {
            var shouldShowOnboarding = false
            val viewModel = _pelraVanViewModel
            viewModel.fragmentType.value?.let { type ->
                val componentId = type.component.id
                shouldShowOnboarding = !viewModel.sharedPreferencesRepository.sharedPreferences
                    .getBoolean("_business_matching_onboarding_key_$componentId", false)
            }
            // The flag is written with commit, which is synchronous, before the dialog is shown. A
            // quick revisit therefore does not show it twice.
            if (shouldShowOnboarding) {
                _pelraVanViewModel.fragmentType.value?.let { type ->
                    _pelraVanViewModel.sharedPreferencesRepository.sharedPreferences.edit()
                        .putBoolean("_business_matching_onboarding_key_${type.component.id}", true)
                        .commit()
                }
                showInfoDialog()
            }
        }
    }

    private fun setupEventColors() {
        _eventColors = _mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val secondaryColor = Color.parseColor(_eventColors.accentColor)

        // Day selections from this layout are routed to onDayChanged.
        bm_accepted_days_layout.setup(_eventColors, ::onDayChanged)

        bm_accepted_determine_availability_button.apply {
            setTextColor(ColorStateList.valueOf(primaryColor))
        }
        bm_accepted_add_meeting_button.apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
            setIconTint(ColorStateList.valueOf(secondaryColor))
        }
    }

    /**
     * Each button gets a PelraVanClickListener with a distinct integer code, 0, 1 or 2, and the
     * listener distinguishes the buttons by that code.
     */
    private fun setupListeners() {
        bm_accepted_determine_availability_button.setOnClickListener(
            PelraVanClickListener(this, 0)
        )

        bm_accepted_add_meeting_button.setOnClickListener(
            PelraVanClickListener(this, 1)
        )

        bm_accepted_empty_placeholder.setOnClickListener(
            PelraVanClickListener(this, 2)
        )

        // The toolbar belongs to the activity, so it may be absent; the safe calls then skip the
        // info listener.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnInfoClickListener {
            showInfoDialog()
        }
    }

    override fun onFragmentShown() {
        // Assigning the current value back to the LiveData re-dispatches it to active observers.
        // This refreshes the screen when it becomes visible again without changing the selection.
        _pelraVanViewModel.selectedDayLiveData.value = _pelraVanViewModel.selectedDayLiveData.value
    }

    override fun onFragmentHidden() {
        // no-op
    }

    /**
     * Consumes one-off UI results from the view model. Thread lookups end in a chat screen, and
     * deletions show a green snackbar.
     */
    private fun updateFragmentState(state: PelraVanUIModel) {
        when (state) {
            is ConversationState -> {
                showConversation(thread = state.thread, user = state.user)
            }
            is NewConversationState -> {
                showConversation(thread = null, user = state.user)
            }
            is MeetingDeletedState -> {
                showSnackbar(
                    getString(R.string.business_matching_delete_meeting_sucess),
                    R.color.snackbar_green_background_color
                )
            }
        }
    }

    /**
     * The day selector is hidden when there are no days and shown otherwise.
     */
    private fun onDaysUpdate(days: List<EventDayDomainModel>?) {
        bm_accepted_days_layout.setDays(days)
        if (days.isNullOrEmpty()) {
            bm_accepted_days_layout.hide()
        } else {
            bm_accepted_days_layout.show()
        }
    }

    /**
     * A null or empty list swaps the recycler for the placeholder, which is also clickable.
     */
    private fun onMeetingsUpdate(meetingItems: List<PelraVanMeetingDomainModel>?) {
        _meetingsRecyclerAdapter.submitList(meetingItems)
        if (meetingItems.isNullOrEmpty()) {
            bm_accepted_recycler_view.hide()
            bm_accepted_empty_placeholder.show()
        } else {
            bm_accepted_empty_placeholder.hide()
            bm_accepted_recycler_view.show()
            if (!isRoomLinkHandled) {
                args.link?.split("/")?.let { uriSegments ->
                    if (uriSegments.getOrNull(4) == "accepted" &&
                        uriSegments.getOrNull(5) == "room" &&
                        uriSegments.getOrNull(6) != null
                    ) {
                        isRoomLinkHandled = true
                    }
                }
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    private fun updateComponent(message: PusherMessageModel) {
        val viewModel = _pelraVanViewModel
        // Only component-update messages are considered; other pusher message types are ignored.
        if (message is ComponentPusherMessage) {
            // Reload only when the update concerns the currently shown component
            if (viewModel.fragmentType.value?.component?.id == message.componentId) {
                viewModel.loadMeetings(false)
            }
        }
    }

    /**
     * Stores the new day, then re-emits fragmentType unchanged so that observers of either value
     * are notified.
     */
    private fun onDayChanged(day: EventDayDomainModel) {
        _pelraVanViewModel.selectedDayLiveData.value = FormSelectedEvent(day)
        _pelraVanViewModel.fragmentType.value = _pelraVanViewModel.fragmentType.value
    }

    /**
     * A null thread opens a new chat with id -1 and the user's id, titled for example "Ann Lee".
     * An existing thread opens by its id with no user id.
     */
    private fun showConversation(thread: InboxThreadDomainModel?, user: UserDomainModel) {
        val directions = when (thread) {
            null -> {
                val chatName = "${user.firstName} ${user.lastName}"
                MainNavigationDirections.actionGlobalChat(
                    -1,
                    chatName,
                    user.id
                )
            }

            else -> {
                // The title falls back from the thread name, to the thread user's full name, to
                // the deleted-user string.
                val chatName = thread.name ?: thread.user?.let {
                    "${it.firstName} ${it.lastName}"
                } ?: getString(R.string.inbox_deleted_user)
                MainNavigationDirections.actionGlobalChat(
                    thread.id,
                    chatName,
                    null
                )
            }
        }

        navigate(directions)
    }

    /**
     * Needs both _pelraVanComponentInfo and _eventColors to be initialised, which onViewCreated
     * guarantees before any click can reach this method.
     */
    private fun showInfoDialog() {
        navigate(
            PelraVanInfoDirections(
                args.component.id,
                _pelraVanComponentInfo,
                _eventColors
            )
        )
    }

    override fun onMeetingInfoClicked(data: PelraVanMeetingDomainModel) {
        // no-op
    }

    override fun onMeetingSelected(data: PelraVanMeetingDomainModel) {
        // On success the view model emits MeetingDeletedState, which updateFragmentState turns
        // into the snackbar.
        _pelraVanViewModel.deleteMeeting(data)
    }

    override fun onMeetingDetailsClicked(data: PelraVanMeetingDomainModel) {
        // no-op
    }

    override fun onMeetingActionClicked(data: PelraVanMeetingDomainModel) {
        // The reschedule target is the other participant. If the current user sent the meeting,
        // the receiver is used; otherwise the sender is.
        val recipient = data.sender.let { user ->
            if (user.id == _pelraVanViewModel.storageRepository.getUserId()) {
                data.receiver
            } else {
                user
            }
        }

        navigate(
            MainNavigationDirections.actionGlobalPelraVanMeeting(
                args.component,
                recipient,
                PelraVanMeetingFragmentType.Reschedule(data),
                PelraVanMeetingNavigationOrigin.PelraVan
            )
        )
    }

    override fun onUserClicked(user: UserDomainModel) {
        // The view model answers through trigger with either ConversationState or
        // NewConversationState.
        _pelraVanViewModel.checkIfThreadExists(user)
    }

    override fun onUserProfileClicked(userId: String) {
        navigate(MainNavigationDirections.actionGlobalUserProfile(userId))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any lazy view
        // model property can be read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

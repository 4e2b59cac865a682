/*
 * Shows the pending meetings of the component passed in the navigation args, and turns list
 * callbacks into meeting actions. The view model is built lazily on first access, and at that
 * moment it registers observers on its trigger, pending list and success streams. These observers
 * open the meeting screen, show snackbars, switch between the list and the empty placeholder, and
 * handle network state. Accept and reject build their params from the view model's current
 * fragment type, so setFragmentType in onViewCreated must run before them. Each action subscribes
 * a MeetingActionObserver and adds it to the view model's disposables.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVisibilityFragment
import pelravan.PelraVanPendingClickListener
import pelravan.PelraVanPendingFragmentArgs
import pelravan.MeetingAcceptedState
import pelravan.MeetingActionObserver
import pelravan.MeetingDeclinedState
import pelravan.MeetingDeletedState
import pelravan.MeetingSelectedState
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.event.pelravan.recycler.PelraVanMeetingAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import dates.DateFormatter
import directions.NavigationDirections
import javax.inject.Inject
import app.ixlebex.PelraVanHostCallbacks
import com.quaderel.app.extension.observe
import app.loading.ProgressOverlay2
import meetingtype.OnlineMeetingType
import params.AcceptMeetingParams
import params.RejectMeetingParams
import providers.ProvidersModule
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import viewmodel.ViewModelFactory

class PelraVanPendingFragment : BaseVisibilityFragment(), PelraVanHostCallbacks {

    private val args: PelraVanPendingFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The lazy block runs once per fragment instance, so each observer is registered only once. It
     * needs viewModelFactory, which is injected in onAttach, and its first access is the
     * setFragmentType call in onViewCreated.
     */
    private val _pelraVanViewModel: PelraVanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PelraVanViewModel::class.java).apply {
            // A MeetingSelectedState opens the meeting screen with an Accept type, while accept,
            // delete and decline results each show a green snackbar.
            observe(trigger) {
                when (it) {
                    is MeetingSelectedState -> openMeetingWithType(
                        it.selectedMeeting,
                        PelraVanMeetingFragmentType.Accept(it.selectedMeeting)
                    )
                    is MeetingAcceptedState -> showSnackbar(
                        getString(R.string.business_matching_accept_meeting_sucess),
                        R.color.snackbar_green_background_color
                    )
                    is MeetingDeletedState -> showSnackbar(
                        getString(R.string.business_matching_delete_meeting_sucess),
                        R.color.snackbar_green_background_color
                    )
                    is MeetingDeclinedState -> showSnackbar(
                        getString(R.string.business_matching_decline_meeting_sucess),
                        R.color.snackbar_green_background_color
                    )
                }
            }

            // _meetingsRecyclerAdapter is lateinit and is only assigned later in onViewCreated, so
            // it must be set before this observer receives a list.
            observe(pendingMeetingsLiveData) { pendingMeetings ->
                _meetingsRecyclerAdapter.submitList(pendingMeetings)

                // A null list and an empty list are handled the same way: the recycler view is
                // hidden and the placeholder is shown.
                if (pendingMeetings.isNullOrEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.bm_pending_recycler_view).hide()
                    requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_pending_empty_placeholder).show()
                } else {
                    requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_pending_empty_placeholder).hide()
                    requireView().findViewById<RecyclerView>(R.id.bm_pending_recycler_view).show()
                }
            }

            observe(successSubject) { this@PelraVanPendingFragment.handleNetworkState(it) }
        }
    }

    private lateinit var _meetingsRecyclerAdapter: PelraVanMeetingAdapter

    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            MainViewModel::class.java
        )
    }

    private lateinit var _eventColors: EventColorsDomainModel
    private lateinit var _pelraVanComponentInfo: ComponentInfoDomainModel.PelraVan

    /**
     * Injection runs before super.onAttach so that viewModelFactory is set before anything touches
     * the lazy view models.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onFragmentHidden() {}

    override fun onFragmentShown() {}

    override fun onUserClicked(user: UserDomainModel) {}

    /**
     * Navigates to the profile of the given user id.
     */
    override fun onMessageReceived(userId: String) = navigate(NavigationDirections.toUserProfile(userId))

    /**
     * This callback opens the meeting screen with a Reschedule type.
     */
    override fun onMeetingActionClicked(meeting: PelraVanMeetingDomainModel) {
        with(_pelraVanViewModel) {
            openMeetingWithType(meeting, PelraVanMeetingFragmentType.Reschedule(meeting))
        }
    }

    /**
     * Selecting a meeting calls deleteMeeting on the view model.
     */
    override fun onMeetingSelected(meeting: PelraVanMeetingDomainModel) = _pelraVanViewModel.deleteMeeting(meeting)

    override fun onAcceptMeetingClicked(meeting: PelraVanMeetingDomainModel) {
        val viewModel = _pelraVanViewModel
        val isOnline = meeting.meetingType is OnlineMeetingType
        val startTime = meeting.startTime
        val endTime = meeting.endTime
        val placeTag = meeting.placeTag
        val locationId = meeting.sessionId
        // An online meeting may give meetingUrl in place of locationId or placeTag
        val canAccept = if (isOnline) {
            val meetingUrl = meeting.customPlace
            !((locationId == null && meetingUrl == null) || startTime == null || endTime == null ||
                (placeTag == null && meetingUrl == null))
        } else {
            !(locationId == null || startTime == null || endTime == null || placeTag == null)
        }
        if (canAccept) {
            // Throws if setFragmentType has not yet given fragmentType a value.
            val component = viewModel.fragmentType.value!!.component
            val params = AcceptMeetingParams(
                component.eventId,
                component.id,
                meeting.sessionId,
                meeting.id,
                placeTag?.id,
                DateFormatter.formatTimestamp(startTime!!),
                DateFormatter.formatTimestamp(endTime!!),
                null,
                ComponentInfoModelMapper.getPelraVanComponentInfo(component).type
            )
            val acceptSingle = viewModel.acceptMeetingUseCase.execute(params)
            // The accept path passes 0 as the last argument and the reject path passes 1.
            val observer = MeetingActionObserver(viewModel, viewModel.successSubject, viewModel.errorSubject, 0)
            acceptSingle.subscribe(observer)
            viewModel.disposables.add(observer)
        } else {
            // When data is missing, the meeting is posted to trigger instead of being accepted.
            // The trigger observer then opens it with an Accept type so the user can complete it.
            viewModel.trigger.postValue(MeetingSelectedState(meeting))
        }
    }

    private fun openMeetingWithType(
        meeting: PelraVanMeetingDomainModel,
        type: PelraVanMeetingFragmentType
    ) {
        // The counterpart is chosen against the stored user id: if the current user sent the
        // meeting, the receiver is shown, otherwise the sender is.
        val otherUser = if (meeting.sender.id == _pelraVanViewModel.storageRepository.userId) {
            meeting.receiver
        } else {
            meeting.sender
        }
        navigate(
            NavigationDirections.toPelraVanMeeting(
                args.component, otherUser, type, PelraVanMeetingNavigationOrigin.PelraVan
            )
        )
    }

    /**
     * This callback rejects the meeting. It builds RejectMeetingParams from the current component
     * and the meeting id.
     */
    override fun onMeetingInfoClicked(meeting: PelraVanMeetingDomainModel) {
        val viewModel = _pelraVanViewModel
        val component = viewModel.fragmentType.value!!.component
        val params = RejectMeetingParams(
            component.eventId,
            component.id,
            meeting.id,
            ComponentInfoModelMapper.getPelraVanComponentInfo(component).type
        )
        val useCase = viewModel.rejectMeetingUseCase
        // The Single comes from wrapping the repository's rejectMeeting call in applySchedulers,
        // not from calling execute on the use case.
        val rejectSingle = useCase.applySchedulers(useCase.pelraVanRepository.rejectMeeting(params))
        val observer = MeetingActionObserver(viewModel, viewModel.successSubject, viewModel.errorSubject, 1)
        rejectSingle.subscribe(observer)
        viewModel.disposables.add(observer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_business_matching_pending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Component info is derived from the args before the adapter that needs it is created.
        _pelraVanComponentInfo =
            ComponentInfoModelMapper.getPelraVanComponentInfo(args.component)
        // Setting the fragment type here is the first access to the view model, which also
        // registers its observers.
        _pelraVanViewModel.setFragmentType(args.component, false)
        ProvidersModule(this, ProgressOverlay2(this), _pelraVanViewModel.errorSubject)

        // Throws if the main view model has no event colors. Color.parseColor throws
        // IllegalArgumentException on any color string it cannot parse.
        _eventColors = _mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.textColor)

        // The add button takes the event's primary color as its background, and its text and icon
        // take the event's text color.
        with(view.findViewById<MaterialButton>(R.id.bm_pending_add_meeting_button)) {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        // The button and the placeholder share one listener class, told apart by the int argument,
        // 0 or 1.
        view.findViewById<MaterialButton>(R.id.bm_pending_add_meeting_button)
            .setOnClickListener(PelraVanPendingClickListener(this, 0))

        view.findViewById<EmptyStatePlaceholder>(R.id.bm_pending_empty_placeholder)
            .setOnClickListener(PelraVanPendingClickListener(this, 1))

        _meetingsRecyclerAdapter = PelraVanMeetingAdapter(
            _pelraVanComponentInfo,
            false,
            _eventColors,
            this
        )
        // Submits any list the view model already holds, so the list shows without waiting for the
        // next emission.
        _pelraVanViewModel.pendingMeetingsLiveData.value?.let {
            _meetingsRecyclerAdapter.submitList(it)
        }

        with(view.findViewById<RecyclerView>(R.id.bm_pending_recycler_view)) {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // Throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp)!!)
                }
            )

            adapter = _meetingsRecyclerAdapter
        }
    }
}

/*
 * Shows another user's profile and routes its actions: friend requests, messaging, video calls,
 * reporting, tag filtering and meeting booking. On attach the fragment is injected and tracked,
 * and the first use of the view model registers eight observers that feed the update handlers
 * below. onViewCreated wires the toolbar callbacks, starts the user load, and either reuses values
 * the view model already holds or asks it to compute them. Most actions first go through
 * MainActivity.onClick, which reports whether the user is authorized, and call the view model only
 * when it says yes; outcome states return through updateFragmentState.
 */
package com.quaderel.app.ui.global.profile.userprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.onClick
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import com.quaderel.app.extension.callPhone
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.openEmail
import util.openUrl as openWebsite
import com.quaderel.app.extension.shareEmail as sendEmail
import listener.AddInboxThreadFragmentModule
import listener.UserProfileAnswerClickListener
import loading.LoadingViewProvider
import logging.logViewEvent
import navigation.UserProfileFragmentDirections
import progress.ProgressObserver
import tracking.ViewTracker
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import javax.inject.Inject

class UserProfileFragment : Fragment(), UserProfileAnswerClickListener,
        AddInboxThreadFragmentModule, PopupMenu.OnMenuItemClickListener {

    /**
     * Supplies userUuid, instance, channel and the other values read throughout; instance chooses
     * between the exhibitor contact load and the plain user load.
     */
    private val args: UserProfileArgs by navArgs()

    /**
     * Guards the channel-driven video call in updateUserState so it starts at most once per
     * fragment instance, even when the user data is delivered again, for example after a reconnect
     * reload.
     */
    private var userLoadRequested = false

    /**
     * Filled by AndroidSupportInjection in onAttach; both lazy view models read it, so neither may
     * be touched before onAttach runs.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy block runs once per fragment instance, so the observers below are attached once, on
     * first access, which here is in onViewCreated. Each observer maps one view model stream to
     * one handler, for example userData to updateUserState and loadingState to
     * onPelraVanComponentsUpdate.
     */
    private val _userProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UserProfileViewModel::class.java].apply {
            observe(userData, ::updateUserState)
            observe(pelraVanComponentsLiveData, ::updateUserTags)
            observe(toastMessage, ::updateFragmentState)
            observe(successSubject, ::updateNetworkState)
            observe(userLiveData, ::onFriendStatusChanged)
            observe(resourceProvider, ::updateConnectionState)
            observe(loadingState, ::onPelraVanComponentsUpdate)
            observe(errorLiveData, ::onFilterTagsUpdate)
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so the event colors read in onViewCreated
     * come from state shared with the activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    private var eventColors: EventColorsDomainModel? = null

    /**
     * Set only by updateUserState. The Sending state and the business matching navigation read
     * it and throw if the user has not loaded yet; the report menu item does nothing until then.
     */
    private lateinit var _user: UserDomainModel

    /**
     * Cached children views
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Injection happens before super.onAttach and before any view model access. The view is
     * tracked and logged with the profile's userUuid as the item id.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.UserProfileViewTag
        ViewTracker(viewTag, null, args.userUuid).register(this)
        logViewEvent(viewTag, itemId = args.userUuid)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_user_profile, container, false)

    /**
     * Clearing the cache here keeps a recreated view hierarchy from being served views that
     * belonged to the destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onQrCodeClick(qrCode: String) {
        navigate(UserProfileFragmentDirections.actionToQrCode(qrCode, null, null, true, true))
    }

    override fun onWebsiteClick(url: String?) {
        context?.openWebsite(url)
    }

    override fun onPersonClick(person: IPerson?) {
        navigate(UserProfileFragmentDirections.actionToPersonProfile(person))
    }

    override fun onAvatarClick() {}

    override fun onPhoneClick(phone: String?) {
        context?.callPhone(phone)
    }

    override fun onEmailClick(email: String?) {
        context?.openEmail(email)
    }

    /**
     * The thread check takes a list of user ids; here it is always the single profile user. Its
     * ThreadReady and Sending outcomes are handled in updateFragmentState.
     */
    override fun onSendMessageClick() {
        (activity as MainActivity).onClick(ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                _userProfileViewModel.checkIfThreadExists(listOf(args.userUuid))
            }
        }
    }

    override fun onAddToFriendsClick() {
        (activity as MainActivity).onClick(ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                _userProfileViewModel.addToFriends(args.userUuid)
            }
        }
    }

    /**
     * Returns true for the two handled items so the popup treats them as consumed; any other id
     * returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete_user_from_friends -> {
                _userProfileViewModel.deleteUserFromFriends(args.userUuid)
                true
            }
            R.id.report_user -> {
                // Reporting needs the loaded user's id in the email subject, so before the user
                // loads the item is consumed without doing anything.
                if (::_user.isInitialized) {
                    requireContext().sendEmail(
                        getString(R.string.email_report_subject_user) + _user.id
                    )
                }
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured once per view creation and passed to the profile layout each time the user is
        // set.
        eventColors = mainViewModel.eventColors
        ProgressObserver(this, LoadingViewProvider(this), _userProfileViewModel.errorSubject)
        findCachedView<ImageButton>(R.id.person_profile_meeting_icon)!!.setOnClickListener {
            onMeetingButtonClick()
        }
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            onVideoCallListener = {
                (activity as MainActivity).onClick(ViewTag.UserProfileViewTag) { isAuthorized ->
                    if (isAuthorized) {
                        _userProfileViewModel.joinVideoCallWithUser()
                    }
                }
            }
            // The menu is picked from the current friend flag: only a value of true gives the
            // friend menu with the remove action, while false or a not yet loaded null gives the
            // non-friend menu.
            onDotsClickListener = { view ->
                val popup = PopupMenu(context, view)
                popup.setOnMenuItemClickListener(this@UserProfileFragment)
                popup.inflate(
                    if (_userProfileViewModel.userLiveData.value == true) {
                        R.menu.user_profile_actions
                    } else {
                        R.menu.user_profile_actions_not_friend
                    }
                )
                popup.show()
            }
        }
        // Starts the initial load; updateConnectionState repeats the same choice when the
        // connection returns.
        if (args.instance) {
            _userProfileViewModel.getExhibitorContactUser(args.userUuid)
        } else {
            _userProfileViewModel.getUser(args.userUuid)
        }
        (_userProfileViewModel.userLiveData.value as Boolean?)?.let {
            updateFriendsButton(it)
        } ?: run {
            _userProfileViewModel.userUuidLiveData.value = args.userUuid
        }
        // A cached component list only sets the meeting button's visibility; without one the view
        // model is asked to set up the button, with false as its second argument.
        _userProfileViewModel.loadingState.value?.let {
            updateMeetingButton(it)
        } ?: run {
            _userProfileViewModel.setupPelraVanButton(args.userUuid, false)
        }
        (_userProfileViewModel.errorLiveData.value as List<ITag>?)?.let {
            findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!.setFilterTags(it) { tag -> onUserTagClick(tag) }
        } ?: run {
            _userProfileViewModel.setupFilterTags(args.userUuid)
        }
    }

    /**
     * Reapplies the cached friend flag so the add-to-friends button matches the latest value when
     * the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        (_userProfileViewModel.userLiveData.value as Boolean?)?.let {
            updateFriendsButton(it)
        }
    }

    private fun onUserTagClick(tag: ITag) {
        (activity as MainActivity).onClick(ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                _userProfileViewModel.findAttendeeComponentAndNavigate(tag.id)
            }
        }
    }

    /**
     * Uses whatever component list loadingState holds right now, which may be null;
     * showPelraVanComponentsBottomSheet handles that case.
     */
    internal fun onMeetingButtonClick() {
        (activity as MainActivity).onClick(ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                showPelraVanComponentsBottomSheet(_userProfileViewModel.loadingState.value)
            }
        }
    }

    /**
     * Looks the view up only on a cache miss and caches only non-null results, so a lookup made
     * before the view exists, or for an id the layout lacks, returns null and is retried on the
     * next call.
     */
    private fun <V : View> findCachedView(@IdRes id: Int): V? {
        return (viewCache[id] ?: run {
            view?.findViewById<View>(id)?.apply {
                viewCache[id] = this
            }
        }) as? V
    }

    private fun updateFriendsButton(friend: Boolean?) {
        // A null flag throws here. The add-to-friends button is hidden once the user is a friend
        // and shown otherwise.
        if (friend!!) {
            findCachedView<LinearLayout>(R.id.person_profile_add_to_friends_button)!!.hide()
        } else {
            findCachedView<LinearLayout>(R.id.person_profile_add_to_friends_button)!!.show()
        }
    }

    private fun updateMeetingButton(componentsList: List<ComponentDomainModel>?) {
        // The meeting button shows only when at least one component is available; null and an
        // empty list both hide it.
        if (componentsList.isNullOrEmpty()) {
            findCachedView<LinearLayout>(R.id.person_profile_meeting_button)!!.hide()
        } else {
            findCachedView<LinearLayout>(R.id.person_profile_meeting_button)!!.show()
        }
    }

    /**
     * The only place the loaded user is stored; later navigation reads it back from _user.
     */
    private fun updateUserState(model: UserProfileUIModel.UserLoaded?) {
        model ?: return
        _user = model.user
        // Hides the toolbar's video call button but never shows it again when a later model has
        // the flag unset.
        if (model.hideVideoCall) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                this.findViewById<ImageView>(R.id.appbar_video_call_button).hide()
            }
        }

        findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!.setUser(
            this,
            _user,
            eventColors,
            model.hideVideoCall
        )

        setToolbarTitle(getString(R.string.user_profile_title))

        // Joins the call only once, when the channel's third segment points to a user
        val channel = args.channel
        // For a channel such as "a/b/users_7", splitting gives three parts and the third starts
        // with "users_", so the call is joined; "a/b" gives only two parts and nothing happens.
        if (channel != null && !userLoadRequested) {
            val channelParts = channel.split("/")
            if (channelParts.size > 2 && channelParts[2].startsWith("users_")) {
                userLoadRequested = true
                _userProfileViewModel.joinVideoCallWithUser()
            }
        }
    }

    private fun updateUserTags(tags: List<ITag>?) {
        if (tags != null) {
            findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!
                .setTags(tags) { tag -> onUserTagClick(tag) }
        }
    }

    private fun updateFragmentState(state: UserProfileUIModel?) {
        state ?: return
        when (state) {
            is UserProfileUIModel.FriendRequestSent -> {
                showSnackbar(getString(R.string.friends_request_sent), R.color.snackbar_green_background_color)
            }
            is UserProfileUIModel.FriendRemoved -> {
                showSnackbar(getString(R.string.friends_friend_removed), R.color.snackbar_green_background_color)
            }
            is UserProfileUIModel.ThreadReady -> {
                // The title falls back in order: the thread's name, then the other user's first
                // and last name, then the deleted-user string.
                val title = state.thread.name ?:
                (state.thread.user?.let { user -> "${user.firstName} ${user.lastName}" })
                ?: getString(R.string.inbox_deleted_user)
                navigate(UserProfileFragmentDirections.actionToInboxThread(state.thread.id, title, null))
            }
            is UserProfileUIModel.Sending -> {
                // Navigates with thread id -1 and the user's id, opening the inbox thread screen
                // with the user's full name as its title.
                with(_user) {
                    navigate(
                        UserProfileFragmentDirections.actionToInboxThread(-1, "$firstName $lastName", id)
                    )
                }
            }
            is UserProfileUIModel.AttendeesReady -> {
                // The state's count is passed as the component id and its id as the tag id.
                navigate(
                    UserProfileFragmentDirections.actionToAttendees(
                        componentId = state.count,
                        title = getString(R.string.attendees_title),
                        tagId = state.id
                    )
                )
            }
            is UserProfileUIModel.NotAvailable -> {
                val message =
                    getString(R.string.user_business_matching_component_not_available)
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
                    .show()
            }
            is UserProfileUIModel.Components -> {
                showPelraVanComponentsBottomSheet(state.components)
            }
            else -> Unit
        }
    }

    private fun updateNetworkState(state: NetworkUIModel?) {
        // With args.instance set, a Connected state is dropped and not shown; every other state,
        // and every state when instance is false, goes to handleNetworkState.
        if (!args.instance || state !is NetworkUIModel.Connected) {
            handleNetworkState(state)
        }
    }

    private fun onFriendStatusChanged(friend: Boolean?) {
        updateFriendsButton(friend)
    }

    private fun updateConnectionState(connected: Boolean?) {
        // A null value throws. Only a true value reloads the user, using the same
        // exhibitor-or-user choice as onViewCreated; false does nothing.
        if (connected!!) {
            if (args.instance) {
                _userProfileViewModel.getExhibitorContactUser(args.userUuid)
            } else {
                _userProfileViewModel.getUser(args.userUuid)
            }
        }
    }

    private fun onPelraVanComponentsUpdate(components: List<ComponentDomainModel>?) {
        updateMeetingButton(components)
    }

    /**
     * Unlike onViewCreated, this passes a null list straight to setFilterTags.
     */
    private fun onFilterTagsUpdate(tags: List<ITag>?) {
        findCachedView<PersonProfileLayout>(R.id.user_profile_layout)!!
            .setFilterTags(tags) {
                onUserTagClick(it)
            }
    }

    /**
     * With no components the view model is asked to set the button up again, this time with true.
     * With exactly one the meeting screen opens directly; with two or more a bottom sheet lets the
     * user pick one.
     */
    private fun showPelraVanComponentsBottomSheet(components: List<ComponentDomainModel>?) {
        when {
            components.isNullOrEmpty() -> {
                _userProfileViewModel.setupPelraVanButton(args.userUuid, true)
            }
            components.size == 1 -> {
                navigateToPelraVan(components.first())
            }
            components.size > 1 -> {
                val singleChoiceDialog = PelraVanComponentsBottomSheetDialog(components) { selectedComponent ->
                    navigateToPelraVan(selectedComponent)
                }
                singleChoiceDialog.show(
                    childFragmentManager, "business_matching_components_dialog_fragment"
                )
            }
        }
    }

    /**
     * Needs _user to be loaded, because the selected component and the user are both passed to the
     * meeting screen in create mode, with the profile as its origin.
     */
    private fun navigateToPelraVan(selectedComponent: ComponentDomainModel) {
        navigate(
            UserProfileFragmentDirections.actionToPelraVanMeeting(
                selectedComponent,
                _user,
                PelraVanMeetingFragmentType.Create,
                PelraVanMeetingNavigationOrigin.UserProfile
            )
        )
    }
}

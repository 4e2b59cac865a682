/*
 * Shows a dialog of actions for one event user, driven by a lazily built view model. The first
 * read of viewModel registers observers that show or hide the lead, friend and bm buttons, fill
 * the person views, and answer pendingLiveData with snackbars or by closing. setupViews makes that
 * first read before it writes userId and calls getEventUser with the navigation arguments, so the
 * observers exist before loading starts. Views are fetched through viewCache, which onDestroyView
 * clears. Touches outside the scroll view close the dialog.
 */
package com.quaderel.app.ui.global.user

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.user.UserActionsDialogFragmentArgs
import app.user.UserDismiss
import app.user.UserEmpty
import app.user.UserEvent
import app.user.UserLoading
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.extension.showSnackbarOnActivity
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dialog.BaseDialogFragment
import com.quaderel.app.extension.observe
import navigation.NavigationHelper
import overlay.ProgressOverlay
import personprofile.UserActionsCallbacks
import progress.ProgressObserver
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible
import java.util.LinkedHashMap
import javax.inject.Inject

class UserActionsDialogFragment : BaseDialogFragment(), UserActionsCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val navArgs by navArgs<UserActionsDialogFragmentArgs>()

    /**
     * Lazy, so the observers below are registered on the first access. The getCachedView calls
     * inside them return null when the fragment has no view, and the unchecked casts would then
     * throw.
     */
    val viewModel: UserActionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserActionsViewModel::class.java).apply {
            // UserLoading is set by AddToFriendsSuccessCallback, so it means the request went out.
            // UserEmpty and UserEvent put their error snackbar on the activity, so the message is
            // not tied to the dialog that closes right after it.
            observe(pendingLiveData) { user ->
                when (user) {
                    is UserLoading -> {
                        showSnackbar(getString(R.string.friends_request_sent),
                            R.color.snackbar_green_background_color)
                    }
                    is UserDismiss -> {
                        closeDialog()
                    }
                    is UserEmpty -> {
                        activity?.showSnackbarOnActivity(getString(R.string.lead_scan_user_not_an_attendee_error),
                            R.color.snackbar_red_background_color)

                        closeDialog()
                    }
                    is UserEvent -> {
                        activity?.showSnackbarOnActivity(getString(R.string.lead_scan_user_unknown_user_error),
                            R.color.snackbar_red_background_color)

                        closeDialog()
                    }
                }
            }

            // Network states go through handleNetworkState, including failures passed on by
            // AddToFriendsErrorCallback.
            observe(refreshUserTrigger) { handleNetworkState(it) }

            // A non-null user themes the profile layout and resets the person view with loading()
            // before populating it. A null user clears the person view with empty().
            observe(eventUserLiveData) { eventUser ->
                eventUser?.let {
                    (getCachedView(R.id.user_actions_person_profile_layout) as PersonProfileLayout).let { personProfileLayout ->
                        personProfileLayout.applyTheme(this@UserActionsDialogFragment,
                            viewModel.appSettings.theme,
                            eventUser.user)
                    }

                    (getCachedView(R.id.user_actions_person_layout) as PersonView).let { personView ->
                        personView.loading()
                        personView.populate(eventUser.user, false, true)
                    }
                } ?: run {
                    (getCachedView(R.id.user_actions_person_layout) as PersonView).empty()
                }
            }

            // The friend button is shown only when the value is exactly false; both true and null
            // hide it.
            observe(eventUserComponentsLiveData) {
                (getCachedView(R.id.user_actions_friend_button) as MaterialButton).apply {
                    if (it == false)
                        visible()
                    else
                        gone()
                }
            }

            // The lead button is shown only when the value is exactly true; both false and null
            // hide it.
            observe(primaryComponentLiveData) {
                (getCachedView(R.id.user_actions_lead_button) as MaterialButton).apply {
                    if (it == true)
                        visible()
                    else
                        gone()
                }
            }

            // Same rule as the lead button: only exactly true shows the bm button.
            observe(eventUserStatusLiveData) {
                (getCachedView(R.id.user_actions_bm_button) as MaterialButton).apply {
                    if (it == true)
                        visible()
                    else
                        gone()
                }
            }

            observe(eventUserDetailsLiveData) {
            }
        }
    }

    /**
     * Maps a view id to the view found for it. getCachedView fills it and clearViewCache empties
     * it.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up once and keeps it for later calls
    fun getCachedView(@IdRes viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            // When there is no view, or the id is not in it, this returns null without caching
            // anything, so a later call tries the lookup again.
            cachedView = view?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = cachedView
        }
        return cachedView
    }

    override fun getViewTag(): ViewTag = ViewTag.UserActionsDialogViewTag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.popup_user_actions, container, false)
    }

    /**
     * When the app settings carry a theme, all three action buttons take its primary colour as
     * background and its on-primary colour for text and icon. After that, progress is bound, the
     * user is loaded and the click listeners are attached.
     */
    override fun setupViews() {
        viewModel.appSettings.theme?.let { theme ->
            val primaryColor = Color.parseColor(theme.colorPrimary)
            val primaryTextColor = Color.parseColor(theme.colorOnPrimary)

            (getCachedView(R.id.user_actions_lead_button) as MaterialButton).apply {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(primaryTextColor)
                iconTint = ColorStateList.valueOf(primaryTextColor)
            }

            (getCachedView(R.id.user_actions_friend_button) as MaterialButton).apply {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(primaryTextColor)
                iconTint = ColorStateList.valueOf(primaryTextColor)
            }

            (getCachedView(R.id.user_actions_bm_button) as MaterialButton).apply {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(primaryTextColor)
                iconTint = ColorStateList.valueOf(primaryTextColor)
            }
        }

        // Binds the view model's progressLiveData to a ProgressOverlay on this fragment.
        ProgressObserver(this, ProgressOverlay(this), viewModel.progressLiveData)

        viewModel.run {
            // Both values come from the navigation arguments' domainBody. userId is written before
            // the load is requested.
            userId.value = navArgs.domainBody.userUuid
            getEventUser(navArgs.domainBody)
        }

        (getCachedView(R.id.user_actions_nested_scroll_view) as NestedScrollView).clipToOutline = true

        (getCachedView(R.id.user_actions_lead_button) as MaterialButton)
            .setOnClickListener(UserActionsClickListener(this, 0))

        (getCachedView(R.id.user_actions_friend_button) as MaterialButton)
            .setOnClickListener(UserActionsClickListener(this, 1))

        (getCachedView(R.id.user_actions_bm_button) as MaterialButton)
            .setOnClickListener(UserActionsClickListener(this, 2))
    }

    /**
     * Does nothing while no event user has been loaded. Otherwise it navigates to meeting creation
     * for that user and the given component, with UserActions as the origin.
     */
    fun navigateToPelraVan(component: ComponentDomainModel) {
        viewModel.eventUserLiveData.value?.let { eventUser ->
            val actions = NavigationHelper.actionToPelraVanMeeting(
                component,
                eventUser.user,
                PelraVanMeetingFragmentType.Create,
                PelraVanMeetingNavigationOrigin.UserActions
            )

            navigate(actions)
        }
    }

    override fun onPersonSelected(person: IPerson) {
        TODO("Not yet implemented")
    }

    override fun onAddToFriends() {
        viewModel.addToFriends()
    }

    override fun onBmTextSelected(user: String) {
        TODO("Not yet implemented")
    }

    override fun onEmailSelected(email: String) {
        TODO("Not yet implemented")
    }

    override fun onPhoneSelected(phone: String) {
        TODO("Not yet implemented")
    }

    // Closes the dialog when the touch lands outside the scroll view
    override fun onTouchOutside(event: MotionEvent): Boolean {
        // Returns true when the touch fell outside and the dialog was closed, and false when it
        // landed inside the scroll view.
        var flag = true

        val outRect = Rect()
        (getCachedView(R.id.user_actions_nested_scroll_view) as NestedScrollView)
            .getGlobalVisibleRect(outRect)

        // rawX and rawY are screen coordinates, the same space as the global visible rect. For
        // example, a touch at (10, 10) against a rect from (40, 200) to (680, 1400) is outside, so
        // the dialog closes.
        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            closeDialog()
        } else flag = false

        return flag
    }

    override fun onBackPressed() {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cached views belong to the destroyed view hierarchy. Clearing them means a recreated
        // view is looked up afresh instead of being served detached instances.
        clearViewCache()
    }
}

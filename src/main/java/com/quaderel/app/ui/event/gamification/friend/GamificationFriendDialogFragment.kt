/*
 * A dialog for a player scanned on the gamification screen. It reads the GetEventUserDomainBody
 * passed as "domain_body", asks UserActionsViewModel to load that user, shows their name, and lets
 * the user send them a friend request. The add button stays disabled until eventUserLiveData
 * delivers the user. Every value that pendingLiveData emits ends the dialog, after a matching
 * snackbar for the three known states. Network states from refreshUserTrigger go to
 * handleNetworkState.
 */
package com.quaderel.app.ui.event.gamification.friend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.user.UserEmpty
import app.user.UserEvent
import app.user.UserLoading
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbarOnActivity
import com.quaderel.app.ui.global.user.UserActionsViewModel
import com.quaderel.app.ui.global.user.getEventUser
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/**
 * The player whose code the gamification screen scanned (its "domain_body": the event, the player's
 * token and code). The player is loaded as the user-actions popup loads a scanned user
 * (UserActionsViewModel); the add button sends the player a friend request. A code of no attendee
 * closes the popup with the reason.
 */
class GamificationFriendDialogFragment : DialogFragment() {

    /** Set by the injector (FragmentMembersInjector case 22). */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /**
     * Scoped to this dialog. The factory must already be injected in onAttach, or the !! throws.
     */
    private val viewModel: UserActionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[UserActionsViewModel::class.java]
    }

    /**
     * Injection runs before super.onAttach so the lazy view model can find its factory.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_gamification_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if "domain_body" is missing or is not a GetEventUserDomainBody.
        val player = requireArguments().getSerializable("domain_body") as GetEventUserDomainBody
        val addButton = view.findViewById<View>(R.id.gamification_friend_add_button)
        // Disabled so that addToFriends cannot run before the user has loaded.
        addButton.isEnabled = false
        addButton.setOnClickListener { viewModel.addToFriends() }
        viewLifecycleOwner.observe(viewModel.eventUserLiveData) { eventUser ->
            view.findViewById<TextView>(R.id.gamification_friend_name_text_view).text =
                getString(R.string.gamification_friend_name, eventUser.user.firstName, eventUser.user.lastName)
            addButton.isEnabled = true
        }
        // UserLoading shows a green "request sent" snackbar. UserEmpty shows a red "not an
        // attendee" snackbar, and UserEvent shows a red "unknown user" snackbar. The snackbar goes
        // through the activity instead of the dialog's view, which dismiss() tears down next.
        viewLifecycleOwner.observe(viewModel.pendingLiveData) { state ->
            when (state) {
                is UserLoading -> activity?.showSnackbarOnActivity(getString(R.string.friends_request_sent), R.color.snackbar_green_background_color)
                is UserEmpty -> activity?.showSnackbarOnActivity(getString(R.string.lead_scan_user_not_an_attendee_error), R.color.snackbar_red_background_color)
                is UserEvent -> activity?.showSnackbarOnActivity(getString(R.string.lead_scan_user_unknown_user_error), R.color.snackbar_red_background_color)
            }
            // This runs for every state, including any not matched above, which then closes the
            // dialog with no message.
            dismiss()
        }
        viewLifecycleOwner.observe(viewModel.refreshUserTrigger) { handleNetworkState(it) }
        // The user id is set first, then the load is requested with the whole body.
        viewModel.userId.value = player.userUuid
        viewModel.getEventUser(player)
    }
}

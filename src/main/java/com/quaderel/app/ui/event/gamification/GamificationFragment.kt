package com.quaderel.app.ui.event.gamification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import events.FormSelectedEvent
import gamification.GamificationClickListener
import gamification.GamificationFragmentArgs
import gamification.GamificationViewModel
import gamification.onQrCodeScanned
import gamificationtimer.GamificationTimerArgs
import viewmodel.ViewModelFactory
import viewtracking.trackView

/**
 * The screen of a GamificationComponent (side menu): its name, the scan button (GamificationClickListener
 * type 0: the QR reader for points, request 24420) and the info button (type 1: the rules popup in the
 * event's colours). A scanned player's code opens GamificationFriendDialogFragment with that player;
 * any other code is said to be invalid. "My code" opens the game's timer (GamificationTimerFragment) with
 * the signed-in user, whose QR code it shows.
 */
class GamificationFragment : Fragment() {

    /** Set by the injector (FragmentMembersInjector case 21). */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** The current event's colours, which the info popup takes. */
    @JvmField
    var colors: EventColorsDomainModel? = null

    private val viewModel: GamificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[GamificationViewModel::class.java].apply {
            args = GamificationFragmentArgs.fromBundle(requireArguments())
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gamification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val component = viewModel.args.component
        trackView(ViewTag.GamificationViewTag, component.id)
        val mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory!!)[MainViewModel::class.java]
        colors = mainViewModel.eventColors
        view.findViewById<TextView>(R.id.gamification_title_text_view).text = component.name
        view.findViewById<View>(R.id.gamification_scan_button).setOnClickListener(GamificationClickListener(this, 0))
        view.findViewById<View>(R.id.gamification_info_button).setOnClickListener(GamificationClickListener(this, 1))
        // The signed-in user (as the side menu shows them) is known once their profile has loaded.
        val myCodeButton = view.findViewById<View>(R.id.gamification_my_code_button)
        myCodeButton.isEnabled = false
        viewLifecycleOwner.observe(mainViewModel.sideMenuLoggedInUser) { signedIn ->
            val user = (signedIn as FormSelectedEvent<*>?)?.value as UserDomainModel? ?: return@observe
            myCodeButton.isEnabled = true
            myCodeButton.setOnClickListener {
                findNavController().navigate(R.id.action_gamificationFragment_to_gamificationTimerFragment, GamificationTimerArgs(user).toBundle())
            }
        }
        // The player is shown once: taken from the events before the dialog opens.
        viewLifecycleOwner.observe(viewModel.events) { player ->
            if (player != null) {
                viewModel.events.setValue(null)
                findNavController().navigate(R.id.action_gamificationFragment_to_gamificationFriendDialogFragment, bundleOf("domain_body" to player))
            }
        }
        viewLifecycleOwner.observe(viewModel.messages) { message -> showSnackbar(getString(message as Int), R.color.snackbar_red_background_color) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            viewModel.onQrCodeScanned(data?.getStringExtra(QrReaderActivity.EXTRA_QR_RESULT).orEmpty())
        }
    }

    companion object {
        /** Class-init marker read by GamificationClickListener. */
        const val DEFAULT_FLAGS: Int = 0
    }
}

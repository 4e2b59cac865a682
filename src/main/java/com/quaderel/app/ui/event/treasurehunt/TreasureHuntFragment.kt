/*
 * Loads a component's treasure hunt through TreasureHuntViewModel and shows three things: the
 * leaderboard, the user's points and the result of each scan. The user's points are the summed
 * points of completed treasures. The scan button starts the QR reader from the hosting activity. A
 * returned code comes back through onActivityResult and goes to viewModel.scan, which reloads both
 * lists once the server accepts it. The prizes button passes a snapshot of the treasures loaded so
 * far. The onboarding popup is controlled by a per-component preference flag.
 */
package com.quaderel.app.ui.event.treasurehunt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.quiz.QuizFragmentArgs
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import oe.PriteTiaPopupAction
import oe.TreasureHuntOnboardingPopupAction
import preferences.GamificationSharedPreferencesRepository
import viewmodel.ViewModelFactory

/**
 * The screen of a TreasureHuntComponent (side menu): the user's points, the players by their points
 * and places, the scan button, whose QR reader (request 24421, MainActivity's result) hands back a
 * treasure's code, and the prizes button (the treasures in PriteTiaDialog). The first visit shows the onboarding popup.
 */
class TreasureHuntFragment : Fragment() {

    /** Set by the injector (FragmentInjectorProvider). */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** The component of the side menu (the same arguments as the quiz list's). */
    private val args: QuizFragmentArgs by lazy { QuizFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Lazy, so the factory is read on first use; that use must come after onAttach has injected
     * viewModelFactory, or the !! throws.
     */
    private val viewModel: TreasureHuntViewModel by lazy { ViewModelProvider(this, viewModelFactory!!)[TreasureHuntViewModel::class.java] }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_treasure_hunt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each created view, because the old RecyclerView goes away with
        // the old view.
        val adapter = TreasureHuntLeaderBoardAdapter()
        view.findViewById<RecyclerView>(R.id.treasure_hunt_recycler_view).adapter = adapter
        view.findViewById<View>(R.id.treasure_hunt_scan_button).setOnClickListener {
            val intent = Intent(requireContext(), QrReaderActivity::class.java)
            intent.putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE)
            // The reader is started through the activity, so its result reaches the activity
            // first. This fragment sees it only when the activity passes it on.
            requireActivity().startActivityForResult(intent, QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE)
        }
        view.findViewById<View>(R.id.treasure_hunt_prizes_button).setOnClickListener {
            // MainViewModel is scoped to the activity, so this reads the same eventColors the
            // activity holds. The !! requires them to be set by the time the button is tapped.
            val eventColors = ViewModelProvider(requireActivity(), viewModelFactory!!)[MainViewModel::class.java].eventColors!!
            // The treasures are read at tap time. If myTreasures has not loaded yet, the dialog
            // gets an empty list.
            navigate(PriteTiaPopupAction(args.component.id, ComponentInfoDomainModel.TreasureHunt, eventColors,
                TreasureHuntTreasuresParcelable(viewModel.myTreasures.value ?: emptyList())))
        }
        observe(viewModel.leaderBoard) { adapter.submitList(it) }
        // Only completed treasures count. For example, treasures worth 10 (completed), 5 (not
        // completed) and 20 (completed) show 30.
        observe(viewModel.myTreasures) { treasures ->
            view.findViewById<TextView>(R.id.treasure_hunt_my_points_text_view).text =
                getString(R.string.treasure_hunt_my_points, treasures.filter { it.completed }.sumOf { it.points })
        }
        observe(viewModel.scannedTreasure) { treasure ->
            showSnackbar(getString(R.string.treasure_hunt_found, treasure.name, treasure.points), R.color.text_secondary)
        }
        // A null message is shown as an empty snackbar.
        observe(viewModel.scanError) { message -> showSnackbar(message ?: "", R.color.text_secondary) }
        // Runs on every view creation, so coming back to the screen fetches fresh data.
        viewModel.load(args.component)
        showOnboardingOnce()
    }

    /** The onboarding popup shows on the first visit of each treasure hunt component (the gamification preferences' flag). */
    private fun showOnboardingOnce() {
        // The flag lives in the gamification preferences, apart from other settings.
        val preferences = GamificationSharedPreferencesRepository(requireContext()).preferences
        // The key is per component. For example, component id 7 gives
        // "_treasure_hunt_onboarding_key_7", so each hunt shows its own popup once.
        val key = "_treasure_hunt_onboarding_key_${args.component.id}"
        val eventColors = ViewModelProvider(requireActivity(), viewModelFactory!!)[MainViewModel::class.java].eventColors
        // If the event colors are not set yet, nothing is written, so the popup is tried again on
        // the next visit.
        if (eventColors != null && !preferences.getBoolean(key, false)) {
            // The flag is written synchronously with commit before navigating, so it is stored
            // even if the popup is never closed.
            preferences.edit().putBoolean(key, true).commit()
            navigate(TreasureHuntOnboardingPopupAction(args.component.id, ComponentInfoDomainModel.TreasureHunt, eventColors))
        }
    }

    /** The QR reader's answer, which MainActivity hands on. */
    @Suppress("OverridingDeprecatedMember")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(QrReaderActivity.EXTRA_QR_RESULT)
        // A cancelled scan, a different request code, or a missing or empty code is ignored.
        if (requestCode == QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE && resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
            viewModel.scan(args.component, code)
        }
    }
}

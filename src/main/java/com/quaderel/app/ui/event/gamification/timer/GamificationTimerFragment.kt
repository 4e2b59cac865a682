/*
 * Counts down to the end date of the event selected in the activity's MainViewModel, once per
 * second, and shows the game as over when no time is left. onViewCreated takes the event colours
 * and end date from that view model, sets the QR button's listener (ClickHandler case 17) and
 * starts a CountDownTimer only if the end is still ahead. onDestroyView cancels that timer.
 */
package com.quaderel.app.ui.event.gamification.timer

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.clicklisteners.ClickHandler
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.main.eventSelected
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import gamificationtimer.GamificationTimerArgs
import viewmodel.ViewModelFactory
import java.util.concurrent.TimeUnit

/**
 * Gamification countdown screen: the time left until the game (the current event) ends. Injected by
 * FragmentMembersInjector (viewModelFactory); its QR button (ClickHandler case 17) navigates with
 * [_eventColors] and the user from its args to the user's QR code.
 */
class GamificationTimerFragment : Fragment() {

    /**
     * Filled by injection in onAttach. onViewCreated reads it with !!, so the order of those two
     * calls matters.
     */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Event colours of the current event; set before the screen's buttons can be used. */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Reads GamificationTimerArgs from the fragment's arguments when first accessed.
     */
    @JvmField
    val argsDelegate = navArgs<GamificationTimerArgs>()

    /**
     * Kept so onDestroyView can cancel it. It stays null when no countdown was started.
     */
    private var countDown: CountDownTimer? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gamification_timer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory!!)[MainViewModel::class.java]
        // Set only when the colours exist. Otherwise the lateinit stays unset, and reading it
        // throws UninitializedPropertyAccessException.
        mainViewModel.eventColors?.let { _eventColors = it }
        view.findViewById<View>(R.id.gamification_timer_qr_button).setOnClickListener(ClickHandler(this, 17))
        val timerText = view.findViewById<TextView>(R.id.gamification_timer_text_view)
        // A missing event or end date becomes 0, which makes the time left negative, so only the
        // "over" text is shown.
        val gameEnd = mainViewModel.eventSelected.value?.first?.event?.endDate ?: 0L
        // Set first so that the "over" text remains whenever no countdown is started.
        timerText.text = getString(R.string.gamification_timer_over)
        val left = gameEnd - System.currentTimeMillis()
        if (left > 0) {
            // Counts down the time left at 1000 ms steps.
            countDown = object : CountDownTimer(left, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the time left into days, hours, minutes and seconds with modulo. For
                    // example, 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute
                    // and 90061 % 60 = 1 second.
                    timerText.text = getString(
                        R.string.gamification_timer_left,
                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                }

                // When the countdown reaches its end, the text goes back to the "over" message.
                override fun onFinish() {
                    timerText.text = getString(R.string.gamification_timer_over)
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled so that ticks stop writing into the TextView of a destroyed view.
        countDown?.cancel()
        super.onDestroyView()
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val C0: Int = 0
    }
}

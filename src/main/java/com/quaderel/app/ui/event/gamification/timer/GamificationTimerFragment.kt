package com.quaderel.app.ui.event.gamification.timer

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.quaderel.domain.event.model.EventColorsDomainModel
import gamificationtimer.GamificationTimerArgs
import viewmodel.ViewModelFactory

/**
 * Gamification countdown screen. Injected by FragmentMembersInjector (viewModelFactory); its QR button
 * (ClickHandler case 17) navigates with [_eventColors] and the user from its args.
 */
class GamificationTimerFragment : Fragment() {

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Event colours of the current event; set before the screen's buttons can be used. */
    lateinit var _eventColors: EventColorsDomainModel

    @JvmField
    val argsDelegate = navArgs<GamificationTimerArgs>()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val C0: Int = 0
    }
}

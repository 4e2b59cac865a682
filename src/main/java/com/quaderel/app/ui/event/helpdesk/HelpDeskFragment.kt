package com.quaderel.app.ui.event.helpdesk

import androidx.fragment.app.Fragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The screen of an event's HelpDeskComponent. Only the generated injector names it
 * (FragmentMembersInjector case 26 gives it the view model factory); nothing in the first commit
 * opens it or says what it shows, so it stands with its injected field only (see the README).
 */
class HelpDeskFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
}

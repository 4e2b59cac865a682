package com.quaderel.app.ui.event.pelravan.person

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import viewmodel.ViewModelFactory

/**
 * Person picker of a business matching (PelraVan) component; its view model is PelraVanPersonViewModel.
 * Injected by UiMembersInjector (viewModelFactory); its toolbar action (ClickHandler case 11) calls [onActionClicked].
 */
class PelraVanChoosePersonFragment : Fragment() {

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** The toolbar action closes the picker and returns to the previous screen. */
    fun onActionClicked() {
        findNavController().navigateUp()
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val H0: Int = 0
    }
}

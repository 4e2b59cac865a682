/*
 * Carries the exhibitor id and its component to the exhibitor details screen, read back from the
 * fragment's argument Bundle.
 */
package com.quaderel.app.ui.event.bravano.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/** The exhibitor details screen's arguments: "exhibitor_id" and "component" (ActionBravanoFragmentToExhibitorDetailsFragment). */
data class ExhibitorDetailsFragmentArgs(val exhibitorId: Int, val component: ComponentDomainModel) : NavArgs {
    companion object {
        /**
         * A missing "exhibitor_id" reads as 0, while a missing "component" fails the cast and
         * throws.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorDetailsFragmentArgs =
            ExhibitorDetailsFragmentArgs(bundle.getInt("exhibitor_id"), bundle.getSerializable("component") as ComponentDomainModel)
    }
}

/*
 * Turns a chosen ComponentDomainModel into a navigation state. Each call wraps the model with the
 * held ExhibitorMapSingleton and writes the result to the view model's fragmentState, overwriting
 * its previous value.
 */
package com.quaderel.app.ui.event.bravano.details

import com.quaderel.domain.component.model.ComponentDomainModel
import app.exhibitor2.ExhibitorDetailsViewModel
import exhibitordetails.InteractiveMapNavigation
import exhibitormap.ExhibitorMapSingleton

internal class InteractiveMapNavigationCallback(
    private val viewModel: ExhibitorDetailsViewModel,
    private val singleton: ExhibitorMapSingleton
) : Function1<ComponentDomainModel, Unit> {

    override fun invoke(p1: ComponentDomainModel) {
        // Every state built here reuses the one singleton passed at construction.
        viewModel.fragmentState.value = InteractiveMapNavigation(p1, singleton)
    }

}

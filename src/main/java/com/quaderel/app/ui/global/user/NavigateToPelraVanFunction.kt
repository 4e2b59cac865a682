/*
 * Adapts a component callback to the dialog: each ComponentDomainModel it receives goes to
 * navigateToPelraVan, which starts meeting creation for the shown user.
 */
package com.quaderel.app.ui.global.user

import com.quaderel.domain.component.model.ComponentDomainModel

internal class NavigateToPelraVanFunction(
    private val fragment: UserActionsDialogFragment
) : Function1<ComponentDomainModel, Unit> {

    override fun invoke(component: ComponentDomainModel) {
        fragment.navigateToPelraVan(component)
    }
}

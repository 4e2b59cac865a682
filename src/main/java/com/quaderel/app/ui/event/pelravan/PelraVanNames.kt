package com.quaderel.app.ui.event.pelravan

/** The business-matching pages' arguments, under the name PelraVanAcceptedFragment reads them by. */
typealias PelraVanPendingFragmentArgs = pelravan.PelraVanPendingFragmentArgs

/** A business-matching page's component, as the pages read it off their fragment type. */
val PelraVanFragmentType.component: com.quaderel.domain.component.model.ComponentDomainModel
    get() = getComponent()

/** The component's onboarding popup (shown once per component). */
@Suppress("FunctionName")
fun PelraVanInfoDirections(
    componentId: Int,
    componentInfo: com.quaderel.domain.component.info.ComponentInfoDomainModel.PelraVan,
    eventColors: com.quaderel.domain.event.model.EventColorsDomainModel
): androidx.navigation.NavDirections = object : androidx.navigation.NavDirections {
    override fun getActionId(): Int = com.quaderel.wire.R.id.action_pelraVanFragment_to_pelraVanOnboardingPopup

    override fun getArguments(): android.os.Bundle = android.os.Bundle().apply {
        putInt("component_id", componentId)
        putSerializable("component_info", componentInfo)
        putSerializable("event_colors", eventColors)
    }
}

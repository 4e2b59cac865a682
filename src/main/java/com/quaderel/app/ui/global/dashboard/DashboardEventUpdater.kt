/*
 * Hands an incoming event to viewModel.dashboardEvents.i only while the settings report a
 * logged-in user, and drops it otherwise.
 */
package com.quaderel.app.ui.global.dashboard

import settings.AppSettingsHolder
import app.event.domain.EventWithComponentsDomainModel

internal class DashboardEventUpdater(
    private val viewModel: DashboardViewModel
) : Function1<EventWithComponentsDomainModel, Unit> {

    override fun invoke(event: EventWithComponentsDomainModel) {
        // The cast throws ClassCastException if storageRepository is not an AppSettingsHolder.
        if ((viewModel.storageRepository as AppSettingsHolder).isUserLoggedIn) {
            viewModel.dashboardEvents.i(event)
        }
    }

}

/*
 * Picks the next banner to show from the event's list, rotating by the id stored in preferences
 * for each event. It publishes that banner to the view model and stores its id as the new last
 * shown.
 */
package com.quaderel.app.ui.event.banner

import bannermodel.BannerDomainModel
import banners.BannerViewModel
import settings.AppSettingsHolder

class ObserveBannerHandler(
    private val viewModel: BannerViewModel,
    private val eventId: Int
) : Function1<List<BannerDomainModel>, Unit> {

    override fun invoke(banners: List<BannerDomainModel>) {
        val settings = viewModel.storageRepository as AppSettingsHolder
        val storedId = settings.preferences.getInt("_banner_last_shown_key-$eventId", -1)
        val lastShownId = if (storedId != -1) storedId else null

        if (banners.isNotEmpty()) {
            val lastShownIndex = banners.indexOfFirst { it.id == lastShownId }
            // Show the banner after the last shown one, starting over at the first
            val nextIndex = lastShownIndex.takeIf { it != -1 && it != banners.size - 1 }
            // Example with ids [5, 7, 9]: a stored 7 sits at index 1, so 9 is shown. A stored 9 is
            // last, and a missing or unmatched id gives -1, so in both cases 5 is shown.
            val banner = nextIndex?.let { banners[it + 1] } ?: banners.first()
            viewModel.banner.value = banner

            settings.preferences.edit()
                .putInt("_banner_last_shown_key-${banner.eventId}", banner.id)
                .commit()
        }
    }

}

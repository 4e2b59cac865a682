package com.quaderel.domain.banner.usecase

import bannerdomain.BannersFromEventDomainBody
import com.squareup.picasso.Picasso
import gm.Banner
import com.quaderel.data.storage.banner.BannerStorage
import fm.ShouldShowBannerDomainBody
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/*
 * The lambda of ShouldShowBannerUseCase, under the name javac gave it.
 */

/** The popup banner of an event shows at most once a day. */
private val BANNER_INTERVAL_MS = TimeUnit.DAYS.toMillis(1)

/**
 * Shows when the event has event-level banners stored and its banner was not shown within the
 * interval; a yes is recorded as the time it was shown, and the banners' images are fetched.
 */
class `ShouldShowBannerUseCase$execute$1`(
    private val useCase: ShouldShowBannerUseCase,
    private val domainBody: ShouldShowBannerDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventId = (p1 as ShouldShowBannerDomainBody).eventId
        val shown = useCase.bannerSharedPreferencesRepository
        return ((useCase.bannerRepository as BannerStorage)
            .getBannersFromEvent(BannersFromEventDomainBody(eventId)) as Single<*>)
            .map { banners ->
                val now = System.currentTimeMillis()
                val show = (banners as List<*>).isNotEmpty() &&
                    now - shown.getLastShownTimestamp(domainBody.eventId) >= BANNER_INTERVAL_MS
                if (show) {
                    shown.saveLastShownTimestamp(domainBody.eventId, now)
                    // BannerActivity shows a banner's image from Picasso's cache alone (offline
                    // policy), so the images are fetched before it opens.
                    banners.forEach { runCatching { Picasso.get().load((it as Banner).image.url).get() } }
                }
                show
            }
    }
}

package com.quaderel.app.ui.event.speakers

import banners.Banner
import gm.Banner as StoredBanner
import com.quaderel.domain.speakers.SpeakerDomainModel
import events.FormSelectedEvent
import speakerlist.SpeakerItem

/** The stored speakers as the list's rows (SpeakersAdapter), in their order; the VIPs keep their place. */
class `SpeakersViewModel$speakersLiveData$1$1`(private val viewModel: SpeakersViewModel) :
    (List<SpeakerDomainModel>) -> List<SpeakerItem> {
    override fun invoke(speakers: List<SpeakerDomainModel>): List<SpeakerItem> = speakers.map { SpeakerItem(it) }
}

/** The component's first banner stands above the list (none: FormSelectedEvent(null)). */
class `SpeakersViewModel$topBannerLiveData$1$1`(private val viewModel: SpeakersViewModel) :
    (List<Banner>) -> FormSelectedEvent<StoredBanner> {
    override fun invoke(banners: List<Banner>): FormSelectedEvent<StoredBanner> = FormSelectedEvent(banners.firstOrNull()?.banner)
}

/** A second banner of the component stands below the list. */
class `SpeakersViewModel$bottomBannerLiveData$1$1`(private val viewModel: SpeakersViewModel) :
    (List<Banner>) -> FormSelectedEvent<StoredBanner> {
    override fun invoke(banners: List<Banner>): FormSelectedEvent<StoredBanner> = FormSelectedEvent(banners.getOrNull(1)?.banner)
}

package com.quaderel.app.ui.event.bravano.details

import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.main.isAuthorized
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.ITag
import com.quaderel.domain.component.model.ComponentDomainModel
import hn.ExhibitorDetailsDomainModel
import okhttp3.HttpUrl
import singletons.LocationDomainModel

// What ExhibitorDetailsFragment reads under names of its own.

/** The contact persons' and attachments' rows report to the screen (ContactPersonsAdapter). */
interface ChannelSource

/** The attachments' rows report to the screen (AttachmentsAdapter). */
interface ExhibitorDetailsView

/** The screen's state: Content once a stand's interactive map component is found. */
sealed class ExhibitorDetailsUIModel {
    class Content(@JvmField val component: ComponentDomainModel, @JvmField val location: LocationDomainModel) : ExhibitorDetailsUIModel()
}

typealias NavigateToStand = app.exhibitor2.ExhibitorDetailsToInteractiveMapAction
typealias RelaunchExhibitorDetailsAction = app.exhibitor2.RelaunchExhibitorDetailsAction

internal val ExhibitorDetailsDomainModel.web: String? get() = www
internal val ExhibitorDetailsDomainModel.facebook: String? get() = facebookProfile
internal val ExhibitorDetailsDomainModel.twitter: String? get() = twitterProfile
internal val ExhibitorDetailsDomainModel.linkedin: String? get() = linkedProfile
internal val ExhibitorDetailsDomainModel.youtube: String? get() = youtubeProfile
internal val ExhibitorDetailsDomainModel.instagram: String? get() = instagramProfile
/** Contact data only for signed-in users (the exhibitor's forLoggedContact). */
internal val ExhibitorDetailsDomainModel.exhibitorRequiresInterestButton: Boolean get() = forLoggedContact
/** Social profiles only for signed-in users (the exhibitor's forLoggedSocialMedia). */
internal val ExhibitorDetailsDomainModel.rebrandSocialMediaEdit: Boolean get() = forLoggedSocialMedia

/** A stand's name. */
internal val LocationDomainModel.text: String get() = name ?: ""

/** A signed-in user sees what the exhibitor shows signed-in users only. */
internal val MainViewModel.isCurrentStandUser: Boolean get() = isAuthorized()

internal val HttpUrl.url: String get() = toString()

/** The exhibitor's tags, each opening onClickListener; shouldShowIcon (a selection mark) is one the chips never draw. */
internal fun MeetingTagGroup.addOrUpdate(tags: List<ITag>, onClickListener: (ITag) -> Unit, shouldShowIcon: Boolean) =
    setTags(tags, onClickListener, true)

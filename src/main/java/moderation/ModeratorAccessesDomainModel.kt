package moderation

import com.quaderel.domain.speakers.SpeakerDomainModel
import hn.ExhibitorDetailsDomainModel

/**
 * The exhibitors and speakers the signed-in user moderates.
 */
data class ModeratorAccessesDomainModel(
    @JvmField val bravano: List<ExhibitorDetailsDomainModel>,
    @JvmField val speakers: List<SpeakerDomainModel>
)

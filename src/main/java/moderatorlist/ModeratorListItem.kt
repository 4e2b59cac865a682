package moderatorlist

import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel

/**
 * A row of the moderator list (ModeratorRecyclerAdapter), built from the moderator accesses by
 * ModeratorViewModelAccessesLiveData11: view type 0 = section header, 1 = exhibitor, 2 = speaker.
 */
sealed class ModeratorListItem {
    abstract val viewType: Int

    data class SectionItem(val title: String) : ModeratorListItem() {
        override val viewType: Int get() = 0
    }

    data class ExhibitorItem(val exhibitor: ExhibitorDomainModel) : ModeratorListItem() {
        override val viewType: Int get() = 1
    }

    data class SpeakerItem(val speaker: SpeakerDomainModel?) : ModeratorListItem() {
        override val viewType: Int get() = 2
    }
}

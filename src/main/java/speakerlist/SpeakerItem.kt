package speakerlist

import com.quaderel.domain.speakers.SpeakerDomainModel

/** Speakers list row: one speaker, under its SpeakerCategoryHeader. */
data class SpeakerItem(@JvmField val speaker: SpeakerDomainModel)

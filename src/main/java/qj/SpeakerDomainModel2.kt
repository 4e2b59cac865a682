package qj

/** A speaker row with its details row, null when the speaker has no details stored. */
data class SpeakerDomainModel2(
    @JvmField val speaker: SpeakerSummaryDomainModel,
    @JvmField val details: SpeakerDetailsDomainModel?
)

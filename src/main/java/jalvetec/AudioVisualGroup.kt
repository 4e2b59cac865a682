package jalvetec

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel

/** An audio-visual list row grouping the items whose attachment is shown inline, in order. */
data class AudioVisualGroup(@JvmField val jalveTec: List<AudioVisualDomainModel>)

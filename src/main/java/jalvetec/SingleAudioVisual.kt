package jalvetec

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel

/** An audio-visual list row showing one item (UIMapper.toAudioVisualListItems). */
data class SingleAudioVisual(@JvmField val audioVisual: AudioVisualDomainModel) {
    val id: Int get() = audioVisual.id
    val name: String get() = audioVisual.name
    val createdAt: Long? get() = audioVisual.createdAt
}

package am

import java.io.Serializable

/** A category of audio-visual items of a component. */
data class AudioVisualCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String?,
    @JvmField val order: Int
) : Serializable

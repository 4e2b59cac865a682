package com.quaderel.domain.jalvetec.model

import com.quaderel.domain.attachment.AttachmentDomainModel

/** A photo, video or link of the audio-visual component. */
data class AudioVisualDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val type: AudioVisualType,
    @JvmField val linkUrl: String?,
    @JvmField val attachment: AttachmentDomainModel?,
    @JvmField val order: Int,
    @JvmField val createdAt: Long? = null
) : java.io.Serializable

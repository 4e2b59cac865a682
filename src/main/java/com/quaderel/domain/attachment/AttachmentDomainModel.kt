package com.quaderel.domain.attachment

import java.io.Serializable

/**
 * An uploaded file or image. thumbnailUrl and highResUrl are the small and large previews; both
 * fall back to url when the server sends none.
 */
data class AttachmentDomainModel(
    @JvmField val id: Int,
    @JvmField val url: String,
    @JvmField val thumbnailUrl: String,
    @JvmField val highResUrl: String,
    @JvmField val contentType: String?,
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val size: Double
) : Serializable

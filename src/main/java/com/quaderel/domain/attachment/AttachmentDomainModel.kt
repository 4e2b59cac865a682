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
) : Serializable {

    /** The file's MIME type, as supportedTypes lists it. */
    val type: String? get() = contentType

    /** The MIME types that are shown inline as pictures; other files are opened as links. */
    val supportedTypes: List<String> get() = INLINE_IMAGE_TYPES

    companion object {
        private val INLINE_IMAGE_TYPES = listOf("image/jpeg", "image/jpg", "image/png", "image/gif", "image/webp")
    }
}

package ri

/**
 * An image or file attached to a row (event logo, picture, attachment), stored embedded in the
 * row's table: its id, the file url, the 200 and 750 px thumbnails, content type, size in pixels
 * and file size.
 */
data class EventLogo(
    @JvmField val id: Int,
    @JvmField val fileUrl: String?,
    @JvmField val thumbnail200Url: String?,
    @JvmField val thumbnail750Url: String?,
    @JvmField val contentType: String?,
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val size: Double
)

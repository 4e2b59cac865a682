package exhibitor

/** One file attached to an exhibitor (the exhibitor_attachments table): name, url, type, size. */
data class ExhibitorAttachment(
    @JvmField val id: Int,
    @JvmField val exhibitorId: Int,
    @JvmField val name: String?,
    @JvmField val fileUrl: String?,
    @JvmField val contentType: String?,
    @JvmField val size: Double
)

package model

import com.quaderel.domain.attachment.AttachmentDomainModel

/** Something shown with an attached picture (a feed wall thread), as the thread screen's attachment loader reads it. */
abstract class AttachmentHolder(@JvmField val attachment: AttachmentDomainModel?)

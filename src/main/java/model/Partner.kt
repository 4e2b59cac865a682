package model

import com.quaderel.domain.attachment.AttachmentDomainModel

/** A partner as the partners list shows it (PartnersAdapter): its name, its scope (the subname) and logo. */
data class Partner(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val scope: String?,
    @JvmField val logo: AttachmentDomainModel?
)

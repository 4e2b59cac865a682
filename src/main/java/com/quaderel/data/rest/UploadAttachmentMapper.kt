/*
 * Converts the uploaded attachment answer into AttachmentDomainModel by delegating the whole
 * response to RestModelMapper.toAttachmentDomain.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.domain.attachment.AttachmentDomainModel

class UploadAttachmentMapper : (AttachmentResponse) -> AttachmentDomainModel {
    override fun invoke(response: AttachmentResponse): AttachmentDomainModel =
        RestModelMapper.toAttachmentDomain(response)
}

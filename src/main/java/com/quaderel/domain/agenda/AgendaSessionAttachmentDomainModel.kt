package com.quaderel.domain.agenda

/** A session's attachment/link: the rows SessionsStorage.observeAttachmentsFromSession emits. */
typealias AgendaSessionAttachmentDomainModel = com.quaderel.domain.attachment.AttachmentDomainModel

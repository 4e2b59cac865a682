package com.quaderel.domain.agenda

/** A session's attachment or link: the rows SessionsStorage.observeAttachmentsFromSession emits. */
typealias AgendaSessionAttachmentDomainModel = agenda.AgendaSessionLinkDomainModel

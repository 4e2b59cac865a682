package sessiondescription

import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel

/** Click on one of a session's attachments (links). */
interface AttachmentClickListener {
    fun onAttachmentClick(agendaSessionAttachment: AgendaSessionAttachmentDomainModel)
}

package tag

import com.quaderel.domain.agenda.AgendaTagDomainModel

/** A tab of the general schedule: the tag whose sessions it shows. */
open class AgendaTagItem(@JvmField val tag: AgendaTagDomainModel)

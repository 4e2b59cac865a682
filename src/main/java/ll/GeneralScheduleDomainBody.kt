package ll

/** Selects the general schedule (sessions grouped by day) of one agenda component. */
data class GeneralScheduleDomainBody(@JvmField val agendaComponentId: Int)

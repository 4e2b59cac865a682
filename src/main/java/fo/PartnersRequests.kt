package fo

/** The partner components of an event whose partners GetPartnersFromEventUseCase reads (the list holds the components). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PartnersFilter(components: List<*>) = partnerparams.PartnersComponentsParams(components as List<com.quaderel.domain.component.model.ComponentDomainModel>)

package bannerdomain

/** Observes the banners aimed at one component. */
data class ComponentDomainBody(@JvmField val componentId: Int)

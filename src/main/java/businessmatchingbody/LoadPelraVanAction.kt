package businessmatchingbody

import com.quaderel.domain.component.model.ComponentDomainModel

/** Loads one business-matching (PelraVan) component: its sessions, then its meetings. Also named om.LoadPelraVanParams. */
data class LoadPelraVanAction(@JvmField val component: ComponentDomainModel)

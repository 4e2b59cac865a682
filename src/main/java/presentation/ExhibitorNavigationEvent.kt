package presentation

import com.quaderel.domain.component.model.ComponentDomainModel

/** Opens an exhibitor's details: its id, its row in the list it was picked from and its ExhibitorComponent. */
data class ExhibitorNavigationEvent(
    @JvmField val exhibitorId: Int,
    @JvmField val position: Int,
    @JvmField val component: ComponentDomainModel
)

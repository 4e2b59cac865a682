package callbacks

import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * Told which component of the side menu to open, with the deep-link path that led there (null
 * for a tap on the menu).
 */
interface SideComponentListener : (ComponentDomainModel, String?) -> Unit

@file:JvmName("LeadNavigation")

package tormetor

import androidx.navigation.NavDirections
import app.selrelix.ActionTormeTorFragmentToNewLeadFragment
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody

/** State events of the lead list screen (delete done, refreshed, failed): the same thing as app.selrelix.TormeTorEvent. */
typealias TormeTorUIModel = app.selrelix.TormeTorEvent

/**
 * Directions from the lead list to the new lead screen for [component]: a scanned [userData] with its
 * [scanData] prefills a new lead, an existing [lead] opens it for editing; with neither the form is empty.
 */
@JvmOverloads
fun addNewLead(
    component: ComponentDomainModel,
    userData: UserDomainModel? = null,
    lead: TormeTorDomainModel? = null,
    scanData: GetEventUserDomainBody? = null
): NavDirections = ActionTormeTorFragmentToNewLeadFragment(component, userData, lead, scanData)

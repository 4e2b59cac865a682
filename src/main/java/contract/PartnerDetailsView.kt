package contract

import com.quaderel.domain.common.IPerson

/** What the partner details screen offers its listeners: a contact person, the partner's social profiles. */
interface PartnerDetailsView {
    fun showPersonDetails(person: IPerson)
    fun openFacebookProfile(facebookProfileUrl: String)
    fun openTwitterProfile(twitterProfileUrl: String)
    fun openLinkedInProfile(linkedInProfileUrl: String)
}

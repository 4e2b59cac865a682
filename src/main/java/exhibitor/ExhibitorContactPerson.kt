package exhibitor

import ri.EventLogo

/**
 * One contact person of an exhibitor (the exhibitor_contact_persons table), listed by order:
 * names, description, contact data, social profiles and an optional picture.
 */
data class ExhibitorContactPerson(
    @JvmField val id: Int,
    @JvmField val exhibitorId: Int,
    @JvmField val order: Int,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val description: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedProfile: String?,
    @JvmField val attachment: EventLogo?
)

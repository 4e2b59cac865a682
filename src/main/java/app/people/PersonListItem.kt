package app.people

import com.quaderel.domain.common.IPerson

/**
 * A row of a person list (speakers, attendees, friends). isNewSection marks the first person of a
 * section (the "VIP" section or a last-name initial), where the list shows the section's header.
 */
data class PersonListItem(
    @JvmField val person: IPerson,
    @JvmField val isNewSection: Boolean
)

package hn

import com.quaderel.domain.bravano.model.ExhibitorContactPersonDomainModel

/** A contact person row in an exhibitor's contact list. */
data class ExhibitorContactListItem(@JvmField val contactPerson: ExhibitorContactPersonDomainModel)

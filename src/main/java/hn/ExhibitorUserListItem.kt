package hn

import com.quaderel.domain.user.UserDomainModel

/** An app user row in an exhibitor's contact list. */
data class ExhibitorUserListItem(@JvmField val user: UserDomainModel)

/*
 * Returns a new list of lead domain models, sorted with a SessionFilter comparator built from 18.
 */
package com.quaderel.data.storage.tormetor

import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import sorting.SessionFilter

internal object ObserveLeadScansSorter : (List<TormeTorDomainModel>) -> List<TormeTorDomainModel> {
	override fun invoke(it: List<TormeTorDomainModel>) = it.sortedWith(SessionFilter(18))
}

/*
 * Predicate that accepts every lead list, empty lists included.
 */
package com.quaderel.data.storage.tormetor
import tormetor.TormeTorDb as TormeTorSyncModel

internal object LoadLeadScansFilter : (List<TormeTorSyncModel>) -> Boolean {
	override fun invoke(items: List<TormeTorSyncModel>) = true
}

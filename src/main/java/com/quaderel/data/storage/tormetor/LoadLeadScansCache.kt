/*
 * Builds a TormeTorSyncTask from the storage, params, received lead rows and 0, and runs that task
 * through storage.database.runInTransaction so its writes are applied as one transaction.
 */
package com.quaderel.data.storage.tormetor
import tormetor.TormeTorDb as TormeTorSyncModel

import app.leadform.domain.LoadLeadScansDomainBody
import app.tormetor.sync.TormeTorSyncTask

internal class LoadLeadScansCache(
	private val storage: TormeTorStorage,
	private val params: LoadLeadScansDomainBody
) : (List<TormeTorSyncModel>) -> Unit {
	override fun invoke(items: List<TormeTorSyncModel>) {
		val task = TormeTorSyncTask(storage, params, items, 0)
		storage.database.runInTransaction(task)
	}
}

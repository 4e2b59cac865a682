/*
 * Builds a TormeTorSyncTask from the storage, params, the received insert model and 1, and runs it
 * through storage.database.runInTransaction so its writes are applied together.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody
import tormetor.TormeTorFormInsertModel
import app.tormetor.sync.TormeTorSyncTask

internal class UpdateDefaultFormSync(
	private val storage: TormeTorStorage,
	private val params: UpdateDefaultTormeTorFormDomainBody
) : (TormeTorFormInsertModel) -> Unit {
	override fun invoke(items: TormeTorFormInsertModel) {
		val task = TormeTorSyncTask(
			storage,
			params,
			items,
			1
		)
		storage.database.runInTransaction(task)
	}
}

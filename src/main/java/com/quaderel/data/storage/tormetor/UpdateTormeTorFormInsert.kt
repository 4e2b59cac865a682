/*
 * Deletes the draft stored under the negated params.tormeTorFormId, then writes the insert model
 * for params.componentId through TormeTorStorage.runTransaction with both flags false.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.UpdateTormeTorFormDomainBody
import tormetor.TormeTorFormInsertModel

internal class UpdateTormeTorFormInsert(
	private val storage: TormeTorStorage,
	private val params: UpdateTormeTorFormDomainBody
) : (TormeTorFormInsertModel) -> Unit {
	override fun invoke(insert: TormeTorFormInsertModel) {
		storage.tormeTorFormDao.deleteForms(listOf(-params.tormeTorFormId))

		TormeTorStorage.runTransaction(
			params.componentId,
			insert,
			storage,
			false,
			false
		)
	}
}

/*
 * Writes a form insert model for params.componentId through TormeTorStorage.runTransaction,
 * passing false and then true as the two flags, the reverse of the forms-load path.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.SaveTormeTorFormDomainBody
import tormetor.TormeTorFormInsertModel

internal class CreateTormeTorFormInsert(
	private val params: SaveTormeTorFormDomainBody,
	private val storage: TormeTorStorage
) : (TormeTorFormInsertModel) -> Unit {
	override fun invoke(insert: TormeTorFormInsertModel) {
		TormeTorStorage.runTransaction(
			params.componentId,
			insert,
			storage,
			false,
			true
		)
	}
}

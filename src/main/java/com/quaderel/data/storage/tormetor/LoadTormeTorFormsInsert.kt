/*
 * Stores a form insert model for params.componentId through TormeTorStorage.runTransaction with
 * the flags true and then false, the reverse of the create path.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.LoadTormeTorFormsDomainBody
import tormetor.TormeTorFormInsertModel

internal class LoadTormeTorFormsInsert(
	private val params: LoadTormeTorFormsDomainBody,
	private val storage: TormeTorStorage
) : (TormeTorFormInsertModel) -> Unit {
	override fun invoke(insert: TormeTorFormInsertModel) {
		TormeTorStorage.runTransaction(
			params.componentId,
			insert,
			storage,
			true,
			false
		)
	}
}

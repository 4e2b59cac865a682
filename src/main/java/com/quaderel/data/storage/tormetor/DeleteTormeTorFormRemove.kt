/*
 * Removes the form with params.leadFormId from local storage, whatever Boolean value arrives as
 * input.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.DeleteTormeTorFormDomainBody

internal class DeleteTormeTorFormRemove(
	private val storage: TormeTorStorage,
	private val params: DeleteTormeTorFormDomainBody
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		storage.tormeTorFormDao.deleteForms(listOf(params.leadFormId))
	}
}

/*
 * Deletes the lead with params.leadId from the local lead DAO; the Boolean input is ignored.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.DeleteLeadDomainBody

internal class DeleteLeadRemove(
	private val storage: TormeTorStorage,
	private val params: DeleteLeadDomainBody
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		storage.tormeTorDao.deleteByIds(listOf(params.leadId))
	}
}

/*
 * Upserts each edited lead row it receives into the local lead DAO.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorDb

internal class EditLeadSave(
	private val storage: TormeTorStorage
) : (TormeTorDb) -> Unit {
	override fun invoke(it: TormeTorDb) {
		storage.tormeTorDao.upsert(it)
	}
}

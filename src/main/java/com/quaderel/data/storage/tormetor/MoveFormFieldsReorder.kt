/*
 * Moves one form field from params.fromPosition to params.toPosition, then rewrites each field's
 * order to its new index and saves all fields in one updateAll call.
 */
package com.quaderel.data.storage.tormetor

import app.leadform.domain.MoveTormeTorFieldDomainBody
import tormetor.TormeTorFormFieldDb

internal class MoveFormFieldsReorder(
	private val params: MoveTormeTorFieldDomainBody,
	private val storage: TormeTorStorage
) : (List<TormeTorFormFieldDb>) -> Unit {
	override fun invoke(fields: List<TormeTorFormFieldDb>) {
		// Both positions must be indexes of the list and must differ, otherwise nothing is
		// written. For example, [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D], with orders 0 to 3.
		val isValidSwap = params.fromPosition in 0 until fields.size &&
				params.toPosition in 0 until fields.size &&
				params.fromPosition != params.toPosition

		if (isValidSwap) {
			val mutable = fields.toMutableList()
			val moved = mutable.removeAt(params.fromPosition)
			mutable.add(params.toPosition, moved)
			mutable.indices.forEach { idx ->
				mutable[idx] = mutable[idx].copy(order = idx)
			}
			storage.tormeTorFormFieldDao.updateAll(ArrayList(mutable))
		}
	}
}

/*
 * Predicate that returns true for every form insert model.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormInsertModel

internal object LoadTormeTorFormsFilter : (TormeTorFormInsertModel) -> Boolean {
	override fun invoke(it: TormeTorFormInsertModel) = true
}

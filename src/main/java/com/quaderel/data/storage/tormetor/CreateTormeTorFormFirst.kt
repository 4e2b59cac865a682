/*
 * Picks the first form with its fields from the list; an empty list throws NoSuchElementException.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormWithFieldsDB

internal object CreateTormeTorFormFirst : (List<TormeTorFormWithFieldsDB>) -> TormeTorFormWithFieldsDB {
	override fun invoke(list: List<TormeTorFormWithFieldsDB>): TormeTorFormWithFieldsDB =
		list.first()
}

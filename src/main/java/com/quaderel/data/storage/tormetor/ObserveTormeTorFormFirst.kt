/*
 * Returns the first form in the list; an empty list throws NoSuchElementException.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormWithFieldsDB

internal object ObserveTormeTorFormFirst : (List<TormeTorFormWithFieldsDB>) -> TormeTorFormWithFieldsDB {
	override fun invoke(it: List<TormeTorFormWithFieldsDB>) = it.first()
}

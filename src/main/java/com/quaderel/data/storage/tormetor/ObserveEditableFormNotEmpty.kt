/*
 * Returns true only when the list of editable forms is not empty.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormWithFieldsDB

internal object ObserveEditableFormNotEmpty : (List<TormeTorFormWithFieldsDB>) -> Boolean {
	override fun invoke(it: List<TormeTorFormWithFieldsDB>) = it.isNotEmpty()
}

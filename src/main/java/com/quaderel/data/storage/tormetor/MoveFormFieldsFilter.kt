/*
 * Predicate that accepts every field list, so nothing is dropped.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormFieldDb

internal object MoveFormFieldsFilter : (List<TormeTorFormFieldDb>) -> Boolean {
	override fun invoke(fields: List<TormeTorFormFieldDb>) = true
}

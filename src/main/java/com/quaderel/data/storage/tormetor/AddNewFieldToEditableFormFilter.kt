/*
 * Predicate that returns true for every Unit input, so nothing is dropped.
 */
package com.quaderel.data.storage.tormetor

internal object AddNewFieldToEditableFormFilter : (Unit) -> Boolean {
	override fun invoke(it: Unit) = true
}

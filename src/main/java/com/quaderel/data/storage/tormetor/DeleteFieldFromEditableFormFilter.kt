/*
 * Predicate that returns true for every Int, so nothing is dropped.
 */
package com.quaderel.data.storage.tormetor

internal object DeleteFieldFromEditableFormFilter : (Int) -> Boolean {
	override fun invoke(it: Int) = true
}

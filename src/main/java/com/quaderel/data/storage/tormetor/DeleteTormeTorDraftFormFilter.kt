/*
 * Predicate that accepts every Unit value, so nothing is dropped.
 */
package com.quaderel.data.storage.tormetor

internal object DeleteTormeTorDraftFormFilter : (Unit) -> Boolean {
	override fun invoke(it: Unit) = true
}

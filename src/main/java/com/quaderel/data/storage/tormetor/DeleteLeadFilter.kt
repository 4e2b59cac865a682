/*
 * Predicate that returns true for each Boolean, false included.
 */
package com.quaderel.data.storage.tormetor

internal object DeleteLeadFilter : (Boolean) -> Boolean {
	override fun invoke(it: Boolean) = true
}

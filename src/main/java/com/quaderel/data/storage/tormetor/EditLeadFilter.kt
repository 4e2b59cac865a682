/*
 * Predicate that lets every lead row through unchanged.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorDb

internal object EditLeadFilter : (TormeTorDb) -> Boolean {
	override fun invoke(it: TormeTorDb) = true
}

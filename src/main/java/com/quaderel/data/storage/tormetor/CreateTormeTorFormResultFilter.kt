/*
 * Predicate that accepts every insert model, so each create result passes through.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormInsertModel

internal object CreateTormeTorFormResultFilter : (TormeTorFormInsertModel) -> Boolean {
	override fun invoke(it: TormeTorFormInsertModel) = true
}

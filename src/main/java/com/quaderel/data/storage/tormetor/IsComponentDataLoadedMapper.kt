/*
 * Reports the data as loaded only when the lead list holds at least one row.
 */
package com.quaderel.data.storage.tormetor

import tormetor.TormeTorDb

internal object IsComponentDataLoadedMapper : (List<TormeTorDb>) -> Boolean {
	override fun invoke(list: List<TormeTorDb>) = list.isNotEmpty()
}

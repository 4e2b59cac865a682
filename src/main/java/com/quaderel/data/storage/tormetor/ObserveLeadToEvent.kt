/*
 * Wraps the first lead's domain model in a FormSelectedEvent; an empty list gives an event that
 * holds null.
 */
package com.quaderel.data.storage.tormetor

import com.quaderel.data.mapper.DataModelMapper
import events.FormSelectedEvent
import tormetor.TormeTorDb

internal object ObserveLeadToEvent : (List<TormeTorDb>) -> FormSelectedEvent<*> {
	override fun invoke(list: List<TormeTorDb>) = FormSelectedEvent(
		list.firstOrNull()?.let {
			DataModelMapper.toTormeTorDomainModel(it)
		}
	)
}

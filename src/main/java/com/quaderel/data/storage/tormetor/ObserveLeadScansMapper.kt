/*
 * Converts each lead row to its domain model with DataModelMapper, keeping the list's order and
 * size.
 */
package com.quaderel.data.storage.tormetor

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import tormetor.TormeTorDb

internal object ObserveLeadScansMapper : (List<TormeTorDb>) -> List<TormeTorDomainModel> {
	override fun invoke(list: List<TormeTorDb>) =
		list.map { DataModelMapper.toTormeTorDomainModel(it) }
}

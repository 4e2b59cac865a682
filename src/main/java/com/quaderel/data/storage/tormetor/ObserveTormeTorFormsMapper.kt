/*
 * Maps every stored form with fields to a domain form model through DataModelMapper, keeping list
 * order; an empty list maps to an empty list.
 */
package com.quaderel.data.storage.tormetor

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import tormetor.TormeTorFormWithFieldsDB

internal object ObserveTormeTorFormsMapper : (List<TormeTorFormWithFieldsDB>) -> List<TormeTorFormDomainModel> {
	override fun invoke(it: List<TormeTorFormWithFieldsDB>) =
		it.map { DataModelMapper.toDomainTormeTorForm(it) }
}

package com.quaderel.data.storage.tormetor

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import tormetor.TormeTorFormWithFieldsDB

/**
 * Maps one form-with-fields row to its domain model, one to one.
 */
internal object ObserveEditableFormMapper : (TormeTorFormWithFieldsDB) -> TormeTorFormDomainModel {
	override fun invoke(it: TormeTorFormWithFieldsDB) =
		DataModelMapper.toDomainTormeTorForm(it)
}

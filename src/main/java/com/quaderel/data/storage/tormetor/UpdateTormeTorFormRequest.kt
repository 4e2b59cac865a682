/*
 * Sends a locally stored form and its fields to the remote API to update the lead form with
 * params.tormeTorFormId, and returns the result as a Single insert model. The fields are mapped to
 * a config model with DataModelMapper and serialized with Gson. The request body holds the form's
 * title, default flag and order, the field ids and that JSON.
 */
package com.quaderel.data.storage.tormetor

import com.google.gson.Gson
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorFormRequestBody
import io.reactivex.Single
import app.leadform.domain.UpdateTormeTorFormDomainBody
import tormetor.TormeTorFormInsertModel
import tormetor.TormeTorFormWithFieldsDB

internal class UpdateTormeTorFormRequest(
	private val storage: TormeTorStorage,
	private val params: UpdateTormeTorFormDomainBody
) : (TormeTorFormWithFieldsDB) -> Single<TormeTorFormInsertModel> {
	override fun invoke(inserted: TormeTorFormWithFieldsDB): Single<TormeTorFormInsertModel> {
		val fields = inserted.fields

		val config = DataModelMapper.toCustomFormConfigModel(fields)
		val fieldsJson = Gson().toJson(config)

		return storage.tormeTorRemoteApi.updateLeadForm(
			params.eventId,
			params.componentId,
			params.tormeTorFormId,
			TormeTorFormRequestBody(
				inserted.form.title,
				inserted.form.isDefault,
				fields.map { it.fieldId },
				fieldsJson,
				inserted.form.order
			)
		)
	}
}

/*
 * Sends a locally stored form and its fields to the remote API to create a lead form, and returns
 * the resulting insert model as a Single. The fields are first mapped to a config model with
 * DataModelMapper and serialized to JSON with Gson. The request body carries the form's title,
 * default flag and order, plus the list of field ids and that JSON.
 */
package com.quaderel.data.storage.tormetor

import com.google.gson.Gson
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorFormRequestBody
import io.reactivex.Single
import app.leadform.domain.SaveTormeTorFormDomainBody
import tormetor.TormeTorFormInsertModel
import tormetor.TormeTorFormWithFieldsDB

internal class CreateTormeTorFormRequest(
	private val storage: TormeTorStorage,
	private val params: SaveTormeTorFormDomainBody
) : (TormeTorFormWithFieldsDB) -> Single<TormeTorFormInsertModel> {
	override fun invoke(inserted: TormeTorFormWithFieldsDB): Single<TormeTorFormInsertModel> {
		val fields = inserted.fields

		val config = DataModelMapper.toCustomFormConfigModel(fields)
		val fieldsJson = Gson().toJson(config)

		return storage.tormeTorRemoteApi.createLeadForm(
			params.eventId, params.componentId, TormeTorFormRequestBody(
				inserted.form.title,
				inserted.form.isDefault,
				fields.map { it.fieldId },
				fieldsJson,
				inserted.form.order
			)
		)
	}
}

package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormWithFieldsDB

internal class ObserveEditableFormCreateDraft(
	private val storage: TormeTorStorage
) : (List<TormeTorFormWithFieldsDB>) -> Unit {
	/**
	 * An empty list writes nothing. A null form id throws here.
	 */
	override fun invoke(it: List<TormeTorFormWithFieldsDB>) {
		it.firstOrNull()?.let { item ->
			val form = item.form

			// The draft copy of a form is stored under the negated form id
			val draftForm = item.form.copy(
				id = -form.id!!,
				isDraft = true
			)

			// Fields are repointed to the negated id. For example, fields of form 5 move to -5.
			val draftFormFields = item.fields.map { field ->
				field.copy(tormeTorFormId = -field.tormeTorFormId)
			}

			// The form row is written before its fields.
			storage.tormeTorFormDao.upsert(draftForm)
			storage.tormeTorFormFieldDao.upsertAll(draftFormFields)
		}
	}
}

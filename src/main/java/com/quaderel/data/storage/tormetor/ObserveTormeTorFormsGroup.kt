package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormWithFieldsDB

internal object ObserveTormeTorFormsGroup : (List<TormeTorFormWithFieldsDB>) -> List<TormeTorFormWithFieldsDB> {
	/**
	 * For ids [3, -3 draft, 4], the result is [3 with isDraft true, 4 with isDraft false]. A draft
	 * with a null id throws.
	 */
	override fun invoke(list: List<TormeTorFormWithFieldsDB>): List<TormeTorFormWithFieldsDB> {
		val drafts = list.filter { it.form.isDraft }
		// Keeps stored forms and new drafts; a form's draft copy is stored under the negated id
		return list.filter { !it.form.isDraft || it.form.id == 0 }.map {
			it.copy(
				form = it.form.copy(
					isDraft = drafts.find { draft -> -draft.form.id!! == it.form.id } != null
				)
			)
		}
	}
}

/*
 * Builds one error entry per form field by checking that field's answer against its required flag
 * through the view model.
 */
package com.quaderel.app.ui.event.forms.response

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import app.forms.response.FormResponseViewModel

class FormResponseFieldsCombiner(
    private val viewModel: FormResponseViewModel,
) : (MutableList<CustomFormFieldDomainModel>, MutableMap<String, String>, Boolean) -> Map<String, String> {
    override fun invoke(
        fields: MutableList<CustomFormFieldDomainModel>,
        responses: MutableMap<String, String>,
        validate: Boolean,
    ): Map<String, String> = fields.associate { field ->
        val value = responses[field.key] ?: ""

        // Fields that share a key collapse to one entry, and the last such field wins.
        field.key to viewModel.requiredFieldError(value, validate, field.isRequired)
    }
}

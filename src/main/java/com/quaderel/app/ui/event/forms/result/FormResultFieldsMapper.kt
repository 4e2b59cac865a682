package com.quaderel.app.ui.event.forms.result

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import userfields.UserSpecificValues
import wrappers.FormSelectedEvent

class FormResultFieldsMapper(
    private val formFields: List<CustomFormFieldDomainModel>,
) : (FormSelectedEvent<UserSpecificValues>) -> List<Pair<String, Any?>> {
    /**
     * Only stored values whose key matches a form field are kept; no stored values yields an empty
     * list.
     */
    override fun invoke(specificFields: FormSelectedEvent<UserSpecificValues>): List<Pair<String, Any?>> = specificFields.specificFields?.values
        ?.filter { formFields.map { field -> field.key }.contains(it.key) }
        ?.map { (key, value) ->
            val field = formFields.firstOrNull { it.key == key }

            if (field is CustomFormFieldDomainModel.Checkbox) {
                // Each "{i}" in textKey is replaced by the i-th key of checkboxValuesMap, e.g.
                // "{0} or {1}" with keys a, b gives "a or b".
                val replacedKey = field.checkboxValuesMap.toList()
                    .foldIndexed(field.textKey) { index, acc, property ->
                        acc.replace("{$index}", property.first, true)
                    }

                replacedKey to value
            } else {
                // The filter above kept only keys that match a field, so field is found here.
                field!!.textKey to value
            }
        } ?: emptyList()
}

/*
 * Turns loaded user-specific values into label and value pairs for the result dialog, keeping only
 * keys that match a form field. Checkbox labels have each {index} placeholder replaced by the
 * first element of the link entry at that position.
 */
package com.quaderel.app.ui.event.forms.result

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import users.UserSpecificFields as UserSpecificValues
import events.FormSelectedEvent

class FormResultFieldsMapper(
    private val formFields: List<CustomFormFieldDomainModel>,
) : (FormSelectedEvent<UserSpecificValues>) -> List<Pair<String, Any?>> {
    override fun invoke(specificFields: FormSelectedEvent<UserSpecificValues>): List<Pair<String, Any?>> = specificFields.value?.specificFields
        ?.filter { formFields.map { field -> field.key }.contains(it.key) }
        ?.map { (key, value) ->
            val field = formFields.firstOrNull { it.key == key }

            if (field is CustomFormFieldDomainModel.Checkbox) {
                // For example, the label "Accept {0} and {1}" with link entries whose first
                // elements are "terms" and "privacy" becomes "Accept terms and privacy".
                val replacedKey = field.links.toList()
                    .foldIndexed(field.label) { index, acc, property ->
                        acc.replace("{$index}", property.first, true)
                    }

                replacedKey to value
            } else {
                // field is non-null here because the filter kept only keys present in formFields.
                field!!.label to value
            }
        } ?: emptyList()
}

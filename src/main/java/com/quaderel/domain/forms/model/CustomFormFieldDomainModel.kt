package com.quaderel.domain.forms.model

import java.io.Serializable

/**
 * One field of a custom form (event forms) or of a lead-scan form. key is the field's id inside
 * the form config (the "<key>_label" translations belong to it); id is the local row id of a
 * lead-form field, null before it is stored and -1 for fields read from a form config. value is the
 * answer given so far, label the question shown (the form editor edits it in place). The editor
 * shows labelError and identifierError under the question and the id inputs.
 * The fields are plain fields for the Java callers, which read them on the base type.
 */
sealed class CustomFormFieldDomainModel(
    @JvmField val key: String,
    @JvmField val id: Int?,
    @JvmField val value: String?,
    @JvmField val order: Int,
    @JvmField var label: String,
    @JvmField val isRequired: Boolean
) : Serializable {

    @JvmField var labelError: String? = null
    @JvmField var identifierError: String? = null

    class Text(key: String, id: Int?, value: String?, order: Int, label: String, isRequired: Boolean) :
        CustomFormFieldDomainModel(key, id, value, order, label, isRequired)

    class Stars(key: String, id: Int?, value: String?, order: Int, label: String, isRequired: Boolean) :
        CustomFormFieldDomainModel(key, id, value, order, label, isRequired)

    /**
     * A check box whose label holds clickable substrings: links maps each substring to its URL.
     * When collapsible, a second text (collapsedText, with collapsedLinks) is shown behind a
     * "read more" button titled readMoreText. value is the initial state, "true" or "false".
     */
    class Checkbox(
        key: String, id: Int?, value: String?, order: Int, label: String, isRequired: Boolean,
        @JvmField val links: Map<String, String>,
        @JvmField val collapsible: Boolean,
        @JvmField val readMoreText: String,
        @JvmField val collapsedText: String,
        @JvmField val collapsedLinks: Map<String, String>
    ) : CustomFormFieldDomainModel(key, id, value, order, label, isRequired)

    /** Text only, with the same links and collapsed text as Checkbox; it takes no answer. */
    class Information(
        key: String, id: Int?, value: String?, order: Int, label: String, isRequired: Boolean,
        @JvmField val links: Map<String, String>,
        @JvmField val collapsible: Boolean,
        @JvmField val readMoreText: String,
        @JvmField val collapsedText: String,
        @JvmField val collapsedLinks: Map<String, String>
    ) : CustomFormFieldDomainModel(key, id, value, order, label, isRequired)
}

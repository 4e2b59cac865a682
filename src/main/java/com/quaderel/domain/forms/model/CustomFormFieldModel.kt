package com.quaderel.domain.forms.model

/**
 * One field entry of a form config: its id, position and type ("text", "stars", "checkbox",
 * "information"); collapsed is set for check boxes and information texts that fold away.
 */
data class CustomFormFieldModel(
    @JvmField val fieldId: String,
    @JvmField val order: Int,
    @JvmField val type: String,
    @JvmField val required: Boolean = false,
    @JvmField val collapsed: Boolean? = null
)

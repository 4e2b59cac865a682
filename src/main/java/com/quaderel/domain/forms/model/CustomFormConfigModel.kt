package com.quaderel.domain.forms.model

/**
 * A form's config as JSON (parsed and written with Gson): its fields, and per language code
 * ("en", "de", ...) a map of texts keyed "<fieldId>_label", "<fieldId>_links" and so on.
 * Gson leaves a missing part null.
 */
data class CustomFormConfigModel(
    @JvmField val fields: List<CustomFormFieldModel>?,
    @JvmField val translations: Map<String, Any?>?
)

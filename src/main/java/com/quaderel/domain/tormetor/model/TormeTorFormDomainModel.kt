package com.quaderel.domain.tormetor.model

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import java.io.Serializable

/**
 * A lead-scan form of a lead-scan module. id 0 is the local draft of a new form; isDraft marks a
 * stored form with unsaved edits. formConfig is the form's config as JSON, fields its fields.
 * Serializable, because the form editor takes it as a navigation argument.
 */
data class TormeTorFormDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val isDefault: Boolean,
    @JvmField val isDraft: Boolean,
    @JvmField val formConfig: String,
    @JvmField val fields: List<CustomFormFieldDomainModel>
) : Serializable

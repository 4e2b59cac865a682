package com.quaderel.domain.forms.model

import java.io.Serializable

/**
 * A custom form (survey) of an event module, also the row of the "forms" table. jsonConfig is the
 * form's config as JSON (see CustomFormConfigModel); completed tells whether the user has already
 * answered it.
 */
data class FormDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val order: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val jsonConfig: String?,
    @JvmField val completed: Boolean
) : Serializable

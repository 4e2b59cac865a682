package com.quaderel.domain.component.model

import java.io.Serializable

/**
 * One module of an event (agenda, speakers, feed wall, ...). type is the module kind as the API
 * names it, e.g. "AgendaComponent"; name is the label shown to the user. additionalInfo is the
 * module's raw JSON settings. Serializable, because screens take it as a navigation argument.
 * The fields are plain fields for the Java callers.
 */
data class ComponentDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val order: Int,
    @JvmField val isDefault: Boolean,
    @JvmField val isVisibleInApp: Boolean,
    @JvmField val uuid: String?,
    @JvmField val icon: ComponentIconDomainModel?,
    @JvmField val additionalInfo: String?
) : Serializable

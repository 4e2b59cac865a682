package dbmodel

import app.icons.VenueIcon

/**
 * One row of components (primary key component_id): a module of an event. label is the shown
 * name, componentName the module kind (e.g. "AgendaComponent"); the icon is embedded as icon_uuid
 * and icon_url.
 */
data class ComponentDB(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val label: String,
    @JvmField val componentName: String,
    @JvmField val order: Int,
    @JvmField val isDefault: Boolean,
    @JvmField val isVisibleInApp: Boolean,
    @JvmField val uuid: String?,
    @JvmField val icon: VenueIcon?,
    @JvmField val additionalInfoJson: String?
)

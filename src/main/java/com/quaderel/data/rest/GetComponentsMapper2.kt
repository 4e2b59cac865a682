/*
 * Copies each domain component field by field into a ComponentDB row, keeping list order.
 */
package com.quaderel.data.rest

import app.icons.VenueIcon
import com.quaderel.domain.component.model.ComponentDomainModel
import dbmodel.ComponentDB

/**
 * Second step: domain components to the components rows that are stored with the event.
 */
class GetComponentsMapper2 : (List<ComponentDomainModel>) -> List<ComponentDB> {
    /**
     * The output always has as many rows as the input; nothing is filtered.
     */
    override fun invoke(response: List<ComponentDomainModel>): List<ComponentDB> =
        response.map {
            // A component without an icon gets a null icon; otherwise its uuid and url form a
            // VenueIcon.
            ComponentDB(
                it.id,
                it.eventId,
                it.name,
                it.type,
                it.order,
                it.isDefault,
                it.isVisibleInApp,
                it.uuid,
                it.icon?.let { icon -> VenueIcon(icon.iconUuid, icon.iconUrl) },
                it.additionalInfo
            )
        }
}

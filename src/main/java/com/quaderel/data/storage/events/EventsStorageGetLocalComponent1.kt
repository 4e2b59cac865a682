/*
 * Turns the first ComponentDB row of a query result into a ComponentDomainModel wrapped in
 * FormSelectedEvent, copying the row's fields in constructor order.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import events.FormSelectedEvent
import dbmodel.ComponentDB

internal object EventsStorageGetLocalComponent1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as List<ComponentDB>

        // Only the first row is used and later rows are ignored; an empty list yields
        // FormSelectedEvent(null) instead of throwing from first().
        return if (result.isNotEmpty()) {
            val component = result.first()
            // A row without an icon keeps a null icon in the domain model, so no
            // ComponentIconDomainModel is built from absent data.
            val icon = component.icon
            FormSelectedEvent(
                ComponentDomainModel(
                    component.id,
                    component.eventId,
                    component.componentName,
                    component.label,
                    component.order,
                    component.isDefault,
                    component.isVisibleInApp,
                    component.uuid,
                    icon?.let { ComponentIconDomainModel(it.uuid, it.url) },
                    component.additionalInfoJson
                )
            )
        }
        else FormSelectedEvent(null)
    }
}

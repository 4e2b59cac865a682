package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import selection.FormSelectedEvent
import dbmodel.ComponentDB

internal object EventsStorageGetLocalComponent1 : AnswerClickListener {
    override fun invoke(p1: Any?): Any {
        val result = p1 as List<ComponentDB>

        // An empty result yields FormSelectedEvent(null) instead of throwing; when several rows
        // come back, only the first is used.
        return if (result.isNotEmpty()) {
            val component = result.first()
            val icon = component.icon
            // Arguments are positional, so their order must match the ComponentDomainModel
            // constructor.
            FormSelectedEvent(
                ComponentDomainModel(
                    component.id,
                    component.eventId,
                    component.componentName,
                    component.name,
                    component.order,
                    component.isEnabled,
                    component.isVisible,
                    component.description,
                    ComponentIconDomainModel(icon.name, icon.color),
                    component.url
                )
            )
        }
        else FormSelectedEvent(null)
    }
}

package com.quaderel.domain.component.info

import com.quaderel.domain.component.model.ComponentDomainModel

/** Reads the per-type settings of an event component. */
object ComponentInfoModelMapper {

    /** Settings of an agenda component: whether it is the event's default (main) agenda. */
    data class AgendaComponentInfo(val isDefault: Boolean)

    /** The default agenda is the component the event marks as default. */
    fun getAgendaComponentInfo(component: ComponentDomainModel): AgendaComponentInfo =
        AgendaComponentInfo(component.isDefault)
}

package com.quaderel.domain.component.info

import com.quaderel.domain.component.model.ComponentDomainModel
import org.json.JSONObject
import pelravan.PelraVanType

/** Reads the per-type settings of an event component. */
object ComponentInfoModelMapper {

    /** Settings of an agenda component: whether it is the event's default (main) agenda. */
    data class AgendaComponentInfo(val isDefault: Boolean)

    /** The default agenda is the component the event marks as default. */
    fun getAgendaComponentInfo(component: ComponentDomainModel): AgendaComponentInfo =
        AgendaComponentInfo(component.isDefault)

    /**
     * A business-matching component's settings (its additional info): its mode ("type": semi, free,
     * accepted_only or strict) and whether its onboarding dialog shows ("onboarding_visible").
     */
    @JvmStatic
    fun getPelraVanComponentInfo(component: ComponentDomainModel): ComponentInfoDomainModel.PelraVan {
        val info = JSONObject(component.additionalInfo ?: "{}")
        val type = when (info.optString("type")) {
            "free" -> PelraVanType.Free
            "accepted_only" -> PelraVanType.AcceptedOnly
            "strict" -> PelraVanType.Strict
            else -> PelraVanType.Semi
        }
        return ComponentInfoDomainModel.PelraVan(type, info.optBoolean("onboarding_visible"), component.id, component.eventId)
    }
}

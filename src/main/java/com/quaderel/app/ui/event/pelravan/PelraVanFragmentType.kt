/*
 * Serializable sealed type that marks a screen as showing pending or accepted entries, and each
 * variant wraps the ComponentDomainModel that getComponent returns.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

sealed class PelraVanFragmentType : Serializable {
    abstract fun getComponent(): ComponentDomainModel
    data class Pending(private val component: ComponentDomainModel) : PelraVanFragmentType() {
        override fun getComponent() = component
    }

    data class Accepted(private val component: ComponentDomainModel) : PelraVanFragmentType() {
        override fun getComponent() = component
    }
}

package com.quaderel.app.ui.event.taxi.order

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel

/** Arguments of the taxi order screen: the taxi component and its settings (area, block time). */
class TaxiOrderFragmentArgs(
    @JvmField val component: ComponentDomainModel,
    @JvmField val componentInfo: ComponentInfoDomainModel.Taxi
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxiOrderFragmentArgs = TaxiOrderFragmentArgs(
            bundle.getSerializable("component") as ComponentDomainModel,
            bundle.getSerializable("component_info") as ComponentInfoDomainModel.Taxi
        )
    }
}

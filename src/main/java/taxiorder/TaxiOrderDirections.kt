package taxiorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.wire.R

/** From the taxi order map to the order summary, with the route's start point and destination. */
class TaxiOrderDirections(
    @JvmField val component: ComponentDomainModel,
    @JvmField val startPoint: TaxiDestinationDomainModel,
    @JvmField val destination: TaxiDestinationDomainModel
) : NavDirections {

    override fun getActionId(): Int = R.id.action_taxiOrderFragment_to_taxiOrderSummaryFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("component", component)
        putSerializable("start_point", startPoint)
        putSerializable("destination", destination)
    }
}

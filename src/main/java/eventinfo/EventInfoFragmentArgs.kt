package eventinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * Arguments of the event info screen: the event and the component that opened it (the side menu hands
 * every component screen its component as "component", and the link as "deep_link").
 */
class EventInfoFragmentArgs(@JvmField val event: EventInfoComponent, @JvmField val deepLink: String? = null) : NavArgs {

    /** The event's id and the id of its EventInfoComponent. */
    data class EventInfoComponent(@JvmField val eventId: Int, @JvmField val componentId: Int)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventInfoFragmentArgs {
            val component = bundle.getSerializable("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            return EventInfoFragmentArgs(EventInfoComponent(component.eventId, component.id), bundle.getString("deep_link"))
        }
    }
}

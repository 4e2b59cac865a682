package sessiondescription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/** Opens a session screen (global action); arguments as SessionFragmentArgs reads them. */
class OpenAgendaSessionDirections(
    private val eventId: Int,
    private val componentId: Int,
    private val agendaSessionId: Int,
    private val deepLink: String?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_sessionFragment

    override fun getArguments(): Bundle =
        SessionFragmentArgs(eventId, componentId, agendaSessionId, deepLink).toBundle()
}

package ol

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.event.model.EventDomainModel

/**
 * Sets (reminderTime given) or removes (null) the reminder of one agenda session of the event.
 * The session screen builds it as reminder.ReminderParams.
 */
data class SetReminderDomainBody(
    @JvmField val event: EventDomainModel,
    @JvmField val session: AgendaSessionDomainModel,
    @JvmField val reminderTime: Long?
)

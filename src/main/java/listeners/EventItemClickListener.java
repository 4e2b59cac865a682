package listeners;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener of the event rows of the "see all events" list: gets the clicked event. It is a
 * Function1 so that the event row holder (checkin.EventViewHolder.bind) takes it as is.
 */
public interface EventItemClickListener extends Function1<EventDomainModel, Unit> {
}

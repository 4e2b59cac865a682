/*
 * Updates the reminder of one agenda event when call runs. The event comes from
 * optionalEvent.value and the option from domainBody.reminderOption, and both go to the use case's
 * agendaSessionReminderRepository. call returns Unit.INSTANCE, so its result carries no data.
 */
package app.schedule;

import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.event.model.EventDomainModel;

import app.agenda.EventSaveDomainBody;
import events.FormSelectedEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

import wr.g_2;

public final class MyScheduleEventSaveCallable implements Callable {
    public final EventSaveDomainBody domainBody;
    public final FormSelectedEvent optionalEvent;
    public final UpdateRemindersForAgendaSessionsUseCase useCase;

    public MyScheduleEventSaveCallable(UpdateRemindersForAgendaSessionsUseCase useCase,
            FormSelectedEvent optionalEvent, EventSaveDomainBody domainBody) {
        this.useCase = useCase;
        this.optionalEvent = optionalEvent;
        this.domainBody = domainBody;
    }

    @Override
    public final Object call() {
        final UpdateRemindersForAgendaSessionsUseCase local = this.useCase;
        g_2.i(local, "this$0");
        final FormSelectedEvent local2 = this.optionalEvent;
        g_2.i(local2, "$optionalEvent");
        final EventSaveDomainBody local3 = this.domainBody;
        g_2.i(local3, "$domainBody");
        final Object value = local2.value;
        // value is passed to g_2.f before use, and it must be an EventDomainModel, or the cast
        // below throws ClassCastException.
        g_2.f(value);
        local.agendaSessionReminderRepository.updateReminder((EventDomainModel) value, local3.reminderOption);
        return Unit.INSTANCE;
    }
}

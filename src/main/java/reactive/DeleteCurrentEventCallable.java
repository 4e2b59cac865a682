/*
 * A Callable that, when run, passes the use case's events-storage database and the stored eventId
 * to DeleteEventsUseCase.deleteLocalEvent and returns Unit.
 */
package reactive;

import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0: deletes the current event (eventId) and its components from the device.
 */
public final class DeleteCurrentEventCallable implements Callable<Unit> {
    public final int kind;
    public final DeleteCurrentEventUseCase useCase;
    public final int eventId;

    public DeleteCurrentEventCallable(int kind, DeleteCurrentEventUseCase useCase, int eventId) {
        this.kind = kind;
        this.useCase = useCase;
        this.eventId = eventId;
    }

    @Override
    public Unit call() {
        // The cast requires the use case's eventsRepository to be an EventsStorage, because the
        // database is taken from it; any other repository throws ClassCastException.
        DeleteEventsUseCase.deleteLocalEvent(((EventsStorage) useCase.eventsRepository).database, eventId);
        return Unit.INSTANCE;
    }
}

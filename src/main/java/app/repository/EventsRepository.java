package app.repository;

import app.component.domain.ComponentIdDomainBody;
import app.event.domain.DeleteEventsDomainBody;
import io.reactivex.Single;

/**
 * Events and their components in the local database. Implemented by EventsStorage; the event
 * use cases call its other members on the storage itself.
 */
public interface EventsRepository {
    Single getLocalComponent(ComponentIdDomainBody componentIdDomainBody);

    /** Deletes the events and their components from the device; gives Unit. */
    Single deleteEvents(DeleteEventsDomainBody body);
}

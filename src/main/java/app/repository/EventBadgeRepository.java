package app.repository;

import app.event.domain.EventIdDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The badge configuration of an event. Implemented by EventBadgeStorage; callers use the storage
 * itself.
 */
public interface EventBadgeRepository {
    Single getEventBadgeConfig(EventIdDomainBody body);

    Observable observeEventBadgeConfig(EventIdDomainBody body);

    Single loadEventBadgeConfig(EventIdDomainBody body);
}

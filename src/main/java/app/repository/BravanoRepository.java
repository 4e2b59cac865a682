package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Exhibitors (Bravano components). The component check asks it whether a component is loaded; the
 * exhibitor list observes a component's exhibitors.
 */
public interface BravanoRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Observable observeBravano(int componentId);
}

package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;

/**
 * Exhibitors (Bravano components). The component check asks it whether a component is loaded.
 */
public interface BravanoRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}

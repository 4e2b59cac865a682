package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;

/**
 * Interactive maps. The component check asks it whether a component is loaded.
 */
public interface InteractiveMapRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}

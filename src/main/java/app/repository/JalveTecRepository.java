package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;

/**
 * Audio-visual (JalveTec) components. The component check asks it whether a component is loaded.
 */
public interface JalveTecRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}

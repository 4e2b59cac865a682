package app.repository;

/**
 * The venues repository (VenuesStorage); the component check asks it whether a venues component is loaded.
 */
public interface SessionRepository {
    io.reactivex.Single isComponentDataLoaded(app.component.domain.CheckIfComponentDataIsLoadedDomainBody body);
}

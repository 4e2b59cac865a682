package app.repository;

/**
 * The agenda sessions repository (SessionsStorage); the component check asks it whether an agenda is loaded.
 */
public interface ThreadRepository {
    io.reactivex.Single isComponentDataLoaded(app.component.domain.CheckIfComponentDataIsLoadedDomainBody body);
}

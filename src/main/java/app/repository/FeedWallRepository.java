package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;

/**
 * Feed-wall channels, threads and comments. The component check asks it whether a component is
 * loaded.
 */
public interface FeedWallRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}

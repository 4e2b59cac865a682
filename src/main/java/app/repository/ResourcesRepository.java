/*
 * Declares resource operations: checking whether a component's data is loaded, searching by
 * params, observing one component's resources by int id, reading those of a list of components and
 * loading resources. Only observeResources streams; the others give one Single result.
 */
package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import vo.ResourcesSearchParams;
import wo.LoadResourcesDomainBody;

/**
 * Web resources of resource components. Implemented by ResourcesStorage.
 */
public interface ResourcesRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single searchResources(ResourcesSearchParams params);

    Observable observeResources(int componentId);

    Single getResourcesFromComponents(List components);

    Single loadResources(LoadResourcesDomainBody body);
}

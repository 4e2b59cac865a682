package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import privario.ObservePrivaRioPhotoDomainBody;

/**
 * Photos of a PrivaRio (photo booth) component. Implemented by PrivaRioStorage.
 */
public interface PrivaRioRepository {
    Observable observePrivaRioPhotoFromDB(ObservePrivaRioPhotoDomainBody body);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}

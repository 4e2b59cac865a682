/*
 * Declares the banner operations of an event: fetching its banner component and banners, checking
 * whether component data is loaded, loading banners and observing a component's banners. Single
 * members give one value or an error; the Observable member is a stream.
 */
package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import bannerdomain.BannersFromEventDomainBody;
import bannerdomain.ComponentDomainBody;
import bannerdomain.EventDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Banners of an event and their component. Implemented by BannerStorage.
 */
public interface BannerRepository {
    Single getBannerComponentForEvent(int eventId);

    Single getBannersFromEvent(BannersFromEventDomainBody body);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single loadBanners(EventDomainBody body);

    Observable observeBannersFromComponent(ComponentDomainBody body);
}

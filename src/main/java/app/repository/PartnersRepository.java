/*
 * Declares partner operations: reading contact persons and single partners by plain int id,
 * reading and loading partners by component or page params, searching within a component and
 * checking whether component data is loaded. Only the category member is an Observable stream; the
 * others give one Single result.
 */
package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import partnerparams.PartnerCategoriesParams;
import partnerparams.PartnersComponentsParams;
import partnerparams.PartnersPageParams;
import partnerparams.PartnersSearchParams;

/**
 * Partners, their categories and contact persons. Implemented by PartnersStorage.
 */
public interface PartnersRepository {
    Single getContactPersonsForPartner(int partnerId);

    Single getPartnerFromDatabase(int id);

    Single getPartners(PartnersComponentsParams componentsParams);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single loadPartners(PartnersPageParams params);

    Observable observePartnerCategories(PartnerCategoriesParams params);

    Single searchPartnersFromComponent(PartnersSearchParams pageParams);
}

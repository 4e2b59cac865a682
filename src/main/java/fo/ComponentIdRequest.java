package fo;

import partnerparams.PartnerCategoriesParams;

/** The partners screen's request for a component's categories (PartnersStorage.observePartnerCategories). */
public final class ComponentIdRequest extends PartnerCategoriesParams {
    public ComponentIdRequest(int componentId) {
        super(componentId);
    }
}

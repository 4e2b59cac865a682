package entities;

import java.util.List;

/** A partners_categories row with the partners whose partnersCategoryId is its id (Room @Relation). */
public final class PartnersCategoryWithPartners {
    public final PartnersCategoryEntityRecord category;
    public final List<PartnerRecord> partners;

    public PartnersCategoryWithPartners(PartnersCategoryEntityRecord category, List<PartnerRecord> partners) {
        this.category = category;
        this.partners = partners;
    }
}

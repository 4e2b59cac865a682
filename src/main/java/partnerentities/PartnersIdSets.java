package partnerentities;

import java.util.List;

import entities.PartnerContactRecord;
import entities.PartnerRecord;
import entities.PartnersCategoryEntityRecord;

/** Rows of one partner component as loaded from the REST API, ready to be written. */
public final class PartnersIdSets {
    public final List<PartnersCategoryEntityRecord> categories;
    public final List<PartnerRecord> partners;
    public final List<PartnerContactRecord> contactPersons;

    public PartnersIdSets(List<PartnersCategoryEntityRecord> categories, List<PartnerRecord> partners,
            List<PartnerContactRecord> contactPersons) {
        this.categories = categories;
        this.partners = partners;
        this.contactPersons = contactPersons;
    }
}

/*
 * Immutable category row whose id is what PartnersCategoryWithPartners matches against
 * PartnerRecord.partnersCategoryId; the constructor sets all five fields once.
 */
package entities;

/** Row of table `partners_categories`. */
public final class PartnersCategoryEntityRecord {
    public final int id;
    public final int partnersComponentId;
    public final int level;
    public final int order;
    public final String name;

    public PartnersCategoryEntityRecord(int id, int partnersComponentId, int level, int order, String name) {
        this.id = id;
        this.partnersComponentId = partnersComponentId;
        this.level = level;
        this.order = order;
        this.name = name;
    }
}

package app.venues.model;

/** A venues_categories row with the number of its venues (column venuesCount). */
public final class VenueCategoryWithCount {
    public final VenueCategory category;
    public final int venuesCount;

    public VenueCategoryWithCount(VenueCategory category, int venuesCount) {
        this.category = category;
        this.venuesCount = venuesCount;
    }
}

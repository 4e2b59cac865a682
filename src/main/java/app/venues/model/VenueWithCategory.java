package app.venues.model;

/** A venues row joined with its venues_categories row (both embedded; either may be null). */
public final class VenueWithCategory {
    public final Venue venue;
    public final VenueCategory category;

    public VenueWithCategory(Venue venue, VenueCategory category) {
        this.venue = venue;
        this.category = category;
    }
}

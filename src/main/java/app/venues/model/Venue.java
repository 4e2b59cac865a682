/*
 * Holds one venue as an immutable value. Every field is final and set once by the constructor,
 * whose parameters come in field order. The coordinates are Strings, so code that needs numbers
 * must parse them itself.
 */
package app.venues.model;

import app.icons.VenueIcon;
import ri.EventLogo;

/** Row of table `venues`; image and icon are embedded with the prefixes image_ and icon_. */
public final class Venue {
    public final int id;
    public final int venuesCategoryId;
    public final String name;
    public final String websiteUrl;
    public final String address;
    public final String latitude;
    public final String longitude;
    public final String description;
    public final EventLogo image;
    public final String pinHex;
    public final String iconHex;
    public final VenueIcon icon;
    public final String iconBackgroundHex;
    public final String deepLink;

    /**
     * Several String parameters sit side by side, so swapping name, websiteUrl or address at a
     * call site still compiles. Keep call sites in step with this order.
     */
    public Venue(int id, int venuesCategoryId, String name, String websiteUrl, String address, String latitude,
            String longitude, String description, EventLogo image, String pinHex, String iconHex, VenueIcon icon,
            String iconBackgroundHex, String deepLink) {
        this.id = id;
        this.venuesCategoryId = venuesCategoryId;
        this.name = name;
        this.websiteUrl = websiteUrl;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.image = image;
        this.pinHex = pinHex;
        this.iconHex = iconHex;
        this.icon = icon;
        this.iconBackgroundHex = iconBackgroundHex;
        this.deepLink = deepLink;
    }
}

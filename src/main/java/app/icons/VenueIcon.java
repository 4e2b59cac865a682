package app.icons;

/** Icon embedded in venues (columns icon_uuid, icon_url). */
public final class VenueIcon {
    public final int uuid;
    public final String url;

    public VenueIcon(int uuid, String url) {
        this.uuid = uuid;
        this.url = url;
    }
}

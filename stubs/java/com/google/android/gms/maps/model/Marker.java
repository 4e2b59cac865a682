// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK): a marker on the map, at its position, with
// its title and the object the app tags it with.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(LatLng position) {
        this(position, null);
    }

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public LatLng getPosition() {
        return position;
    }
}

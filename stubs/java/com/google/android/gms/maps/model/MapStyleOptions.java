// Stand-in for com.google.android.gms.maps.model.MapStyleOptions (Google Maps SDK): the style's JSON.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}

// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK): defaultMarker only.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}

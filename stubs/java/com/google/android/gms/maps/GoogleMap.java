// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served/runnable here): only getCameraPosition().
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0f);

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}

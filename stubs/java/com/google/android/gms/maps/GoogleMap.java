// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served/runnable here): the camera
// position (where the map is centred) and moving it, as a user's drag or the app's moveCamera does.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0f);

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
    }
}

// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK): the camera position it moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

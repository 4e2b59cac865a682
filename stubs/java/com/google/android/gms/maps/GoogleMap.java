// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served/runnable here): the camera
// position (the taxi order screen's pick-up point), and the style, markers and camera moves that the event info
// screen sets, kept so that a test can read them; a marker tapped (tapMarker, as a user's tap) goes to the
// marker click listener (the venues map's).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0f);

    /** The markers added, in order. */
    public final List<Marker> markers = new ArrayList<>();

    public MapStyleOptions style;

    /** What the app does with a tapped marker; true when it handled the tap. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private OnMarkerClickListener markerClickListener;

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** For tests: the user taps the marker. */
    public final boolean tapMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Removes the markers. */
    public final void clear() {
        markers.clear();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }
}

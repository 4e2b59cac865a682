// Stand-in for com.google.android.gms.maps.MapView (Google Maps SDK, needs Google Play services): a plain view
// whose map (GoogleMap's stand-in, its camera only) is handed out by getMapAsync; it draws no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }
}

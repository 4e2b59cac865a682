/*
 * Sets the elevation of a stored AppBarLayout from the scroll offset it reports: 0 when expanded,
 * growing toward 4 dp as it collapses.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

import android.content.res.Resources;

import com.google.android.material.appbar.AppBarLayout;

import wr.g_2;

public final class ElevationOffsetListener implements OnOffsetChangedListener {

    public final AppBarLayout appBar;
    public final float elevationStep;

    public ElevationOffsetListener(AppBarLayout appBarLayout) {
        this.appBar = appBarLayout;
        // This is 4 dp in pixels, using the system density; at density 2.0 it is 8.0.
        this.elevationStep = Resources.getSystem().getDisplayMetrics().density * 4.0f;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        g_2.i(appBarLayout, "appBarLayout");

        int offset = Math.abs(i);
        if (offset > 0) {
            float totalScrollRange = appBarLayout.getTotalScrollRange() - offset;
            float appHeight = appBar.getHeight();
            // With step 8, scroll range 200, offset 50 and height 250, (200-50)/250 is 0.6, so the
            // elevation is 8 × 0.4 = 3.2; at offset 200 it reaches 8.
            float elevation = elevationStep * (1 - (totalScrollRange / appHeight));
            // A negative or NaN result leaves the elevation unchanged.
            if (elevation >= 0.0f) {
                appBar.setElevation(elevation);
            }
        } else {
            appBar.setElevation(0.0f);
        }
    }
}

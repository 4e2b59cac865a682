// Stand-in for com.cooltechworks:shimmer-recyclerview (served only from JitPack): a RecyclerView that
// shows shimmering placeholder rows while a list loads. Only the member the app calls; here it shows
// no placeholder rows.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder rows in place of the list's adapter (none here). */
    public void showShimmerAdapter() {
    }
}

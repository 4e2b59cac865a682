package com.quaderel.app.ui.event.admin.checkin.agenda;

import android.view.View;
import android.widget.AdapterView;

import com.quaderel.app.ui.event.feedwall.FeedWallFragment;
import com.quaderel.app.ui.event.feedwall.FeedWallViewModelMembersKt;

/**
 * Spinner selection listener (R8-merged: kind picks the screen). Kind 2: the feed-wall channel
 * spinner of a FeedWallFragment target; a selection loads and shows that channel's threads. Other
 * kinds are not known yet and do nothing.
 */
public final class ChannelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public ChannelSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            FeedWallFragment fragment = (FeedWallFragment) target;
            FeedWallViewModelMembersKt.updateSelectedChannelIndex(fragment.getViewModel(), position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

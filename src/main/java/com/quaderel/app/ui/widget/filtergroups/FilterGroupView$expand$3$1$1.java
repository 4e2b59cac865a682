package com.quaderel.app.ui.widget.filtergroups;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.quaderel.wire.R;

/** The end of a filter group's expansion: its tags (faded out when it collapsed) show again. */
public final class FilterGroupView$expand$3$1$1 extends TransitionListenerAdapter {
    public final FilterGroupView view;

    public FilterGroupView$expand$3$1$1(FilterGroupView view) {
        this.view = view;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        View tags = view.findCachedViewById(R.id.filters_group_tag_group);
        tags.setVisibility(View.VISIBLE);
        tags.setAlpha(1.0F);
    }
}

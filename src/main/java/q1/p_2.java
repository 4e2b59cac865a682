package q1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.quaderel.app.ui.widget.filtergroups.FilterGroupView;
import com.quaderel.wire.R;

/**
 * The end of an animation of the app's views, under the name R8 gave the listeners it merged (kind
 * picks one): 10 a filter group's collapse, whose faded-out tags then leave the layout.
 */
public final class p_2 extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((FilterGroupView) owner).findCachedViewById(R.id.filters_group_tag_group).setVisibility(View.GONE);
    }
}

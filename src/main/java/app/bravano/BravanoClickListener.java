/*
 * Connects a view click to the bravano view model. The only state is the fragment given to the
 * constructor, and each click reads that fragment's arguments again, so the component loaded is
 * whatever the arguments hold at click time.
 */
package app.bravano;

import android.view.View;

import com.quaderel.app.ui.event.bravano.BravanoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads bravano for the component in the fragment's navigation arguments on every click.
 */
public final class BravanoClickListener implements View.OnClickListener {

    public final BravanoFragment fragment;

    @Override
    public final void onClick(View v) {
        int i = BravanoFragment.defaultIndex;
        BravanoFragment fragment = this.fragment;
        // Fails fast with an exception if the listener was built with a null fragment, before any
        // view model call is made.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBravanoViewModel().loadBravano(fragment.getArgs().component);
    }

    public BravanoClickListener(BravanoFragment fragment) {
        this.fragment = fragment;
    }
}

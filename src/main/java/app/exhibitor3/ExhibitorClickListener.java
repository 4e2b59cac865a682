/*
 * Click handler for an exhibitor row: when the row is tapped, it passes the stored exhibitor to
 * the stored callback. ExhibitorViewHolder builds it with variant 0 and VipExhibitorViewHolder
 * with variant 1. The variant picks a switch branch, but every branch ends in the same callback
 * call.
 */
package app.exhibitor3;

import android.view.View;

import kotlin.jvm.functions.Function1;


import hn.ExhibitorDetailsDomainModel;

import wr.g_2;

public final class ExhibitorClickListener implements View.OnClickListener {
    /**
     * 0 for a standard row and 1 for a VIP row, per the two view holders' bind methods. Any other
     * value takes the default branch.
     */
    public final int variant;
    public final Function1 onExhibitorClickListener;
    public final ExhibitorDetailsDomainModel exhibitor;

    public ExhibitorClickListener(Function1 answerClickListener, ExhibitorDetailsDomainModel channelSource, int variant) {
        this.variant = variant;
        this.onExhibitorClickListener = answerClickListener;
        this.exhibitor = channelSource;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ExhibitorDetailsDomainModel channelSource = exhibitor;
        Function1 answerClickListener = onExhibitorClickListener;
        // Every variant forwards the exhibitor to the click callback.
        switch (variant) {
            default: {
                int viewType = ExhibitorViewHolder.VIEW_TYPE;
                g_2.i(answerClickListener, "$onExhibitorClickListener");
                g_2.i(channelSource, "$exhibitor");
                answerClickListener.invoke(channelSource);
                return;
            }
            case 1: {
                int viewType = VipExhibitorViewHolder.VIEW_TYPE;
                g_2.i(answerClickListener, "$onExhibitorClickListener");
                g_2.i(channelSource, "$exhibitor");
                answerClickListener.invoke(channelSource);
                return;
            }
            // Variant 0 has no body of its own and falls out of the switch to the call below.
            case 0: 
        }
        g_2.i(answerClickListener, "$onExhibitorClickListener");
        g_2.i(channelSource, "$exhibitor");
        answerClickListener.invoke(channelSource);
    }
}

package app.exhibitor3;

import android.view.View;

import au.l_2;

import exhibitorholders.ViewTypeHolder;

import exhibitormodel.ChannelSource;

import wr.g_2;

/**
 * One click listener serves both exhibitor row types: the regular holder passes variant 0 and the
 * VIP holder passes 1. Every variant hands the same exhibitor to the callback.
 */
public final class ExhibitorClickListener implements View.OnClickListener {
    public final int variant;
    public final l_2 onExhibitorClickListener;
    public final ChannelSource exhibitor;

    public ExhibitorClickListener(l_2 answerClickListener, ChannelSource channelSource, int variant) {
        this.variant = variant;
        this.onExhibitorClickListener = answerClickListener;
        this.exhibitor = channelSource;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ChannelSource channelSource = exhibitor;
        l_2 answerClickListener = onExhibitorClickListener;
        // Every variant forwards the exhibitor to the click callback.
        switch (variant) {
            default: {
                int viewType = ViewTypeHolder.VIEW_TYPE;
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
            // Case 0 has no body and falls through to the forwarding code after the switch.
            case 0: 
        }
        g_2.i(answerClickListener, "$onExhibitorClickListener");
        g_2.i(channelSource, "$exhibitor");
        answerClickListener.invoke(channelSource);
    }
}

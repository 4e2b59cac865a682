package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of ThreadOptionPopup's exit animation: the options panel slides down out of the
 * screen while the backdrop fades out. The popup's listener id 1 leaves fullscreen and dismisses
 * the window when it ends.
 */
final class FeedWallThreadOptionPopup$_exitAnimation$2 implements Function0<AnimatorSet> {
    private final ThreadOptionPopup popup;
    private final View contentView;

    FeedWallThreadOptionPopup$_exitAnimation$2(ThreadOptionPopup popup, View contentView) {
        this.popup = popup;
        this.contentView = contentView;
    }

    @Override
    public AnimatorSet invoke() {
        float offset = contentView.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, 1.0f, 0.0f),
                ObjectAnimator.ofFloat(popup.optionsLayout, View.TRANSLATION_Y, 0.0f, offset));
        set.setDuration(300L);
        return set;
    }
}

package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of ThreadOptionPopup's enter animation: the dimmed backdrop fades in while the
 * options panel slides up from below the screen. The popup's listener id 0 goes fullscreen as it
 * starts.
 */
final class FeedWallThreadOptionPopup$_enterAnimation$2 implements Function0<AnimatorSet> {
    private final ThreadOptionPopup popup;
    private final View contentView;

    FeedWallThreadOptionPopup$_enterAnimation$2(ThreadOptionPopup popup, View contentView) {
        this.popup = popup;
        this.contentView = contentView;
    }

    @Override
    public AnimatorSet invoke() {
        // The panel is not measured yet when the popup opens, so it starts a screen height below.
        float offset = contentView.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, 0.0f, 1.0f),
                ObjectAnimator.ofFloat(popup.optionsLayout, View.TRANSLATION_Y, offset, 0.0f));
        set.setDuration(300L);
        return set;
    }
}

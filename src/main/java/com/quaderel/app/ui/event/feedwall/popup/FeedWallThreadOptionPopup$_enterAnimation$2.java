package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of ThreadOptionPopup's enter animation: the dimmed backdrop fades in while the
 * options panel slides up from below the screen. The popup's listener id 0 goes fullscreen as it
 * starts. Its exit animation ($_exitAnimation$2) plays the same the other way; the comment popup's
 * animations, and the photo options popup's, are the same over their own panels.
 */
public class FeedWallThreadOptionPopup$_enterAnimation$2 implements Function0<AnimatorSet> {
    private final View contentView;
    private final View optionsLayout;
    private final boolean entering;

    FeedWallThreadOptionPopup$_enterAnimation$2(ThreadOptionPopup popup, View contentView) {
        this(contentView, popup.optionsLayout, true);
    }

    public FeedWallThreadOptionPopup$_enterAnimation$2(View contentView, View optionsLayout, boolean entering) {
        this.contentView = contentView;
        this.optionsLayout = optionsLayout;
        this.entering = entering;
    }

    @Override
    public AnimatorSet invoke() {
        // The panel is not measured yet when the popup opens, so it moves by a screen height.
        float offset = contentView.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        if (entering) {
            set.playTogether(
                    ObjectAnimator.ofFloat(contentView, View.ALPHA, 0.0f, 1.0f),
                    ObjectAnimator.ofFloat(optionsLayout, View.TRANSLATION_Y, offset, 0.0f));
        } else {
            set.playTogether(
                    ObjectAnimator.ofFloat(contentView, View.ALPHA, 1.0f, 0.0f),
                    ObjectAnimator.ofFloat(optionsLayout, View.TRANSLATION_Y, 0.0f, offset));
        }
        set.setDuration(300L);
        return set;
    }
}

package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of CommentOptionPopup's enter animation, as the thread popup's: the dimmed
 * backdrop fades in while the options panel slides up from below the screen; its exit animation
 * ($_exitAnimation$2) plays the same the other way.
 */
class FeedWallCommentOptionPopup$_enterAnimation$2 implements Function0<AnimatorSet> {
    private final CommentOptionPopup popup;
    private final View contentView;
    private final boolean entering;

    FeedWallCommentOptionPopup$_enterAnimation$2(CommentOptionPopup popup, View contentView) {
        this(popup, contentView, true);
    }

    FeedWallCommentOptionPopup$_enterAnimation$2(CommentOptionPopup popup, View contentView, boolean entering) {
        this.popup = popup;
        this.contentView = contentView;
        this.entering = entering;
    }

    @Override
    public AnimatorSet invoke() {
        float offset = contentView.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(contentView, View.ALPHA, entering ? 0.0f : 1.0f, entering ? 1.0f : 0.0f),
                ObjectAnimator.ofFloat(popup.optionsLayout, View.TRANSLATION_Y, entering ? offset : 0.0f, entering ? 0.0f : offset));
        set.setDuration(300L);
        return set;
    }
}

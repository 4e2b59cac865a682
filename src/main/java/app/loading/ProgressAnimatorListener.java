/*
 * Listener attached by ProgressOverlay2, whose hide() passes mode 0 and show() passes mode 1; any
 * callback the mode does not handle falls back to the empty AnimatorListenerAdapter default.
 */
package app.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import util.DbQueryUtil;

// Mode 0 hides the overlay when the fade-out ends, mode 1 shows it when the fade-in starts.
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {

    public final ProgressOverlay2 overlay;
    public final int mode;

    public ProgressAnimatorListener(ProgressOverlay2 progressOverlay2, int mode) {
        this.mode = mode;
        this.overlay = progressOverlay2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The container goes gone only after the fade to alpha 0 finishes, so the fade stays
        // visible.
        switch (this.mode) {
            case 0:
                DbQueryUtil.gone(this.overlay.progressBarContainer);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The container becomes visible before alpha starts rising toward 1, so the fade-in can be
        // seen.
        switch (this.mode) {
            case 1:
                DbQueryUtil.visible(this.overlay.progressBarContainer);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}

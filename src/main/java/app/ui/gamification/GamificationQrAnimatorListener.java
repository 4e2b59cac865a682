/*
 * Serves two animator roles, selected by mode. With mode 0, the start of an animation switches the
 * fragment's activity window to fullscreen. With mode 1, the end of an animation dismisses the
 * dialog fragment. Every other mode and callback pairing falls through to the adapter's default
 * handling.
 */
package app.ui.gamification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment;

public final class GamificationQrAnimatorListener extends AnimatorListenerAdapter {

    /**
     * 0 acts on animation start, 1 on animation end; the other callback ignores the value.
     */
    public final int mode;
    public final GamificationQrDialogFragment fragment;

    public GamificationQrAnimatorListener(GamificationQrDialogFragment gamificationQrDialogFragment, int i) {
        this.mode = i;
        this.fragment = gamificationQrDialogFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                // The dialog closes only once the animation has run to its end.
                this.fragment.dismiss();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // getActivity() returns null when the fragment is not attached to an activity, and
                // the following call would then throw NullPointerException.
                Activity activity = this.fragment.getActivity();
                // WindowManager.LayoutParams.FLAG_FULLSCREEN
                activity.getWindow().setFlags(1024, 1024);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}

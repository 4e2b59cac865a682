/*
 * Links a CommentOptionPopup's animations to its activity window's full-screen flag. An id 0
 * instance sets the flag when an animation starts, and an id 1 instance clears it and then
 * dismisses the popup without a further animation when one ends. Any other id and event pair runs
 * the empty adapter method, so each instance handles a single event.
 */
package solmetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

import com.quaderel.app.ui.event.feedwall.popup.CommentOptionPopup;

import wr.g_2;

public final class SolmeTixAnimatorListener extends AnimatorListenerAdapter {

    // 0 reacts to the animation start, 1 to its end.
    public final int id;

    /**
     * Popup whose activity window is changed and which is dismissed when the animation ends.
     */
    public final CommentOptionPopup popup;

    public SolmeTixAnimatorListener(CommentOptionPopup commentOptionPopup, int i) {
        this.id = i;
        this.popup = commentOptionPopup;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int id = this.id;
        CommentOptionPopup commentOptionPopup = this.popup;
        switch (id) {
            case 0:
                g_2.i(animator, "animation");
                commentOptionPopup.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int id = this.id;
        CommentOptionPopup commentOptionPopup = this.popup;
        switch (id) {
            case 1:
                g_2.i(animator, "animation");
                // Undoes the flag an id 0 listener set, before the popup is removed.
                commentOptionPopup.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                CommentOptionPopup.dismissWithoutAnimation(commentOptionPopup);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}

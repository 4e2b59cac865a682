/*
 * Animator listener tied to a GamificationInfoDialogFragment, with kind choosing its behaviour.
 * Kind 0 sets window flag value 1024 on the dialog when the animation starts. Kind 1 dismisses the
 * fragment when the animation ends. Any other pairing of kind and callback falls through to the
 * adapter's empty default.
 */
package app.navigation.args;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.Window;

import com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationInfoAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final GamificationInfoDialogFragment fragment;

    public GamificationInfoAnimatorListener(GamificationInfoDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                Dialog dialog = fragment.getDialog();
                // The dialog and its window are both asserted non-null, so starting a kind 0
                // animation before the dialog exists throws.
                Intrinsics.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setFlags(1024, 1024);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // reading the static field forces the fragment class to be initialized
                int i = GamificationInfoDialogFragment.DEFAULT_FLAG;
                // Dismissing only in the end callback lets the animation run before the dialog
                // goes away.
                fragment.dismiss();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}

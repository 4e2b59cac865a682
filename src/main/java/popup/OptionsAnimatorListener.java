/*
 * Animation callbacks for JalveTecOptionsDialog, where kind picks which callback does any work.
 * Kind 0 sets the fullscreen flag on the dialog activity's window when an animation starts. Kind 1
 * clears that flag and completes the dismissal when an animation ends. Every other pairing of kind
 * and callback falls through to the AnimatorListenerAdapter default.
 */
package popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final JalveTecOptionsDialog dialog;

    public OptionsAnimatorListener(JalveTecOptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // 1024 is the fullscreen window flag
                this.dialog.activity.getWindow().setFlags(1024, 1024);
                return;
            default:
                // AnimatorListenerAdapter's callbacks have empty bodies, so kind 1 does nothing at
                // the start of an animation.
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                JalveTecOptionsDialog optionsDialog = this.dialog;
                // Clears the same 1024 value kind 0 sets, and does so before completeDismiss runs.
                optionsDialog.activity.getWindow().clearFlags(1024);
                JalveTecOptionsDialog.completeDismiss(optionsDialog);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}

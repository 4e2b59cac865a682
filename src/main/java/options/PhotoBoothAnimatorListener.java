package options;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;

/**
 * The photo options popup's animations (R8 merged the two listeners): id 0 enters fullscreen as the
 * enter animation starts, id 1 leaves fullscreen and dismisses the window when the exit animation
 * ends (the popup's dismiss listener sets the photo screen's fullscreen again).
 */
public final class PhotoBoothAnimatorListener extends AnimatorListenerAdapter {
    public final PrivaRioOptionsPopup popup;
    public final int id;

    public PhotoBoothAnimatorListener(PrivaRioOptionsPopup popup, int id) {
        this.popup = popup;
        this.id = id;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (id == 0) {
            popup.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (id == 1) {
            popup.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            PrivaRioOptionsPopup.dismissWithoutAnimation(popup);
        }
    }
}

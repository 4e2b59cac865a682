/*
 * Shows a full-screen, focusable popup of photo options that animates in and out through two
 * animator sets. The constructor decides which of delete and report are visible, wires the three
 * buttons with indices 0, 1 and 2, and starts the enter animation. dismiss is overridden to play
 * the exit animation instead of closing. The window itself closes only through
 * dismissWithoutAnimation, which reaches PopupWindow.dismiss via superDismiss.
 */
package com.quaderel.app.ui.event.privario.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.quaderel.wire.R;

import util.DbQueryUtil;
import privario.PrivaRioDomainModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import options.PhotoBoothAnimatorListener;
import options.PhotoBoothOptionsClickListener;
import options.PhotoBoothOptionsListener;

public final class PrivaRioOptionsPopup extends PopupWindow implements View.OnTouchListener {

    public final RelativeLayout optionsContainer;

    public final Lazy enterAnimation;

    public final Lazy exitAnimation;

    public static final int initialState = 0;

    public final Activity activity;

    public final PrivaRioDomainModel photo;

    public final PhotoBoothOptionsListener optionsListener;

    public PrivaRioOptionsPopup(FragmentActivity _activity, PrivaRioDomainModel _photo, boolean canDelete, PhotoBoothOptionsListener _optionsListener, View optionsView) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width and height, and true makes the
        // window focusable.
        super(optionsView, -1, -1, true);
        activity = _activity;
        photo = _photo;
        optionsListener = _optionsListener;

        optionsContainer = optionsView.findViewById(R.id.photo_booth_options_container_relative_layout);
        TextView deleteButton = optionsView.findViewById(R.id.photo_booth_options_delete_button);
        View deleteSeparator = optionsView.findViewById(R.id.photo_booth_options_delete_separator_view);
        TextView reportButton = optionsView.findViewById(R.id.photo_booth_options_report_button);
        View reportSeparator = optionsView.findViewById(R.id.photo_booth_report_separator_view);
        MaterialButton cancelButton = optionsView.findViewById(R.id.photo_booth_options_cancel_button);

        enterAnimation = LazyKt.lazy(new PrivaRioOptionsPopup$_enterAnimation$2(this, optionsView));
        exitAnimation = LazyKt.lazy(new PrivaRioOptionsPopup$_exitAnimation$2(this, optionsView));

        ((AnimatorSet) enterAnimation.getValue()).addListener(new PhotoBoothAnimatorListener(this, 0));
        ((AnimatorSet) exitAnimation.getValue()).addListener(new PhotoBoothAnimatorListener(this, 1));

        // At most one of delete and report is visible: canDelete shows delete and hides report,
        // and without it report shows only for an unreported photo. Example: canDelete false and
        // isReported true leave only cancel.
        if (canDelete || photo.isReported) {
            DbQueryUtil.hide(reportButton);
            DbQueryUtil.hide(reportSeparator);
        } else {
            DbQueryUtil.show(reportButton);
            DbQueryUtil.show(reportSeparator);
        }

        if (!canDelete) {
            DbQueryUtil.hide(deleteButton);
            DbQueryUtil.hide(deleteSeparator);
        } else {
            DbQueryUtil.show(deleteButton);
            DbQueryUtil.show(deleteSeparator);
        }

        deleteButton.setOnClickListener(new PhotoBoothOptionsClickListener(this, 0));
        reportButton.setOnClickListener(new PhotoBoothOptionsClickListener(this, 1));
        cancelButton.setOnClickListener(new PhotoBoothOptionsClickListener(this, 2));

        AnimatorSet animation = (AnimatorSet) enterAnimation.getValue();
        animation.start();
    }

    // Closes the window directly, bypassing the exit animation.
    public static final void dismissWithoutAnimation(PrivaRioOptionsPopup popup) {
        popup.superDismiss();
    }

    @Override
    public final void dismiss() {
        AnimatorSet exitAnimationValue = (AnimatorSet) exitAnimation.getValue();
        // Repeated dismiss calls, such as several outside touches in a row, do not restart an exit
        // animation that is already running.
        if (!exitAnimationValue.isRunning()) {
            exitAnimationValue.start();
        }

        AnimatorSet enterAnimationValue = (AnimatorSet) enterAnimation.getValue();
        // Pausing the enter set keeps it from running alongside the exit set when dismiss comes in
        // the middle of the entry.
        enterAnimationValue.pause();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Rect emptyRect = new Rect();
        optionsContainer.getGlobalVisibleRect(emptyRect);
        Rect globalVisibleRect = emptyRect;
        // Raw touch coordinates are tested against the container's global visible rect. Example:
        // with the container spanning y 1200 to 1800, a touch at y 1900 is outside and starts
        // dismissal.
        if (!globalVisibleRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }

        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    private void superDismiss() {
        super.dismiss();
    }

}

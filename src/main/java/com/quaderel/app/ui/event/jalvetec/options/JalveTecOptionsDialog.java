package com.quaderel.app.ui.event.jalvetec.options;

import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.quaderel.app.ui.event.feedwall.popup.FeedWallThreadOptionPopup$_enterAnimation$2;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.wire.R;

import popup.OptionsAnimatorListener;
import popup.OptionsClickListener;

/**
 * An audio-visual item's options (JalveTecPhotoGalleryFragment): share it, or cancel. It slides in
 * and out as the other options popups do (OptionsAnimatorListener: fullscreen while it shows); share
 * closes it and, once closed, hands the item to the share sheet (OptionsDismissListener kind 0). A
 * touch outside the options closes it.
 */
public final class JalveTecOptionsDialog extends PopupWindow implements View.OnTouchListener {

    public final FragmentActivity activity;

    public final AudioVisualDomainModel audioVisual;

    /** The screen that shares the item (JalveTecPhotoGalleryFragment). */
    public final Object listener;

    private final View optionsContainer;

    private final AnimatorSet enterAnimation;

    private final AnimatorSet exitAnimation;

    public JalveTecOptionsDialog(FragmentActivity activity, AudioVisualDomainModel audioVisual, Object listener, View optionsView) {
        super(optionsView, -1, -1, true);
        this.activity = activity;
        this.audioVisual = audioVisual;
        this.listener = listener;
        optionsContainer = optionsView.findViewById(R.id.audio_visual_options_container);
        enterAnimation = new FeedWallThreadOptionPopup$_enterAnimation$2(optionsView, optionsContainer, true).invoke();
        exitAnimation = new FeedWallThreadOptionPopup$_enterAnimation$2(optionsView, optionsContainer, false).invoke();
        enterAnimation.addListener(new OptionsAnimatorListener(this, 0));
        exitAnimation.addListener(new OptionsAnimatorListener(this, 1));
        optionsView.findViewById(R.id.audio_visual_options_share_button).setOnClickListener(new OptionsClickListener(this, 0));
        optionsView.findViewById(R.id.audio_visual_options_cancel_button).setOnClickListener(new OptionsClickListener(this, 1));
        setBackgroundDrawable(new ColorDrawable());
        setTouchInterceptor(this);
        enterAnimation.start();
    }

    /** Closes the window once the exit animation has played. */
    public static void completeDismiss(JalveTecOptionsDialog dialog) {
        dialog.superDismiss();
    }

    @Override
    public void dismiss() {
        if (!exitAnimation.isRunning()) {
            exitAnimation.start();
        }
        enterAnimation.pause();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect rect = new Rect();
        optionsContainer.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }
        return false;
    }

    private void superDismiss() {
        super.dismiss();
    }
}

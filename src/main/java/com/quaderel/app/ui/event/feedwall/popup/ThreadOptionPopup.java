/*
 * Builds a full-screen options popup for one feed-wall thread, with cancel, user profile, complain
 * and copy link buttons plus an owner buttons container that is passed to DbQueryUtil.hide when
 * the thread is not the viewer's. The constructor finds the views, forces both animator sets into
 * being, gives each button a SolmeTixItemClickListener with its own code, sets the profile label
 * and starts the enter animation. dismiss only runs the exit animation; superDismiss, reached
 * through dismissWithoutAnimation, is what closes the window. create wraps a new instance in
 * options.ThreadScreenOptionPopup.
 */
package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import util.DbQueryUtil;

import solmetix.SolmeTixItemClickListener;
import solmetix.SolmeTixListener;
import solmetix.ThreadOptionPopupAnimatorListener;


import java.util.Arrays;

import kotlin.Lazy;

public final class ThreadOptionPopup extends PopupWindow implements View.OnTouchListener {
    public final Activity activity;
    public final RelativeLayout optionsLayout;
    /**
     * Never assigned inside this class; it is public so it can be set from outside.
     */
    public SolmeTixListener callback;
    public final UserDomainModel user;
    public final int index;
    public final Lazy enterAnimation;
    public static final int DEFAULT_VALUE = 0;
    public final Lazy exitAnimation;

    public ThreadOptionPopup(FragmentActivity activity, int index, UserDomainModel _user, boolean isMine,
                             View contentView) {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen
        // both ways; true makes it focusable.
        super(contentView, -1, -1, true);
        this.activity = activity;
        this.index = index;
        this.user = _user;
        optionsLayout = contentView.findViewById(R.id.thread_options_layout);
        LinearLayout ownerButtonsContainer = contentView
                .findViewById(R.id.thread_options_owner_buttons_container);
        TextView deleteButton = contentView
                .findViewById(R.id.thread_options_delete_button);
        TextView editButton = contentView
                .findViewById(R.id.thread_options_edit_button);
        TextView userProfileButton = contentView
                .findViewById(R.id.thread_options_user_profile_button);
        TextView copyLinkButton = contentView
                .findViewById(R.id.thread_options_copy_link_button);
        TextView complainButton = contentView
                .findViewById(R.id.thread_options_complain_button);
        MaterialButton cancelButton = contentView
                .findViewById(R.id.thread_options_cancel_button);

        // Each getValue below forces its lazy at once, so both sets are built and given a
        // ThreadOptionPopupAnimatorListener, 0 for enter and 1 for exit, before the popup can be
        // dismissed.
        enterAnimation = kotlin.LazyKt.lazy(new FeedWallThreadOptionPopup$_enterAnimation$2(this, contentView));
        exitAnimation = kotlin.LazyKt.lazy(new FeedWallThreadOptionPopup$_exitAnimation$2(this, contentView));
        ((AnimatorSet) enterAnimation.getValue())
                .addListener(new ThreadOptionPopupAnimatorListener(this, 0));
        ((AnimatorSet) exitAnimation.getValue())
                .addListener(new ThreadOptionPopupAnimatorListener(this, 1));

        // Six codes, 0 to 5, one per button; the listener receives only this popup and the number,
        // so the number alone decides which action runs.
        cancelButton.setOnClickListener(new SolmeTixItemClickListener(this, 0));
        userProfileButton.setOnClickListener(new SolmeTixItemClickListener(this, 1));
        complainButton.setOnClickListener(new SolmeTixItemClickListener(this, 2));
        copyLinkButton.setOnClickListener(new SolmeTixItemClickListener(this, 3));
        deleteButton.setOnClickListener(new SolmeTixItemClickListener(this, 4));
        editButton.setOnClickListener(new SolmeTixItemClickListener(this, 5));

        // For a thread that is not the viewer's, the owner buttons container goes to
        // DbQueryUtil.hide; otherwise it stays as laid out.
        if (!isMine) {
            DbQueryUtil.hide(ownerButtonsContainer);
        }

        // Here the format string is fetched unformatted and filled by String.format below, which
        // uses the default locale.
        String userProfile = getContentView().getContext().getResources()
                .getString(R.string.feedwall_open_user_profile);
        // Arrays.copyOf with length 1 yields a one-element array holding the name, so this is the
        // same as passing the name as the only argument; "A" and "B" give "A B".
        String format = String.format(userProfile,
                Arrays.copyOf(new Object[] { _user.firstName + " " + _user.lastName }, 1));
        userProfileButton.setText(format);

        ((AnimatorSet) enterAnimation.getValue()).start();
    }

    // Closes the window right away, without the exit animation.
    public static final void dismissWithoutAnimation(ThreadOptionPopup popup) {
        popup.superDismiss();
    }

    @Override
    public final void dismiss() {
        // Starts the exit animation rather than closing; the enter set is paused afterwards so it
        // no longer advances if entry had not finished.
        Lazy exitAnimation = this.exitAnimation;
        // Skipping start while the set runs keeps repeated dismiss calls from restarting the exit
        // from its beginning.
        if (!((AnimatorSet) exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) exitAnimation.getValue()).start();
        }

        ((AnimatorSet) enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Rect rect = new Rect();
        // The rect comes back in screen coordinates, matching getRawX and getRawY; a touch at 500,
        // 300 against a layout spanning 0, 1200 to 1080, 1920 is outside and dismisses.
        optionsLayout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }

        // false leaves the touch unconsumed, so normal dispatch continues.
        return false;
    }

    private void superDismiss() {
        // PopupWindow's own dismiss, bypassing the animated override.
        super.dismiss();
    }

    /** The popup of a thread's options, as the thread screen opens it. */
    public static options.ThreadScreenOptionPopup create(FragmentActivity activity, int index, UserDomainModel user, boolean isMine, View contentView) {
        // Constructing the inner popup already starts its enter animation, since its constructor
        // does so.
        return new options.ThreadScreenOptionPopup(new ThreadOptionPopup(activity, index, user, isMine, contentView));
    }
}

/*
 * Builds a full-screen options popup for one feed-wall comment, with cancel, user profile and
 * complain buttons plus an owner buttons container that is passed to DbQueryUtil.hide when the
 * comment is not the viewer's. The constructor finds the views, builds both animator sets, gives
 * each button a SolmeTixClickListener carrying this popup and a code, fills the profile label and
 * starts the enter animation last, so it plays over the finished layout. Closing takes two steps:
 * dismiss only plays the exit animation, while superDismiss, reached through
 * dismissWithoutAnimation, actually closes the window.
 */
package com.quaderel.app.ui.event.feedwall.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import util.DbQueryUtil;

import solmetix.SolmeTixAnimatorListener;
import solmetix.SolmeTixCallback;
import solmetix.SolmeTixClickListener;



import kotlin.Lazy;

public final class CommentOptionPopup extends PopupWindow implements View.OnTouchListener {
    public final Activity activity;
    public final RelativeLayout optionsLayout;
    /**
     * Never assigned inside this class; it is public so it can be set from outside.
     */
    public SolmeTixCallback callback;
    public final UserDomainModel user;
    public final int index;
    /**
     * Holds an AnimatorSet; the constructor calls getValue right away, so the set is built during
     * construction rather than on first use.
     */
    public final Lazy enterAnimation;

    public static final int DEFAULT_VALUE = 0;
    public final Lazy exitAnimation;

    public CommentOptionPopup(FragmentActivity fragmentActivity, int index, UserDomainModel user, boolean isMine, View contentView) {
        // MATCH_PARENT on both sides makes the window cover the screen, so taps beside the options
        // layout land in this window rather than behind it; the final true makes it focusable.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        activity = fragmentActivity;
        this.index = index;
        this.user = user;
        optionsLayout = contentView.findViewById(R.id.comment_options_layout);
        LinearLayout ownerButtonsContainer = contentView
                .findViewById(R.id.comment_options_owner_buttons_container);
        TextView deleteButton = contentView
                .findViewById(R.id.comment_options_delete_button);
        TextView editButton = contentView
                .findViewById(R.id.comment_options_edit_button);
        TextView userProfileButton = contentView
                .findViewById(R.id.comment_options_user_profile_button);
        TextView complainButton = contentView
                .findViewById(R.id.comment_options_complain_button);
        MaterialButton cancelButton = contentView
                .findViewById(R.id.comment_options_cancel_button);

        // The getValue calls just below force both lazies, so both sets exist and carry their
        // listeners (0 for enter, 1 for exit) before any button or touch can call dismiss.
        enterAnimation = kotlin.LazyKt.lazy(new FeedWallCommentOptionPopup$_enterAnimation$2(this, contentView));
        exitAnimation = kotlin.LazyKt.lazy(new FeedWallCommentOptionPopup$_exitAnimation$2(this, contentView));
        ((AnimatorSet) enterAnimation.getValue()).addListener(new SolmeTixAnimatorListener(this, 0));
        ((AnimatorSet) exitAnimation.getValue()).addListener(new SolmeTixAnimatorListener(this, 1));

        // The second argument is the only thing that tells the buttons apart: 0 cancel, 1 user
        // profile, 2 complain, 3 edit, any other delete (SolmeTixClickListener's cases).
        cancelButton.setOnClickListener(new SolmeTixClickListener(this, 0));
        userProfileButton.setOnClickListener(new SolmeTixClickListener(this, 1));
        complainButton.setOnClickListener(new SolmeTixClickListener(this, 2));
        deleteButton.setOnClickListener(new SolmeTixClickListener(this, 4));
        editButton.setOnClickListener(new SolmeTixClickListener(this, 3));

        // For someone else's comment the owner buttons container goes to DbQueryUtil.hide; for the
        // viewer's own comment it is left as laid out.
        if (!isMine) {
            DbQueryUtil.hide(ownerButtonsContainer);
        }

        // The string resource is formatted with the full name, first and last joined by one space;
        // for firstName "A" and lastName "B" the argument is "A B".
        String userProfile = getContentView().getContext().getResources()
                .getString(R.string.feedwall_open_user_profile,
                        user.firstName + " " + user.lastName);
        userProfileButton.setText(userProfile);

        ((AnimatorSet) enterAnimation.getValue()).start();
    }

    // Closes the window right away, without the exit animation.
    public static final void dismissWithoutAnimation(CommentOptionPopup popup) {
        popup.superDismiss();
    }

    @Override
    public final void dismiss() {
        // Plays the exit animation instead of closing, so the window stays open; the enter set is
        // then paused so it stops advancing when dismiss comes before entry has finished.
        Lazy exitAnimation = this.exitAnimation;
        // The isRunning check keeps a repeated dismiss, such as another outside tap during the
        // exit, from restarting the set from the beginning.
        if (!((AnimatorSet) exitAnimation.getValue()).isRunning()) {
            ((AnimatorSet) exitAnimation.getValue()).start();
        }

        ((AnimatorSet) enterAnimation.getValue()).pause();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Rect rect = new Rect();
        // getGlobalVisibleRect fills the rect in screen coordinates, the same space as getRawX and
        // getRawY; with the layout at left 0, top 1200, right 1080, bottom 1920, a touch at 500,
        // 300 is outside and starts dismiss.
        optionsLayout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            dismiss();
        }

        // Returning false leaves the event unconsumed, so it is still dispatched as usual after
        // the check.
        return false;
    }

    /**
     * Calls PopupWindow's own dismiss, bypassing the override above; it is the only path in this
     * class that really closes the window.
     */
    private void superDismiss() {
        super.dismiss();
    }
}

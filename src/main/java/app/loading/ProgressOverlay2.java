/*
 * Shows and hides a semitransparent progress container (layout_progress_bar) in the host screen,
 * and swaps the touch listener on the sliding menu root while doing so. Three constructors find
 * these views from a DialogFragment's dialog window, from an activity, or from a fragment's
 * activity. Either view may end up null, and show and hide then skip that part. Visibility changes
 * are left to ProgressAnimatorListener, so the alpha fade runs before the container goes gone or
 * after it becomes visible.
 */
package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.clicklisteners.TouchListener;
import androidx.core.content.ContextCompat;
import com.mobeedev.library.SlidingMenuLayout;

import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.R;

public final class ProgressOverlay2 implements ProgressController {

    public final FrameLayout progressBarContainer;
    public final SlidingMenuLayout slidingMenuLayout;

    /**
     * With no dialog or no window, as before the dialog exists, the container stays null; the
     * sliding menu is still looked up in the host activity.
     */
    public ProgressOverlay2(DialogFragment dialogFragment) {
        Dialog dialog = dialogFragment.getDialog();
        Window window;
        View decorView = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getDecorView();
        this.progressBarContainer = decorView != null ? (FrameLayout) decorView.findViewById(R.id.layout_progress_bar) : null;
        if (this.progressBarContainer != null) {
            Context context = dialogFragment.requireContext();
            // The background is set once here; show and hide change only alpha and visibility.
            this.progressBarContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.semitransparent));
        }
        Activity activity = dialogFragment.getActivity();
        this.slidingMenuLayout = activity != null ? (SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout) : null;
    }

    /**
     * Only MainActivity, AuthorizeActivity and QrReaderActivity map to a root view id; any other
     * activity throws IllegalArgumentException, which the activity and fragment constructors do
     * not catch.
     */
    public static View findRootView(FragmentActivity activity) {
        View rootView;
        if (activity instanceof MainActivity) {
            rootView = activity.findViewById(R.id.main_root_view);
        } else if (activity instanceof AuthorizeActivity) {
            rootView = activity.findViewById(R.id.authorize_root_coordinator_layout);
        } else {
            if (!(activity instanceof QrReaderActivity)) {
                throw new IllegalArgumentException("Unknown activity: " + activity);
            }
            rootView = activity.findViewById(R.id.qr_activity_root_view);
        }
        return rootView;
    }

    @Override // app.loading.ProgressController
    public final void hide() {
        FrameLayout frameLayout = this.progressBarContainer;
        if (frameLayout != null) {
            // Alpha is animated from its current value, so a hide that interrupts a half-finished
            // show starts fading from there.
            frameLayout.animate().alpha(0.0f).setInterpolator(new DecelerateInterpolator()).setListener(new ProgressAnimatorListener(this, 0));
        }
        SlidingMenuLayout slidingMenu = this.slidingMenuLayout;
        if (slidingMenu != null) {
            // The sliding menu gets TouchListener 4 here and 5 in show(), so its touch handling
            // changes with the overlay state.
            slidingMenu.setOnTouchListener(new TouchListener(4));
        }
    }

    @Override // app.loading.ProgressController
    public final void show() {
        FrameLayout frameLayout = this.progressBarContainer;
        if (frameLayout != null) {
            frameLayout.animate().alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setListener(new ProgressAnimatorListener(this, 1));
        }
        SlidingMenuLayout slidingMenu = this.slidingMenuLayout;
        if (slidingMenu != null) {
            slidingMenu.setOnTouchListener(new TouchListener(5));
        }
    }

    public ProgressOverlay2(AppCompatActivity activity) {
        View rootView = findRootView(activity);
        this.progressBarContainer = rootView != null ? (FrameLayout) rootView.findViewById(R.id.layout_progress_bar) : null;
        if (this.progressBarContainer != null) {
            this.progressBarContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.semitransparent));
        }
        // If no sliding menu is found this stays null, and show and hide then skip the touch
        // listener swap.
        this.slidingMenuLayout = (SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout);
    }

    public ProgressOverlay2(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so this constructor must run
        // while it is.
        View rootView = findRootView(fragment.requireActivity());
        this.progressBarContainer = rootView != null ? (FrameLayout) rootView.findViewById(R.id.layout_progress_bar) : null;
        if (this.progressBarContainer != null) {
            Context context = fragment.requireContext();
            this.progressBarContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.semitransparent));
        }
        Activity activity = fragment.getActivity();
        this.slidingMenuLayout = activity != null ? (SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout) : null;
    }
}

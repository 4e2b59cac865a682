/*
 * Click listener for PhotoFragment, with kind choosing the action. Kind 0 unlikes the photo, kind
 * 1 likes it, and any other value navigates up from the fragment. Each branch reads
 * PhotoFragment.DEFAULT_FLAG and requires a non-null fragment before acting.
 */
package app.privario.navigation;

import android.view.View;

import com.quaderel.app.ui.event.privario.details.PhotoFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final PhotoFragment fragment;

    public PhotoFragmentClickListener(PhotoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // reading the static field forces the fragment class to be initialized
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setPhotoLiked(false);
                break;
            }
            case 1: {
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setPhotoLiked(true);
                break;
            }
            default: {
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes through the NavController that owns this fragment, so the fragment must sit
                // under a NavHostFragment when the click arrives.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
        }
    }
}

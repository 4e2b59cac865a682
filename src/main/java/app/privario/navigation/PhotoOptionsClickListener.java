/*
 * Click listener tied to a PhotoFragment and one photo, with kind choosing the action. Kind 0
 * builds and shows the photo options popup. Every other kind asks the fragment to show a message
 * for the photo owner's id. The popup branch compares the stored user id with the owner's id to
 * tell the popup whether the viewer owns the photo.
 */
package app.privario.navigation;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import settings.AppSettingsHolder;

import com.quaderel.app.ui.event.privario.details.PrivaRioDetailsViewModel;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;
import com.quaderel.wire.R;

import popupfactory.PhotoBoothPopupFactory;

import privario.PrivaRioDomainModel;

import popup.OptionsDismissListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoOptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final PhotoFragment fragment;
    public final PrivaRioDomainModel photo;

    public PhotoOptionsClickListener(PhotoFragment fragment, PrivaRioDomainModel photo, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // reading the static field forces the fragment class to be initialized
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inflates the popup layout using the fragment's root coordinator for layout
                // parameters but does not attach it; the popup window holds it instead.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.popup_photo_booth_options, (CoordinatorLayout) fragment._$_findCachedViewById(R.id.main_root_view), false);
                int state = PrivaRioOptionsPopup.initialState;
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                PrivaRioDetailsViewModel viewModel = (PrivaRioDetailsViewModel) fragment.getPhotoViewModel();
                String photoOwnerId = photo.user.id;
                Intrinsics.checkNotNullParameter(photoOwnerId, "photoOwnerId");
                // isOwner is true only when the user id from settings equals photo.user.id, which
                // the preceding check guarantees is non-null; a null stored id never matches.
                boolean isOwner = Intrinsics.areEqual(((AppSettingsHolder) viewModel.storageRepository).getUserId(), photoOwnerId);
                Intrinsics.checkNotNullExpressionValue(inflate, "popupView");
                // The factory receives the activity, photo, ownership flag, fragment and inflated
                // view, and returns the popup configured below.
                PrivaRioOptionsPopup popup = PhotoBoothPopupFactory.create(activity, photo, isOwner, fragment, inflate);
                popup.setTouchable(true);
                // An empty ColorDrawable gives the popup a background, and the popup itself is
                // installed as its own touch interceptor.
                popup.setBackgroundDrawable(new ColorDrawable());
                popup.setTouchInterceptor(popup);
                // Dismissal is reported back to the fragment through OptionsDismissListener with
                // kind 1.
                popup.setOnDismissListener(new OptionsDismissListener(fragment, 1));
                // Shown relative to the fragment's root view with zero x and y offsets.
                popup.showAtLocation(fragment.getView(), 17, 0, 0);
                break;
            }
            case 1: {
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This case and the default both pass the photo owner's id to showMessage, so kind
                // 1 and every kind above it behave the same.
                fragment.showMessage(photo.user.id);
                break;
            }
            default: {
                int flag = PhotoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showMessage(photo.user.id);
                break;
            }
        }
    }
}

/*
 * Creates the photo booth options popup from an activity, the photo, an owner flag, a listener and
 * an already inflated view.
 */
package popupfactory;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;

import options.PhotoBoothOptionsListener;

import privario.PrivaRioDomainModel;

/** Builds the photo options popup over its inflated view (PhotoOptionsClickListener kind 0). */
public final class PhotoBoothPopupFactory {
    /**
     * The private constructor leaves create as the only entry.
     */
    private PhotoBoothPopupFactory() {
    }

    public static PrivaRioOptionsPopup create(FragmentActivity activity, PrivaRioDomainModel photo, boolean isOwner,
            PhotoBoothOptionsListener listener, View popupView) {
        return new PrivaRioOptionsPopup(activity, photo, isOwner, listener, popupView);
    }
}

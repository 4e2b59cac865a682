package options;

import android.view.View;

import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup;

/**
 * The photo options popup's buttons (R8 merged them): 0 deletes the photo, 1 reports it, 2 cancels;
 * each closes the popup. Delete closes it at once: the photo screen closes once the photo is deleted,
 * and the popup's dismiss listener needs the screen's activity.
 */
public final class PhotoBoothOptionsClickListener implements View.OnClickListener {
    public final PrivaRioOptionsPopup popup;
    public final int kind;

    public PhotoBoothOptionsClickListener(PrivaRioOptionsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PrivaRioOptionsPopup.dismissWithoutAnimation(popup);
                popup.optionsListener.deletePhoto(popup.photo.id);
                return;
            case 1:
                popup.dismiss();
                popup.optionsListener.reportPhoto(popup.photo.id);
                return;
            default:
                popup.dismiss();
        }
    }
}

/*
 * Dismiss callback whose target type depends on kind. With 0 the target is a
 * JalveTecOptionsDialog, and dismissal shares its audio-visual item through the gallery fragment's
 * context. With any other value the target is a PhotoFragment, and dismissal sets the fullscreen
 * flag on its activity's window.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import kotlin.jvm.internal.Intrinsics;

import util.ShareHelper;

public final class OptionsDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public OptionsDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                JalveTecOptionsDialog optionsDialog = (JalveTecOptionsDialog) this.target;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                // The dialog's listener must be a JalveTecPhotoGalleryFragment, or the cast throws
                // ClassCastException.
                Fragment fragment = (JalveTecPhotoGalleryFragment) optionsDialog.listener;
                fragment.getClass();
                AudioVisualDomainModel audioVisual = optionsDialog.audioVisual;
                Intrinsics.checkNotNullParameter(audioVisual, "audioVisual");
                Context context = fragment.getContext();
                // A fragment without a context skips sharing silently.
                if (context != null) {
                    AttachmentDomainModel attachment = audioVisual.attachment;
                    // A null attachment throws NullPointerException here, so the shared item must
                    // carry one; its url goes to ShareHelper.share together with the item name.
                    Intrinsics.checkNotNull(attachment);
                    ShareHelper.share(context, audioVisual.name, attachment.url);
                }
                return;
            }
            default: {
                Fragment photoFragment = (PhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                Activity activity = photoFragment.getActivity();
                // Throws when the fragment has no activity, unlike the share branch, which skips
                // when the context is missing.
                Intrinsics.checkNotNull(activity);
                // 1024 is the fullscreen window flag
                activity.getWindow().setFlags(1024, 1024);
                return;
            }
        }
    }
}

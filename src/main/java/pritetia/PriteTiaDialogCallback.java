/*
 * Picasso load callback that reports the end of an image load to a PriteTiaDialog. onSuccess and
 * onError both call the dialog's onImageLoadFinished whatever the kind, so the dialog hears once
 * about each finished load, whether it succeeded or failed.
 */
package pritetia;

import com.quaderel.app.ui.event.treasurehunt.prizes.PriteTiaDialog;
import com.squareup.picasso.Callback;

public final class PriteTiaDialogCallback implements Callback {

    // Selects the call site; every kind notifies the dialog the same way.
    public final int kind;
    public final PriteTiaDialog dialog;

    public PriteTiaDialogCallback(PriteTiaDialog priteTiaDialog, int kind) {
        this.kind = kind;
        this.dialog = priteTiaDialog;
    }

    /**
     * A failed load ends the same way as a success; the exception is not read.
     */
    @Override
    public final void onError(Exception e) {
        int kind = this.kind;
        PriteTiaDialog priteTiaDialog = this.dialog;
        switch (kind) {
            case 0: {
                int defaultIndex = PriteTiaDialog.DEFAULT_INDEX;
                priteTiaDialog.onImageLoadFinished();
                return;
            }
            default: {
                int defaultIndex = PriteTiaDialog.DEFAULT_INDEX;
                priteTiaDialog.onImageLoadFinished();
                return;
            }
        }
    }

    /**
     * On success the dialog gets the same single call it gets on failure.
     */
    @Override
    public final void onSuccess() {
        int kind = this.kind;
        PriteTiaDialog priteTiaDialog = this.dialog;
        switch (kind) {
            case 0: {
                int defaultIndex = PriteTiaDialog.DEFAULT_INDEX;
                priteTiaDialog.onImageLoadFinished();
                return;
            }
            default: {
                int defaultIndex = PriteTiaDialog.DEFAULT_INDEX;
                priteTiaDialog.onImageLoadFinished();
                return;
            }
        }
    }
}

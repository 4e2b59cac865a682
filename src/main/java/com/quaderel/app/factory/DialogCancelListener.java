package com.quaderel.app.factory;

import android.content.DialogInterface;

/**
 * Negative button of a confirmation dialog: every kind (8 for the lead delete dialog, 0 for the
 * settings screen's delete-account dialog; both were dialogs.DialogButtonListener too) just closes
 * the dialog and does nothing else.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

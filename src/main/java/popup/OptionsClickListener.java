/*
 * Click handler for JalveTecOptionsDialog: kind 0 dismisses the dialog after installing a dismiss
 * listener that shares its media, and any other kind only dismisses it.
 */
package popup;

import android.view.View;

import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final JalveTecOptionsDialog dialog;

    public OptionsClickListener(JalveTecOptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JalveTecOptionsDialog optionsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                // Set before dismiss() so the sharing listener is already in place when the
                // dismissal runs; it replaces any listener set earlier.
                optionsDialog.setOnDismissListener(new OptionsDismissListener(optionsDialog, 0));
                optionsDialog.dismiss();
                return;
            default:
                JalveTecOptionsDialog closingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(closingDialog, "this$0");
                // Installs no listener, so whatever listener the dialog already holds is kept.
                closingDialog.dismiss();
                return;
        }
    }
}

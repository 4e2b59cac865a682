package listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * R8 merged several click listeners into this class; kind picks the call site. Kind 4 is the
 * settings screen's confirmation dialog: accept runs the confirmed action (delete account).
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4:
                action.invoke();
                return;
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind + " is not a dialog button");
        }
    }
}

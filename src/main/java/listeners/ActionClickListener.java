package listeners;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 merged several click listeners into this class; kind picks the call site. Kind 4 is the
 * settings screen's confirmation dialog: accept runs the confirmed action (delete account). Kind 7
 * is a booking reservation row's cancel button: the row's listener gets its reservation.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Function0 action;
    public final int kind;
    public final Function1 listener;
    public final Object item;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
        this.listener = null;
        this.item = null;
    }

    public ActionClickListener(int kind, Function1 listener, Object item) {
        this.action = null;
        this.kind = kind;
        this.listener = listener;
        this.item = item;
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

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                listener.invoke(item);
                return;
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind + " is not a view's listener");
        }
    }
}

package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged the row click lambdas of several lists into one listener: kind picks the call site.
 * 1 = a partner's row (PartnersAdapter): hands the partner to the list's click function.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Function1 function;
    public final Object item;
    public final int kind;

    public ItemClickHandler(Function1 function, Object item, int kind) {
        this.function = function;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                function.invoke(item);
                return;
            default:
                throw new UnsupportedOperationException("ItemClickHandler kind " + kind + " is not written yet");
        }
    }
}

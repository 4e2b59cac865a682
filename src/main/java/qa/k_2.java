package qa;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A row's click handed to the list's listener with the row's item (EventCouponAdapter's kind 25). */
public final class k_2 implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;
    public final Object item;

    public k_2(int kind, Function1 listener, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.invoke(item);
    }
}

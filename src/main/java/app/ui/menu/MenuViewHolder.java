/*
 * Row holder that keeps the adapter's selection callback, so each row's click listener can reach
 * it through the holder.
 */
package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final Function2 onComponentSelectedListener;

    public MenuViewHolder(View view, Function2 _onComponentSelectedListener) {
        super(view);
        // A null callback is rejected here with an exception, instead of failing later when a row
        // is clicked.
        Intrinsics.checkNotNullParameter(_onComponentSelectedListener, "_onComponentSelectedListener");
        this.onComponentSelectedListener = _onComponentSelectedListener;
    }
}

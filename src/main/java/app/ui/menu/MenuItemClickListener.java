/*
 * Click handler set on each menu row; on a click it passes the row's component, with null as the
 * second argument, to the selection callback stored in the row's holder.
 */
package app.ui.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Set to 0 for primary rows and 1 for secondary rows; any value other than 0 takes the default
     * branch, and both branches make the same call.
     */
    public final int type;
    public final MenuViewHolder holder;
    public final MenuElement menuItem;

    public MenuItemClickListener(MenuViewHolder menuViewHolder, MenuElement menuItem, int type) {
        this.type = type;
        this.holder = menuViewHolder;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        MenuElement menuItem = this.menuItem;
        MenuViewHolder holder = this.holder;
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
                // The listener is read from the holder when the click happens, not when this
                // object is built.
                holder.onComponentSelectedListener.invoke(menuItem.component, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
                holder.onComponentSelectedListener.invoke(menuItem.component, null);
                return;
        }
    }
}

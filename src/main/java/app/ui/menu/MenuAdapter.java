/*
 * Feeds a RecyclerView with menu rows, one per element of the observable menuElements list.
 * Assigning a new list runs PropertyChangeHandler with id 0, which compares the old and new lists
 * and sends the changes to this adapter. onCreateViewHolder builds one text-button row and hands
 * it the selection callback. onBindViewHolder styles the row from the element's event colors,
 * depending on whether the element is a primary or a secondary item. It then installs a
 * MenuItemClickListener that reports the element's component to that callback.
 */
package app.ui.menu;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import g.l_2;

public final class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
    /**
     * Property reference passed to the delegate's getValue; getMenuElements reads it at index 0,
     * so the array and that index must stay matched.
     */
    public static final KProperty[] $$delegatedProperties = {android.support.v4.media.a_2.e(MenuAdapter.class, "menuElements", "getMenuElements()Ljava/util/List;")};
    /**
     * Callback that receives the chosen component; every created holder gets this same instance.
     */
    public final Function2 onComponentSelectedListener;

    /**
     * Starts as the empty list, with handler id 0 and this adapter as target. Only a new
     * assignment through the delegate notifies the adapter, so callers must replace the list
     * rather than change it in place.
     */
    public final PropertyChangeHandler menuElements = new PropertyChangeHandler(0, EmptyList.INSTANCE, this);

    public MenuAdapter(Function2 onComponentSelectedListener) {
        this.onComponentSelectedListener = onComponentSelectedListener;
    }

    /**
     * Reads the current list through the delegate; getItemCount and onBindViewHolder both index
     * into this same list.
     */
    public final List getMenuElements() {
        return (List) this.menuElements.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final int getItemCount() {
        return getMenuElements().size();
    }

    @Override
    public final void onBindViewHolder(MenuViewHolder holder, int position) {
        // RecyclerView supplies a position below getItemCount, which is the size of this same
        // list, so the get stays in range.
        MenuElement menuItem = (MenuElement) getMenuElements().get(position);
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        EventColorsDomainModel colors = menuItem.eventColors;
        Color.parseColor(colors.mainColor);
        String primaryColorHex = colors.menuItemTextColor;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // color in the event model makes the bind fail before any view is touched.
        int primaryColor = Color.parseColor(primaryColorHex);
        String secondaryColorHex = colors.secondaryTextColor;
        int secondaryColor = Color.parseColor(secondaryColorHex);
        int secondaryBackgroundColor = Color.parseColor(colors.secondaryBackgroundColor);
        // The style is chosen by subclass. Primary rows use menuItemTextColor on a transparent
        // background; secondary rows use secondaryTextColor on secondaryBackgroundColor.
        boolean isPrimary = menuItem instanceof PrimaryMenuItem;
        ComponentDomainModel component = menuItem.component;
        View view = holder.itemView;
        // An element that is neither primary nor secondary gets no restyling and no new click
        // listener, so its recycled view keeps whatever it was last bound to.
        if (isPrimary) {
            ((ImageView) view.findViewById(R.id.text_button_arrow_button)).setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
            Map icons = ChannelSource.icons;
            ImageView text_button_icon_image_view = (ImageView) view.findViewById(R.id.text_button_icon_image_view);
            Intrinsics.checkNotNullExpressionValue(text_button_icon_image_view, "text_button_icon_image_view");
            // The icon is tinted from the hex string, while the arrow and title get the parsed int
            // of that same string, so all three show one color.
            ChannelSource.applyIcon(text_button_icon_image_view, component.icon, primaryColorHex);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setTextColor(primaryColor);
            ((LinearLayout) view.findViewById(R.id.text_button_root_view)).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setText(component.name);
            // Listener type 0 marks a primary row.
            view.setOnClickListener(new MenuItemClickListener(holder, menuItem, 0));
        } else if (!(menuItem instanceof SecondaryMenuItem)) {
        } else {
            ((ImageView) view.findViewById(R.id.text_button_arrow_button)).setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
            Map icons = ChannelSource.icons;
            ImageView text_button_icon_image_view = (ImageView) view.findViewById(R.id.text_button_icon_image_view);
            Intrinsics.checkNotNullExpressionValue(text_button_icon_image_view, "text_button_icon_image_view");
            ChannelSource.applyIcon(text_button_icon_image_view, component.icon, secondaryColorHex);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setTextColor(secondaryColor);
            ((LinearLayout) view.findViewById(R.id.text_button_root_view)).setBackgroundColor(secondaryBackgroundColor);
            ((TextView) view.findViewById(R.id.text_button_title_text_view)).setText(component.name);
            // Type 1 marks a secondary row; clicking it makes the same call as type 0.
            view.setOnClickListener(new MenuItemClickListener(holder, menuItem, 1));
        }
    }

    @Override
    public final MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted: every holder is built from layout_text_button and receives
        // the adapter's single listener.
        return new MenuViewHolder(l_2.d(parent, R.layout.layout_text_button, parent, false, "from(parent.context).inf…xt_button, parent, false)"), this.onComponentSelectedListener);
    }
}

package app.ui.menu;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The DiffUtil callback of the list adapters whose item list is an observable property
 * (PropertyChangeHandler, ItemListObserver). variant names the list: 0 side menu, 1 bravano,
 * 2 lead list, 3 lead forms, 4 moderators, 5 speakers, 6 technical, 7 sessions, 8 invitations.
 * Side-menu rows are the same row when they show the same component; the other lists' items are
 * value objects, compared whole.
 */
public final class DiffCalculator extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final int variant;

    public DiffCalculator(List oldList, List newList, int variant) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
        this.variant = variant;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (variant == 0 && oldItem instanceof MenuElement && newItem instanceof MenuElement) {
            return oldItem.getClass() == newItem.getClass()
                    && ((MenuElement) oldItem).component.id == ((MenuElement) newItem).component.id;
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (variant == 0 && oldItem instanceof MenuElement && newItem instanceof MenuElement) {
            MenuElement oldElement = (MenuElement) oldItem;
            MenuElement newElement = (MenuElement) newItem;
            return oldElement.getClass() == newElement.getClass()
                    && Intrinsics.areEqual(oldElement.component, newElement.component)
                    && Intrinsics.areEqual(oldElement.eventColors, newElement.eventColors);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

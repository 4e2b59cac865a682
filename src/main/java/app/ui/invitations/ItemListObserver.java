/*
 * A Kotlin ObservableProperty that, after each assignment, diffs the previous list against the new
 * one with DiffUtil and dispatches the resulting changes to the owning RecyclerView adapter. The
 * type code set at construction picks both the adapter class the stored adapter is cast to and the
 * mode number given to DiffCalculator. The initial ArrayList is the starting value, and
 * afterChange runs only after the new value has been stored.
 */
package app.ui.invitations;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.widget.session.SessionsAdapter;

import kotlin.properties.ObservableProperty;

import app.ui.menu.DiffCalculator;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import runtime.NullChecks;

public final class ItemListObserver extends ObservableProperty {

    // 0 dispatches the diff to an InvitationsAdapter, any other value to a SessionsAdapter
    public final int type;
    /**
     * Must be an InvitationsAdapter when type is 0 and a SessionsAdapter otherwise, or afterChange
     * fails with ClassCastException.
     */
    public final RecyclerView.Adapter adapter;

    public ItemListObserver(ArrayList _initialValue, RecyclerView.Adapter _adapter, int _type) {
        super(_initialValue);
        this.type = _type;
        this.adapter = _adapter;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (type) {
            case 0: {
                NullChecks.checkParameter(property, "property");
                List newList = (List) newValue;
                List oldList = (List) oldValue;
                InvitationsAdapter invitationsAdapter = (InvitationsAdapter) adapter;
                // calculateDiff runs on the calling thread. Both lists are used as given, so
                // changing the old list in place and assigning it again leaves the diff with
                // nothing to compare.
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 8)).dispatchUpdatesTo(invitationsAdapter);
                return;
            }
            default: {
                NullChecks.checkParameter(property, "property");
                List newList = (List) newValue;
                List oldList = (List) oldValue;
                SessionsAdapter sessionsAdapter = (SessionsAdapter) adapter;
                // Same path, with DiffCalculator mode 7 for the sessions list.
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 7)).dispatchUpdatesTo(sessionsAdapter);
                return;
            }
        }
    }

}

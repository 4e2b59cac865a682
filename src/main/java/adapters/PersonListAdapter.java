/*
 * A paged RecyclerView adapter that shows each loaded PersonListItem with the item_person layout
 * and sends taps to one shared callback. DIFF_CALLBACK is a single static instance used by the
 * paging base class to work out list changes.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.people.PersonListItem;

import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.wire.R;

import g.l_2;

import kotlin.jvm.functions.Function1;

import androidx.paging.PagedListAdapter;

import wr.g_2;

public final class PersonListAdapter extends PagedListAdapter {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(0);
    public final Function1 onClickListener;

    public PersonListAdapter(Function1 _onClickListener) {
        super(DIFF_CALLBACK);
        g_2.i(_onClickListener, "_onClickListener");
        onClickListener = _onClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonViewHolder personHolder = (PersonViewHolder) holder;
        // getItem can return null for a position the paged list has not loaded yet, and that value
        // is passed to bind unchanged.
        PersonListItem person = (PersonListItem) getItem(position);
        Function1 listener = onClickListener;
        personHolder.bind(person, listener, false, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.i(parent, "parent");
        return new PersonViewHolder(l_2.d(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
    }
}

package adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.people.PersonListItem;

import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.wire.R;

import inflation.LayoutInflater2;

import listeners.AnswerClickListener;

import lists.ItemListAdapter;

import wr.g_2;

/**
 * Adapter that shows each PersonListItem in a PersonViewHolder inflated from item_person.
 * DIFF_CALLBACK is static, so every instance shares the same diff rules.
 */
public final class PersonListAdapter extends ItemListAdapter {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(0);
    public final AnswerClickListener onClickListener;

    public PersonListAdapter(AnswerClickListener _onClickListener) {
        super(DIFF_CALLBACK, 0);
        g_2.i(_onClickListener, "_onClickListener");
        onClickListener = _onClickListener;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        // Both casts assume each holder was made by k and each item is a PersonListItem. Any other
        // type throws ClassCastException during binding.
        PersonViewHolder personHolder = (PersonViewHolder) holder;
        PersonListItem person = (PersonListItem) getItem(position);
        AnswerClickListener listener = onClickListener;
        personHolder.bind(person, listener, false, null);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        g_2.i(parent, "parent");
        return new PersonViewHolder(LayoutInflater2.inflate(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
    }
}

/*
 * Binds one person row of the search results: the avatar layout shows the person and reports
 * clicks through a listener built from the person and the caller's listener, and the row's info
 * button is passed to DbQueryUtil.hide.
 */
package com.quaderel.app.ui.global.search.viewholder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.common.IPerson;
import com.quaderel.wire.R;

import util.DbQueryUtil;

public final class PersonSearchViewHolder extends RecyclerView.ViewHolder {

    public PersonSearchViewHolder(android.view.View view) {
        super(view);
    }

    public final void bind(final IPerson person,
                           final Function1 listener) {
        // A null person leaves the row as it was last bound, including any earlier click listener,
        // because nothing is reset before returning.
        if (person == null) return;

        ((PersonView) itemView.findViewById(R.id.item_person_avatar_layout))
                .bind(person, false, true);
        final PersonView personView = ((PersonView) itemView.findViewById(R.id.item_person_avatar_layout));
        personView.setOnViewClickListener(new PersonSearchViewHolder$bind$1$1$1(person, listener));

        ImageView infoButton = (ImageView) itemView.findViewById(R.id.item_person_info_button);
        DbQueryUtil.hide(infoButton);
    }
}

package com.quaderel.app.common.adapters.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.people.PersonListItem;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.common.IPerson;
import com.quaderel.wire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.DbQueryUtil;

/**
 * A person row of a sectioned person list (item_person): the section title above the first person
 * of a section ("VIP" or the last name's initial, as DataModelMapper.toPersonListItems groups
 * them), the person, and an optional info button.
 */
public final class PersonViewHolder extends RecyclerView.ViewHolder {

    public PersonViewHolder(View view) {
        super(view);
    }

    /**
     * A click on the row passes the person to listener. The info button shows only when
     * showInfoButton is set; a click on it passes the person to onInfoClickListener (null: no action).
     */
    public final void bind(PersonListItem item, Function1 listener, boolean showInfoButton, Function1 onInfoClickListener) {
        IPerson person = item.person;

        TextView sectionTitle = (TextView) itemView.findViewById(R.id.item_person_section_title_text_view);
        if (item.isNewSection) {
            sectionTitle.setText(person.isVip() ? "VIP" : person.getLastName().substring(0, 1).toUpperCase());
            DbQueryUtil.show(sectionTitle);
        } else {
            DbQueryUtil.hide(sectionTitle);
        }

        PersonView personView = (PersonView) itemView.findViewById(R.id.item_person_avatar_layout);
        personView.bind(person, false, false);
        personView.setOnViewClickListener(() -> {
            listener.invoke(person);
            return Unit.INSTANCE;
        });

        ImageView infoButton = (ImageView) itemView.findViewById(R.id.item_person_info_button);
        if (showInfoButton) {
            DbQueryUtil.show(infoButton);
            infoButton.setOnClickListener(v -> {
                if (onInfoClickListener != null) {
                    onInfoClickListener.invoke(person);
                }
            });
        } else {
            // Hidden on every bind, so a reused row never keeps an earlier person's button.
            DbQueryUtil.hide(infoButton);
            infoButton.setOnClickListener(null);
        }
    }
}

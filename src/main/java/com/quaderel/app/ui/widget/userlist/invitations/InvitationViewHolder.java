package com.quaderel.app.ui.widget.userlist.invitations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import common.InvitationListener;

/** A friend invitation's row (item_friend_invitation): the user, with the buttons the adapter wires. */
public final class InvitationViewHolder extends RecyclerView.ViewHolder {

    public InvitationViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the invitation's user (avatar, name, position) in the row's person view. */
    public static void bindUser(View itemView, UserDomainModel user, InvitationListener listener) {
        PersonView personView = itemView.findViewById(R.id.invitation_person_view);
        personView.bind(user, false, false);
    }
}

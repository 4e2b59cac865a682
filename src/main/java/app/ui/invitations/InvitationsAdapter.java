/*
 * Shows a RecyclerView list mixing section headers and invitation rows, where each item's viewType
 * chooses both the holder created and how it is bound. Types 2 and 3 are SectionViewHolders titled
 * with the invitations and outgoing-invitations strings read in the constructor; types 0 and 1 are
 * InvitationViewHolders whose buttons get click handlers built around the shared
 * InvitationListener. The list is held by an ItemListObserver delegate, so assigning a new list
 * through setItemList diffs it against the old one and dispatches the changes to this adapter.
 */
package app.ui.invitations;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.widget.userlist.invitations.InvitationViewHolder;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import util.DbQueryUtil;

import common.InvitationListener;

import views.LayoutInflater2;

import kotlin.jvm.internal.PropertyReference;

import java.util.ArrayList;
import java.util.List;

import invitations.IncomingInvitationItem;
import invitations.InvitationListItem;
import invitations.OutgoingInvitationItem;

import handlers.AnswerClickHandler;

import runtime.NullChecks;

import app.ui.base.SectionViewHolder;

public final class InvitationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both titles are resolved once in the constructor and reused for every section header bound.
     */
    public final String invitationsTitle;
    public final String outgoingInvitationsTitle;
    public final InvitationListener listener;
    /**
     * May be null, in which case outgoing accept buttons keep their layout styling.
     */
    public final EventColorsDomainModel eventColors;

    public InvitationsAdapter(Context context, InvitationListener listener, EventColorsDomainModel eventColors) {
        NullChecks.checkParameter(listener, "_invitationClickListener");
        this.listener = listener;
        this.eventColors = eventColors;
        String string = context.getString(R.string.friends_invitations);
        NullChecks.checkValue(string, "context.getString(R.string.friends_invitations)");
        this.invitationsTitle = string;
        String string2 = context.getString(R.string.friends_outgoing_invitations);
        NullChecks.checkValue(string2, "context.getString(R.stri…nds_outgoing_invitations)");
        this.outgoingInvitationsTitle = string2;
    }

    /**
     * Holds the property reference that getItemList and setItemList pass to the delegate; index 0
     * is its only entry.
     */
    public static final PropertyReference[] $$delegatedProperties = new PropertyReference[] {
            android.support.v4.media.a_2.e(InvitationsAdapter.class, "itemList",
                    "getItemList()Ljava/util/List;")
    };

    /**
     * Starts as an empty ArrayList, so getItemCount is 0 until a list is set; type 0 makes the
     * observer cast its adapter to InvitationsAdapter.
     */
    public final ItemListObserver itemListProperty = new ItemListObserver(new ArrayList<>(), this, 0);

    public List getItemList() {
        PropertyReference property = $$delegatedProperties[0];
        return (List) itemListProperty.getValue(this, property);
    }

    /** Kotlin's setter of the delegated itemList (the screen assigns the list): the observer diffs it in. */
    public void setItemList(List list) {
        itemListProperty.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getItemCount() {
        return getItemList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item, so the list contents must keep to 0 to 3; any
        // other value throws IllegalArgumentException in onCreateViewHolder and onBindViewHolder.
        return ((InvitationListItem) getItemList().get(position)).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvitationListItem item = (InvitationListItem) getItemList().get(position);
        int type = item.viewType;
        // An item with viewType 2 gets invitationsTitle and one with viewType 3 gets
        // outgoingInvitationsTitle.
        if (type == 2) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.bind(invitationsTitle);
        } else if (type == 3) {
            SectionViewHolder sectionViewHolder2 = (SectionViewHolder) holder;
            sectionViewHolder2.bind(outgoingInvitationsTitle);
        } else if (type == 0 || type == 1) {
            InvitationViewHolder invitationHolder = (InvitationViewHolder) holder;
            NullChecks.checkParameter(item, "item");
            NullChecks.checkParameter(listener, "listener");
            View itemView = invitationHolder.itemView;
            if (item instanceof IncomingInvitationItem) {
                IncomingInvitationItem incomingItem = (IncomingInvitationItem) item;
                // The accept button goes through LayoutInflater2.checkAndFind together with the
                // cancel button's id, and the button it returns gets an AnswerClickHandler with
                // code 20 for this incoming item.
                MaterialButton acceptButton = (MaterialButton) itemView.findViewById(R.id.accept_button);
                ((MaterialButton) LayoutInflater2.checkAndFind(acceptButton, "accept_button", acceptButton, itemView,
                        R.id.cancel_button)).setOnClickListener(new AnswerClickHandler(20, listener, incomingItem));
                MaterialButton ignoreButton = (MaterialButton) itemView.findViewById(R.id.ignore_button);
                NullChecks.checkValue(ignoreButton, "ignore_button");
                // Incoming rows hide the accept and ignore buttons, and only the cancel button is wired.
                DbQueryUtil.hide(ignoreButton);
                InvitationViewHolder.bindUser(itemView, incomingItem.user, listener);
            } else {
                if (!(item instanceof OutgoingInvitationItem)) {
                    // Items with types 0 and 1 must be IncomingInvitationItem or
                    // OutgoingInvitationItem; any other class throws here.
                    throw new IllegalStateException("Unexpected item type!");
                }
                // The accept button of an outgoing row gets action 0, which sends an accept
                // request for the row's user through the view model.
                OutgoingInvitationItem outgoingItem = (OutgoingInvitationItem) item;
                EventColorsDomainModel colors = this.eventColors;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both colors must be valid color strings such as #RRGGBB.
                if (colors != null) {
                    int backgroundColor = Color.parseColor(colors.primaryColor);
                    int textColor = Color.parseColor(colors.textColor);
                    ((MaterialButton) itemView.findViewById(R.id.accept_button))
                            .setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                    ((MaterialButton) itemView.findViewById(R.id.accept_button)).setTextColor(textColor);
                }
                ((MaterialButton) itemView.findViewById(R.id.accept_button))
                        .setOnClickListener(new InvitationActionListener(listener, outgoingItem, 0));
                // The cancel button is hidden; the ignore button uses action 1, which
                // InvitationActionListener sends to cancelInvitation.
                MaterialButton cancelButton = (MaterialButton) itemView.findViewById(R.id.cancel_button);
                ((MaterialButton) LayoutInflater2.checkAndFind(cancelButton, "cancel_button", cancelButton, itemView,
                        R.id.ignore_button)).setOnClickListener(new InvitationActionListener(listener, outgoingItem, 1));
                // Both row kinds end with bindUser on the same itemView, after their buttons are
                // wired.
                InvitationViewHolder.bindUser(itemView, outgoingItem.user, listener);
            }
        } else {
            // Reached by any viewType outside 0 to 3, the same range onCreateViewHolder accepts.
            throw new IllegalArgumentException("Unknown type!");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // Section and invitation types fall into the same groups as in onBindViewHolder, so each
        // bound holder gets the cast it expects.
        if (viewType == 2 || viewType == 3) {
            return new SectionViewHolder(LayoutInflater2.inflate(parent, R.layout.item_section, parent, false, "from(parent.context).inf…m_section, parent, false)"));
        } else if (viewType == 0 || viewType == 1) {
            return new InvitationViewHolder(LayoutInflater2.inflate(parent, R.layout.item_friend_invitation, parent, false, "from(parent.context).inf…nvitation, parent, false)"));
        } else {
            throw new IllegalArgumentException("Unknown type!");
        }
    }
}

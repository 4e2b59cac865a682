/*
 * A RecyclerView adapter that shows one fixed kind of row: people, speaker capsules, or events
 * mixed with section headings. The kind is set once by viewType at construction. That field, not
 * the viewType RecyclerView passes in, drives onCreateViewHolder, onBindViewHolder and
 * getItemCount, so every row in one adapter uses the same holder class. The item list and listener
 * are stored untyped and cast at bind time, so the caller must pair them with the chosen mode.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.people.PersonListItem;


import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.domain.speakers.SpeakerDomainModel;
import com.quaderel.wire.R;

import events.EventItem;
import events.EventListItem;
import checkin.EventViewHolder;
import events.SectionItem;

import util.DbQueryUtil;

import handlers.AnswerClickHandler;

import g.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import listeners.EventItemClickListener;

import speakercapsule.SpeakerCapsuleViewHolder;

import androidx.core.view.ViewCompat;

import wr.g_2;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Held as Object because its type depends on viewType. Bind casts it to Function1 for people
     * and speakers and to EventItemClickListener for every other mode; a mismatch fails with
     * ClassCastException on the first bind.
     */
    public final Object listener;
    public final List items;
    // 0: people, 1: speakers, 2: events with section headers
    public final int viewType;

    public MultiTypeAdapter(int viewType, List itemList, Function1 listener) {
        super();
        this.viewType = viewType;
        if (viewType != 1) {
            g_2.i(itemList, "itemList");
        } else {
            g_2.i(itemList, "_speakers");
        }
        items = itemList;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument from RecyclerView is ignored. 0 and 1 pick the person and speaker
        // layouts and every other value falls to the events layout, which must stay in step with
        // the cases in onBindViewHolder.
        switch (this.viewType) {
            case 0:
                g_2.i(parent, "parent");
                return new PersonViewHolder(l_2.d(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
            case 1:
                g_2.i(parent, "parent");
                return new SpeakerCapsuleViewHolder(l_2.d(parent, R.layout.item_speaker_capsule, parent, false, "from(parent.context)\n   \u2026r_capsule, parent, false)"));
            default:
                g_2.i(parent, "parent");
                return new EventViewHolder(l_2.d(parent, R.layout.item_see_all_events, parent, false, "from(parent.context).inf\u2026ll_events, parent, false)"));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ((PersonViewHolder) holder).bind((PersonListItem) this.items.get(position), (Function1) this.listener, false, null);
                return;
            case 1:
                SpeakerCapsuleViewHolder speakerHolder = (SpeakerCapsuleViewHolder) holder;
                SpeakerDomainModel speaker = (SpeakerDomainModel) this.items.get(position);
                Function1 onClickListener = (Function1) this.listener;
                g_2.i(speaker, "speaker");
                g_2.i(onClickListener, "onClickListener");
                View view = speakerHolder.itemView;
                ((AvatarView) view.findViewById(R.id.speaker_capsule_avatar_view)).setPersonAvatar(speaker);
                ((TextView) view.findViewById(R.id.speaker_capsule_name)).setText(speaker.firstName + ' ' + speaker.lastName);
                // A new AnswerClickHandler is set on every bind, replacing the handler left from
                // the row's previous use when the holder is recycled.
                view.setOnClickListener(new AnswerClickHandler(18, onClickListener, speaker));
                return;
            default:
                EventViewHolder eventHolder = (EventViewHolder) holder;
                EventListItem eventListItem = (EventListItem) this.items.get(position);
                if (eventListItem instanceof EventItem) {
                    // Unique per event so a shared-element transition can find this card; an event
                    // with id 42 gets "join_activity_transition42".
                    String transitionName = "join_activity_transition" + ((EventItem) eventListItem).event.id;
                    ViewCompat.setTransitionName(eventHolder.itemView.findViewById(R.id.event_view_holder_container), transitionName);
                }
                EventItemClickListener onMatchItemClicked = (EventItemClickListener) this.listener;
                g_2.i(eventListItem, "eventListItem");
                g_2.i(onMatchItemClicked, "listener");
                // A heading row shows the title view and hides the event card, so one holder
                // layout serves both kinds of row.
                if (eventListItem instanceof SectionItem) {
                    TextView textView = (TextView) eventHolder.a.findViewById(R.id.section_title_text_view);
                    g_2.h(textView, "section_title_text_view");
                    DbQueryUtil.show(textView);
                    CardView cardView = (CardView) eventHolder.a.findViewById(R.id.event_view_holder_container);
                    g_2.h(cardView, "event_view_holder_container");
                    DbQueryUtil.hide(cardView);
                    ((TextView) eventHolder.a.findViewById(R.id.section_title_text_view)).setText(((SectionItem) eventListItem).title);
                    return;
                } else if (eventListItem instanceof EventItem) {
                    eventHolder.bind(((EventItem) eventListItem).event, onMatchItemClicked);
                    return;
                } else {
                    // Items that are neither SectionItem nor EventItem bind nothing, leaving the
                    // recycled view as it was.
                    return;
                }
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the whole list as one row per item, section headings included in event
        // mode.
        switch (this.viewType) {
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Used for event lists: it sets mode 2 directly and stores the EventItemClickListener that the
     * event branch of onBindViewHolder casts back.
     */
    public MultiTypeAdapter(ArrayList items, EventItemClickListener onMatchItemClicked) {
        super();
        viewType = 2;
        this.items = items;
        listener = onMatchItemClicked;
    }
}

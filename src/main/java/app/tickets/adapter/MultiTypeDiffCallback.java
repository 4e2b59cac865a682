/*
 * One DiffUtil item callback serves many unrelated lists and takes its comparison rules from the
 * integer type fixed at construction. areItemsTheSame and areContentsTheSame switch on type, cast
 * both items to that list's model, and either compare inline or call the region helpers for
 * reservations (0, 1), people and reservation items (7 to 11) and events (13 to 15). Any type
 * without a case falls to the IndicatorHolder branch. getChangePayload follows the same switch
 * and, for types 2, 4, 5 and 6, builds a list of change objects that hold the new values of the
 * fields that differ. A caller must pass items of the model its type expects, or the casts throw
 * ClassCastException.
 */
package app.tickets.adapter;

import app.insets.ListItem;
import app.insets.ReservationItem;
import app.insets.SearchResultPersonResult;
import app.inbox2.InboxMessageModel;
import app.inbox2.InboxMessageListItem;
import app.inbox2.InboxThreadDomainModel;
import app.inbox.thread.InboxMessageItem;
import app.inbox.thread.InboxNameItem;
import app.inbox.thread.InboxReadStateItem;
import app.inbox.thread.InboxTimestampItem;
import app.inbox.thread.InboxUserItem;
import app.treasurehunt.Place;
import app.treasurehunt.Points;
import app.treasurehunt.User;
import app.ui.schedule.IndicatorHolder;
import app.ui.schedule.ProgressIndicatorHolder;
import app.ui.schedule.SyncIndicatorHolder;
import wr.g_2;
import com.quaderel.app.ui.UIMapper;
import androidx.recyclerview.widget.DiffUtil;
import messagechanges.InboxSubtitleChange;
import messagechanges.InboxStateChange;
import messagechanges.InboxBodyChange;
import messagechanges.InboxSenderChange;
import days.EventHeaderItem;
import days.EventSessionItem;
import days.EventListItem;
import of.NotificationTimeChange;
import of.NotificationAttachmentChange;
import of.NotificationExpiryChange;
import of.NotificationBodyChange;
import of.NotificationTitleChange;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.event.model.EventDisplayDataDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.inbox.InboxMessageState;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Set once in the constructor; the adapters here use 0 for horizontal and 1 for vertical
     * tickets. Every method branches on it, so one instance must only see items of one list's
     * model.
     */
    public final int type;

    // region Reservations Diff Callbacks
    public final boolean areReservationIdsEqual(final AgendaSessionTicketReservationDomainModel oldItem,
                                                final AgendaSessionTicketReservationDomainModel newItem) {
        // Both branches compare id with ==, so the type has no effect on the result;
        // areItemsTheSame calls this for types 0 and 1.
        return switch (this.type) {
            case 0, 1 -> oldItem.id == newItem.id;
            default -> oldItem.id == newItem.id;
        };
    }

    public final boolean areReservationsEqual(final AgendaSessionTicketReservationDomainModel oldItem,
                                              final AgendaSessionTicketReservationDomainModel newItem) {
        // Every branch passes the whole objects to g_2.b; areContentsTheSame reaches this only for
        // types 0 and 1.
        return switch (this.type) {
            case 0, 1 -> g_2.b(oldItem, newItem);
            default -> g_2.b(oldItem, newItem);
        };
    }
    // endregion

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // DiffUtil asks for a payload only after areItemsTheSame returned true and
        // areContentsTheSame returned false. A null return, used for the listed types and for any
        // unknown type, means no payload. The list-returning cases can also return an empty list
        // when none of the fields they check differ.
        switch (this.type) {
            case 0:
            case 1:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return null;
            case 2:
                // Every change object added below holds the new entry's value, never the old one.
                ArrayList<Object> changes = new ArrayList<Object>();
                UserDomainModel oldUser = ((TreasureHuntLeaderBoardEntryDomainModel) oldItem).user;
                UserDomainModel newUser = ((TreasureHuntLeaderBoardEntryDomainModel) newItem).user;
                if (oldUser.equals(newUser)) {
                    changes.add(new User(newUser));
                }
                // points and place are primitive ints, so != compares values directly; old points
                // 40 and new points 55 add Points(55).
                int oldPoints = ((TreasureHuntLeaderBoardEntryDomainModel) oldItem).points;
                int newPoints = ((TreasureHuntLeaderBoardEntryDomainModel) newItem).points;
                if (oldPoints != newPoints) {
                    changes.add(new Points(newPoints));
                }
                int oldPlace = ((TreasureHuntLeaderBoardEntryDomainModel) oldItem).place;
                int newPlace = ((TreasureHuntLeaderBoardEntryDomainModel) newItem).place;
                if (oldPlace != newPlace) {
                    changes.add(new Place(newPlace));
                }
                return changes;
            case 4:
                InboxMessageModel oldMessage = ((InboxMessageListItem) oldItem).message;
                g_2.i(oldMessage, "oldItem");
                InboxMessageModel newMessage = ((InboxMessageListItem) newItem).message;
                g_2.i(newMessage, "newItem");
                ArrayList<Object> changes2 = new ArrayList<Object>();
                // Checks run in a fixed order, so when several fields differ the payload list
                // reads body, subtitle, sender, state.
                String oldMessageBody = oldMessage.body;
                if (!g_2.b(oldMessageBody, newMessage.body)) {
                    changes2.add(new InboxBodyChange(newMessage.body));
                }
                String oldMessageSubtitle = oldMessage.subtitle;
                if (!g_2.b(oldMessageSubtitle, newMessage.subtitle)) {
                    changes2.add(new InboxSubtitleChange(newMessage.subtitle));
                }
                UserDomainModel oldMessageSender = oldMessage.sender;
                if (!g_2.b(oldMessageSender, newMessage.sender)) {
                    changes2.add(new InboxSenderChange(newMessage.sender));
                }
                InboxMessageState oldMessageState = oldMessage.state;
                // state is compared with !=, which for an object type compares references rather
                // than calling equals.
                if (oldMessageState != newMessage.state) {
                    changes2.add(new InboxStateChange(newMessage.state));
                }
                return changes2;
            case 5:
                // For threads, the timestamp, message text, name, user and UIMapper.isOngoing flag
                // are checked in that order, and each one that differs adds an item holding the
                // new thread's value.
                ArrayList<Object> changes3 = new ArrayList<Object>();
                String oldDate = ((InboxThreadDomainModel) oldItem).lastMessageTimestamp;
                String newDate = ((InboxThreadDomainModel) newItem).lastMessageTimestamp;
                if (!g_2.b(oldDate, newDate)) {
                    changes3.add(new InboxTimestampItem(((InboxThreadDomainModel) newItem).lastMessageTimestamp));
                }
                String oldMessage2 = ((InboxThreadDomainModel) oldItem).message;
                String newMessage2 = ((InboxThreadDomainModel) newItem).message;
                if (!g_2.b(oldMessage2, newMessage2)) {
                    changes3.add(new InboxMessageItem(((InboxThreadDomainModel) newItem).message));
                }
                String oldName = ((InboxThreadDomainModel) oldItem).name;
                String newName = ((InboxThreadDomainModel) newItem).name;
                if (!g_2.b(oldName, newName)) {
                    changes3.add(new InboxNameItem(((InboxThreadDomainModel) newItem).name));
                }
                UserDomainModel oldUser2 = ((InboxThreadDomainModel) oldItem).user;
                UserDomainModel newUser2 = ((InboxThreadDomainModel) newItem).user;
                if (!g_2.b(oldUser2, newUser2)) {
                    changes3.add(new InboxUserItem(((InboxThreadDomainModel) newItem).user));
                }
                // isOngoing is evaluated on both threads and then again on the new one for the
                // payload; a change from false to true adds InboxReadStateItem(true).
                if (UIMapper.isOngoing((InboxThreadDomainModel) oldItem) != UIMapper.isOngoing((InboxThreadDomainModel) newItem)) {
                    changes3.add(new InboxReadStateItem(UIMapper.isOngoing((InboxThreadDomainModel) newItem)));
                }
                return changes3;
            case 6:
                // For notifications, the title, body, sent time, attachment URL and expiry are
                // checked in that order.
                ArrayList<Object> changes4 = new ArrayList<Object>();
                String oldTitle = ((NotificationDomainModel) oldItem).title;
                String newTitle = ((NotificationDomainModel) newItem).title;
                if (!g_2.b(oldTitle, newTitle)) {
                    changes4.add(new NotificationTitleChange(((NotificationDomainModel) newItem).title));
                }
                String oldBody2 = ((NotificationDomainModel) oldItem).body;
                String newBody = ((NotificationDomainModel) newItem).body;
                if (!g_2.b(oldBody2, newBody)) {
                    changes4.add(new NotificationBodyChange(((NotificationDomainModel) newItem).body));
                }
                long oldSentTime = ((NotificationDomainModel) oldItem).sentAt;
                long newSentTime = ((NotificationDomainModel) newItem).sentAt;
                // sentAt is a primitive long, so != compares the values directly.
                if (oldSentTime != newSentTime) {
                    changes4.add(new NotificationTimeChange(((NotificationDomainModel) newItem).sentAt));
                }
                // The URL is read through two nullable links. If eventData or its image is null,
                // the URL stays null, so two notifications that both lack event data reach g_2.b
                // with null on both sides.
                String oldMessageAttachmentUrl = null;
                EventDisplayDataDomainModel oldDataMessage = ((NotificationDomainModel) oldItem).eventData;
                if (oldDataMessage != null) {
                    AttachmentDomainModel oldAttachment = oldDataMessage.image;
                    if (oldAttachment != null) {
                        oldMessageAttachmentUrl = oldAttachment.url;
                    }
                }
                String newMessageAttachmentUrl = null;
                EventDisplayDataDomainModel newDataMessage = ((NotificationDomainModel) newItem).eventData;
                if (newDataMessage != null) {
                    AttachmentDomainModel newAttachment = newDataMessage.image;
                    if (newAttachment != null) {
                        newMessageAttachmentUrl = newAttachment.url;
                    }
                }
                if (!g_2.b(oldMessageAttachmentUrl, newMessageAttachmentUrl)) {
                    changes4.add(new NotificationAttachmentChange(((NotificationDomainModel) newItem).image));
                }
                // expiresAt is a boxed Long that may be null, unlike sentAt, so it goes through
                // g_2.b instead of !=.
                Long oldExpiryAt = ((NotificationDomainModel) oldItem).expiresAt;
                Long newExpiryAt = ((NotificationDomainModel) newItem).expiresAt;
                if (!g_2.b(oldExpiryAt, newExpiryAt)) {
                    changes4.add(new NotificationExpiryChange(((NotificationDomainModel) newItem).expiresAt));
                }
                return changes4;

            // Types above 15, or negative ones, get no payload.
            default:
                return null;
        }
    }

    // region Person Diff Callbacks
    public final boolean areEntityIdsEqual(final ListItem oldItem, final ListItem newItem) {
        // Types 7 and 9 hold ReservationItem and compare event.id with ==. Types 8, 10 and 11, and
        // any other type, hold SearchResultPersonResult and pass person.getId() to g_2.b. Items of
        // the other kind throw ClassCastException.
        return switch (this.type) {
            case 7, 9 -> ((ReservationItem) oldItem).event.id == ((ReservationItem) newItem).event.id;
            case 8, 10, 11 -> g_2.b(((SearchResultPersonResult) oldItem).person.getId(),
                    ((SearchResultPersonResult) newItem).person.getId());
            default -> g_2.b(((SearchResultPersonResult) oldItem).person.getId(),
                    ((SearchResultPersonResult) newItem).person.getId());
        };
    }


    public final boolean arePersonsEqual(final ListItem oldItem, final ListItem newItem) {
        return switch (this.type) {
            // For reservation items the whole event is compared with Intrinsics.areEqual, which
            // treats two nulls as equal and otherwise calls equals.
            case 7, 9 -> Intrinsics.areEqual(((ReservationItem) oldItem).event, ((ReservationItem) newItem).event);
            case 8, 10, 11 -> {
                IPerson oldPerson = ((SearchResultPersonResult) oldItem).person;
                IPerson newPerson = ((SearchResultPersonResult) newItem).person;
                // The conditional yields true only when all four checks report a match: first
                // name, last name, picture (through Intrinsics.areEqual) and position. Evaluation
                // stops at the first mismatch, so a different first name returns false without
                // reading the rest.
                yield !g_2.b(oldPerson.getFirstName(), newPerson.getFirstName()) ||
                        !g_2.b(oldPerson.getLastName(), newPerson.getLastName()) ||
                        !Intrinsics.areEqual(oldPerson.getPicture(), newPerson.getPicture()) ||
                        !g_2.b(oldPerson.getPosition(), newPerson.getPosition()) ? false : true;
            }
            // This branch is the same as the 8, 10, 11 branch, so types outside 7 to 11 are
            // handled as person results.
            default -> {
                IPerson oldPerson = ((SearchResultPersonResult) oldItem).person;
                IPerson newPerson = ((SearchResultPersonResult) newItem).person;
                yield !g_2.b(oldPerson.getFirstName(), newPerson.getFirstName()) ||
                        !g_2.b(oldPerson.getLastName(), newPerson.getLastName()) ||
                        !Intrinsics.areEqual(oldPerson.getPicture(), newPerson.getPicture()) ||
                        !g_2.b(oldPerson.getPosition(), newPerson.getPosition()) ? false : true;
            }
        };
    }
    // endregion

    // region Events Diff Callbacks
    public final boolean areEventNamesEqual(final EventDomainModel oldItem,
                                            final EventDomainModel newItem) {
        String oldName = oldItem.name;
        String newName = newItem.name;
        // Every branch compares only the names, so two events both named "Summit" are the same
        // item whatever their other fields hold; those fields are left to areEventsEqual.
        return switch (this.type) {
            case 13 -> g_2.b(oldName, newName);
            case 14 -> g_2.b(oldName, newName);
            default -> g_2.b(oldName, newName);
        };
    }


    public final boolean areEventsEqual(final EventDomainModel oldItem,
                                        final EventDomainModel newItem) {
        // Every branch compares the whole events; this is the content check that runs after
        // areEventNamesEqual matched.
        return switch (this.type) {
            case 13 -> g_2.b(oldItem, newItem);
            case 14 -> g_2.b(oldItem, newItem);
            default -> g_2.b(oldItem, newItem);
        };
    }
    // endregion

    public MultiTypeDiffCallback(int type) {
        super();
        // The type is final, so one instance keeps one set of rules for its whole lifetime.
        this.type = type;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Types 7 to 11 all go through areEntityIdsEqual, and 13 to 15 through areEventNamesEqual.
        return switch (this.type) {
            case 0, 1 -> areReservationIdsEqual((AgendaSessionTicketReservationDomainModel) oldItem, (AgendaSessionTicketReservationDomainModel) newItem);
            // A leaderboard entry is the same item only when both user (by equals) and points
            // match; place takes no part. An entry whose points go from 40 to 55 therefore counts
            // as a different item.
            case 2 -> {
                TreasureHuntLeaderBoardEntryDomainModel oldEntry = (TreasureHuntLeaderBoardEntryDomainModel) oldItem;
                TreasureHuntLeaderBoardEntryDomainModel newEntry = (TreasureHuntLeaderBoardEntryDomainModel) newItem;
                // equals is called on oldEntry.user, so a null user there throws
                // NullPointerException.
                yield oldEntry.user.equals(newEntry.user) && oldEntry.points == newEntry.points;
            }
            // Treasures use the whole objects, through g_2.b, as their identity check.
            case 3 -> g_2.b((TreasureHuntTreasureDomainModel) oldItem, (TreasureHuntTreasureDomainModel) newItem);
            case 4 -> {
                InboxMessageListItem oldThreadListItem = (InboxMessageListItem) oldItem;
                InboxMessageListItem newThreadListItem = (InboxMessageListItem) newItem;
                // Message list items match when their wrapped message objects pass g_2.b.
                yield g_2.b(oldThreadListItem.message, newThreadListItem.message);
            }
            case 5 -> g_2.b((InboxThreadDomainModel) oldItem, (InboxThreadDomainModel) newItem);
            case 6 -> {
                NotificationDomainModel oldNotification = (NotificationDomainModel) oldItem;
                NotificationDomainModel newNotification = (NotificationDomainModel) newItem;
                // The negated disjunction is true only when sentAt is equal and title, image and
                // body all pass g_2.b. Any single mismatch, such as sentAt 100 against 200, makes
                // them different items.
                yield !(oldNotification.sentAt != newNotification.sentAt || !g_2.b(oldNotification.title, newNotification.title) || !g_2.b(oldNotification.image, newNotification.image) || !g_2.b(oldNotification.body, newNotification.body));
            }
            case 7 -> areEntityIdsEqual((ListItem) oldItem, (ListItem) newItem);
            case 8 -> areEntityIdsEqual((ListItem) oldItem, (ListItem) newItem);
            case 9 -> areEntityIdsEqual((ListItem) oldItem, (ListItem) newItem);
            case 10 -> areEntityIdsEqual((ListItem) oldItem, (ListItem) newItem);
            case 11 -> areEntityIdsEqual((ListItem) oldItem, (ListItem) newItem);
            case 12 -> {
                EventListItem oldEventListItem = (EventListItem) oldItem;
                EventListItem newEventListItem = (EventListItem) newItem;
                // Both items must be of the same kind, both EventSessionItem or both
                // EventHeaderItem, and must have days equal under Intrinsics.areEqual. A header
                // and a session for the same day are different items.
                yield (oldEventListItem instanceof EventSessionItem && newEventListItem instanceof EventSessionItem ||
                        oldEventListItem instanceof EventHeaderItem && newEventListItem instanceof EventHeaderItem) && Intrinsics.areEqual(oldEventListItem.day,
                        newEventListItem.day);
            }
            case 13 -> areEventNamesEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            case 14 -> areEventNamesEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            case 15 -> areEventNamesEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            default -> {
                IndicatorHolder oldIndicatorHolder = (IndicatorHolder) oldItem;
                IndicatorHolder newIndicatorHolder = (IndicatorHolder) newItem;
                // Any type without a case lands here and expects IndicatorHolder items. Two sync
                // indicators, or two progress indicators, are the same item whatever they show;
                // mixing the two kinds gives false.
                yield oldIndicatorHolder instanceof SyncIndicatorHolder && newIndicatorHolder instanceof SyncIndicatorHolder || oldIndicatorHolder instanceof ProgressIndicatorHolder && newIndicatorHolder instanceof ProgressIndicatorHolder;
            }
        };
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Types 7 to 11 use arePersonsEqual, and 13 to 15 use areEventsEqual.
        return switch (this.type) {
            case 0, 1 -> areReservationsEqual((AgendaSessionTicketReservationDomainModel) oldItem, (AgendaSessionTicketReservationDomainModel) newItem);
            case 2 -> {
                TreasureHuntLeaderBoardEntryDomainModel oldEntry = (TreasureHuntLeaderBoardEntryDomainModel) oldItem;
                TreasureHuntLeaderBoardEntryDomainModel newEntry = (TreasureHuntLeaderBoardEntryDomainModel) newItem;
                yield g_2.b(oldEntry, newEntry);
            }
            case 3 -> {
                TreasureHuntTreasureDomainModel oldTreasure = (TreasureHuntTreasureDomainModel) oldItem;
                TreasureHuntTreasureDomainModel newTreasure = (TreasureHuntTreasureDomainModel) newItem;
                yield oldTreasure.id == newTreasure.id;
            }
            case 4 -> {
                InboxMessageListItem oldThreadListItem = (InboxMessageListItem) oldItem;
                InboxMessageListItem newThreadListItem = (InboxMessageListItem) newItem;
                // For type 4, only the message body decides content; no other message field is
                // read here.
                yield g_2.b(oldThreadListItem.message.body, newThreadListItem.message.body);
            }
            case 5 -> {
                InboxThreadDomainModel oldThread = (InboxThreadDomainModel) oldItem;
                InboxThreadDomainModel newThread = (InboxThreadDomainModel) newItem;
                yield oldThread.id == newThread.id;
            }
            case 6 -> {
                NotificationDomainModel oldNotification = (NotificationDomainModel) oldItem;
                NotificationDomainModel newNotification = (NotificationDomainModel) newItem;
                yield oldNotification.id == newNotification.id;
            }
            case 7 -> arePersonsEqual((ListItem) oldItem, (ListItem) newItem);
            case 8 -> arePersonsEqual((ListItem) oldItem, (ListItem) newItem);
            case 9 -> arePersonsEqual((ListItem) oldItem, (ListItem) newItem);
            case 10 -> arePersonsEqual((ListItem) oldItem, (ListItem) newItem);
            case 11 -> arePersonsEqual((ListItem) oldItem, (ListItem) newItem);
            case 12 -> {
                EventListItem oldEventListItem = (EventListItem) oldItem;
                EventListItem newEventListItem = (EventListItem) newItem;
                // Content for event list rows rests on day equality alone, with no other field
                // read.
                yield Intrinsics.areEqual(oldEventListItem.day, newEventListItem.day);
            }
            case 13 -> areEventsEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            case 14 -> areEventsEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            case 15 -> areEventsEqual((EventDomainModel) oldItem, (EventDomainModel) newItem);
            default -> {
                IndicatorHolder oldIndicatorHolder = (IndicatorHolder) oldItem;
                IndicatorHolder newIndicatorHolder = (IndicatorHolder) newItem;
                // Indicators of the same kind then differ only in their indicator value, which is
                // passed to g_2.b.
                yield g_2.b(oldIndicatorHolder.indicator, newIndicatorHolder.indicator);
            }
        };
    }
}

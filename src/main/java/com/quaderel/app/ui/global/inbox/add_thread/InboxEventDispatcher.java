/*
 * Gathers several unrelated callbacks into one class, where the target and kind given to the
 * constructor decide what each entry point acts on. run either loads or refreshes friends for an
 * AddInboxThreadFragment, or refreshes a NotificationsFragment view model; accept reloads the
 * printer settings of a QrReaderViewModel; c filters event and agenda-session ticket reservations
 * by a search query and maps the matches to domain models; onDetected forwards a scanned QR code
 * to the UI thread of a QrReaderActivity. Each method casts target to its own type, so an instance
 * only works for the callback it was built for.
 */
package com.quaderel.app.ui.global.inbox.add_thread;

import android.app.Activity;

import callbacks.ViewModelCallback;

import collections.CollectionSizeUtils;

import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;

import com.quaderel.data.mapper.DataModelMapper;

import com.quaderel.data.storage.friends.FriendsStorage;

import friends.FriendsUseCase;

import github.nisrulz.qreader.QRDataListener;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import reactive.CombineLatestUseCase;

import reservations.AgendaSessionTicketReservation;
import reservations.ReservationWithAddons;

import settings.AppSettingsHolder;

import shared.LambdaConsumer;

import tasks.UiRunnable;

import threadcreation.AddInboxThreadViewModel;

import ticketsearch.TicketReservationSearchParams;
import ticketsearch.TicketReservationSearchResult;

import wr.g_2;

import ws.b_2;
import ws.d_2;

/**
 * kind is read only by run; the other methods ignore it and depend entirely on the runtime type of
 * target.
 */
public final class InboxEventDispatcher implements ViewModelCallback, QRDataListener, d_2, b_2 {
    public final int kind;
    public final Object target;

    public InboxEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 means target is an AddInboxThreadFragment; any other value is treated as a
        // NotificationsFragment.
        switch (kind) {
            case 0:
                AddInboxThreadFragment fragment = (AddInboxThreadFragment)target;
                int i = AddInboxThreadFragment.DEFAULT_INDEX;
                g_2.i(fragment, "this$0");
                // The first request loads the list, later ones refresh the friends
                if (fragment.searchQuery == null && !fragment.hasRefreshed) {
                    // Taken only while searchQuery is null and no earlier run has happened; a
                    // non-null query sends even the first call to the refresh branch.
                    fragment.getViewModel().loadFriends(fragment.searchQuery, true);
                } else {
                    AddInboxThreadViewModel addInboxThreadViewModel = fragment.getViewModel();
                    addInboxThreadViewModel.getClass();

                    FriendsUseCase friendsUseCase = addInboxThreadViewModel.friendsUseCase;

                    // Asks the repository, cast to FriendsStorage, directly for friends with 40
                    // and null, so the fragment's searchQuery plays no part in a refresh.
                    CombineLatestUseCase combineLatestUseCase = friendsUseCase.schedule(((FriendsStorage) friendsUseCase.repository).getFriends(40, null));
                    AddInboxThreadViewModel$refreshFriends$1 addInboxThreadViewModel$refreshFriends$1 = new AddInboxThreadViewModel$refreshFriends$1(addInboxThreadViewModel);

                    LambdaConsumer consumerFunctionAdapter = new LambdaConsumer(1, addInboxThreadViewModel$refreshFriends$1);
                    AddInboxThreadViewModel$refreshFriends$2 addInboxThreadViewModel$refreshFriends$2 = new AddInboxThreadViewModel$refreshFriends$2(addInboxThreadViewModel);

                    LambdaConsumer consumerFunctionAdapter2 = new LambdaConsumer(2, addInboxThreadViewModel$refreshFriends$2);
                    ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(consumerFunctionAdapter, consumerFunctionAdapter2);
                    combineLatestUseCase.subscribe(singleObserver);
                    // The observer is kept in the view model's disposables, not in this
                    // dispatcher, so the request is tied to the view model.
                    addInboxThreadViewModel.disposables.a(singleObserver);
                }

                // Set after either branch, so every later run takes the refresh path.
                fragment.hasRefreshed = true;
                break;
            default:
                NotificationsFragment notificationsFragment = (NotificationsFragment)target;
                int index = NotificationsFragment.DEFAULT_INDEX;
                g_2.i(notificationsFragment, "this$0");
                notificationsFragment.getViewModel().refresh();
                break;
        }
    }

    @Override
    public final void accept(Object event) {
        g_2.i((QrReaderViewModel)target, "this$0");
        // Boolean events are ignored; any other event reloads the settings held by
        // printerSharedPreferencesRepository, which must be an AppSettingsHolder.
        if (!(event instanceof Boolean)) {
            ((AppSettingsHolder) ((QrReaderViewModel)target).printerSharedPreferencesRepository).reload();
        }
    }

    @Override
    public final java.lang.Object c(java.lang.Object event, java.lang.Object spaceTicketReservations) {
        TicketReservationSearchParams ticketReservation = (TicketReservationSearchParams)target;
        List reservations = (List)event;
        List ticketReservations = (List)spaceTicketReservations;
        g_2.i(ticketReservation, "$domainBody");
        g_2.i(reservations, "eventTicketReservations");
        g_2.i(ticketReservations, "agendaSessionTicketReservations");

        // The same searchQuery from the target params filters both lists.
        String chunkName = ticketReservation.searchQuery;
        g_2.i(chunkName, "searchQuery");
        // Keeps the reservations whose texts contain the search query, ignoring case
        Iterable iterable = reservations;
        Collection arrayList = new ArrayList();
        for (Object o : iterable) {
            // Event reservations are tested on the reservation name and its ticket name only.
            if (kotlin.text.b_2.R(((ReservationWithAddons) o).reservation.name, chunkName, true) || kotlin.text.b_2.R(((ReservationWithAddons) o).reservation.ticket.name, chunkName, true)) {
                arrayList.add(o);
            }
        }

        Iterable list = (List)arrayList;
        Collection arrayList6 = new ArrayList(CollectionSizeUtils.sizeOrDefault(list, 10));
        for (Object item : list) {
            ReservationWithAddons eventTicketReservation = (ReservationWithAddons)item;

            Object set1 = DataModelMapper.toEventTicketReservationDomainModel(eventTicketReservation);
            arrayList6.add(set1);
        }

        // list now holds the mapped event models, and arrayList6 is reused as a fresh list for the
        // agenda filter.
        list = (List)arrayList6;
        arrayList6 = new ArrayList();

        for (Object o2 : ticketReservations) {
            AgendaSessionTicketReservation eventTicketReservation = (AgendaSessionTicketReservation)o2;
            // Agenda reservations can also match on session name or place name, so one whose own
            // and ticket names miss but whose session name matches is still kept; the place name
            // is only tested when the place and its name are non-null.
            if (kotlin.text.b_2.R(eventTicketReservation.name, chunkName, true) || kotlin.text.b_2.R(eventTicketReservation.ticket.name, chunkName, true) || kotlin.text.b_2.R(eventTicketReservation.session.name, chunkName, true) || (eventTicketReservation.session.place != null && eventTicketReservation.session.place.name != null && kotlin.text.b_2.R(eventTicketReservation.session.place.name, chunkName, true))) {
                arrayList6.add(o2);
            }
        }

        Iterable ticketReservationList = (List)arrayList6;
        Collection arrayList7 = new ArrayList(CollectionSizeUtils.sizeOrDefault(ticketReservationList, 10));
        for (Object agendaSessionTicketReservation : ticketReservationList) {
            AgendaSessionTicketReservation agendaTicketReservation = (AgendaSessionTicketReservation)agendaSessionTicketReservation;

            Object agendaSessionTicketReservationDomainModel = DataModelMapper.toAgendaSessionTicketReservationDomainModel(agendaTicketReservation);
            arrayList7.add(agendaSessionTicketReservationDomainModel);
        }

        // Both lists keep the order of their inputs, and an input with no matches gives an empty
        // list on that side rather than null.
        return new TicketReservationSearchResult((List)list, (List)arrayList7);
    }

    @Override
    public final void onDetected(String qrCode) {
        // runOnUiThread runs the UiRunnable at once when called on the main thread and posts it
        // otherwise, so the activity only handles the code on its UI thread.
        Activity qrReaderActivity = (QrReaderActivity)target;
        int i3 = QrReaderActivity.DEFAULT_REQUEST_CODE;
        g_2.i((QrReaderActivity)qrReaderActivity, "this$0");
        g_2.h(qrCode, "qrCode");
        ((QrReaderActivity)qrReaderActivity).runOnUiThread(new UiRunnable(27, (QrReaderActivity)qrReaderActivity, qrCode));
    }
}

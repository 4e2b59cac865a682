package com.quaderel.app.ui.pusher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.google.gson.Gson;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;

import events.LoadEventWithComponentsUseCase;

import friends.LoadFriendInvitationsUseCase;

import app.settings.FunctionWrapper;

import helpers.LayoutInflater2;

import app.inbox2.GetInboxThreadsUseCase;

import io.reactivex.BackpressureStrategy;

import notifications.GetNotificationsUseCase;

import pusherclient.FunctionAdapter;
import pusherclient.PusherWrapper;

import app.repository.SettingsRepository;

import rs.c_2;

import settings.AppSettingsHolder;

/**
 * Keeps this screen subscribed to one "event-<id>" channel and one "user-<userId>" channel at a
 * time. Each channel's handlers sit in their own group, so either one can be rebuilt without
 * touching the other.
 */
public final class PusherViewModel extends ViewModel {
    public final SettingsRepository storageRepository;
    public final PusherWrapper pusherWrapper;
    public final Gson gson;
    public final GetInboxThreadsUseCase getInboxThreadsUseCase;
    public final GetNotificationsUseCase getNotificationsUseCase;
    public final LoadFriendInvitationsUseCase loadFriendInvitationsUseCase;
    public final UpdateMyFriendsUseCase updateMyFriendsUseCase;
    public final LoadEventWithComponentsUseCase loadEventWithComponentsUseCase;
    /**
     * Holds only the event-channel handlers. It is kept apart from userDisposables so switching
     * events leaves the user-channel handlers running.
     */
    public final us.a_2 eventDisposables;
    public final us.a_2 userDisposables;
    public final j0_2 inboxThreads;
    public final h0_2 pusherStatusEvent;

    public PusherViewModel(SettingsRepository settingsRepository, PusherWrapper pusherWrapper, Gson gson, GetInboxThreadsUseCase getInboxThreadsUseCase, GetNotificationsUseCase getNotificationsUseCase, LoadFriendInvitationsUseCase loadFriendInvitationsUseCase, UpdateMyFriendsUseCase updateMyFriendsUseCase, LoadEventWithComponentsUseCase loadEventWithComponentsUseCase) {
        wr.g_2.i(settingsRepository, "_storageRepository");
        wr.g_2.i(pusherWrapper, "_pusherWrapper");
        wr.g_2.i(gson, "_gson");
        wr.g_2.i(getInboxThreadsUseCase, "_getInboxThreadsUseCase");
        wr.g_2.i(getNotificationsUseCase, "_getNotificationsUseCase");
        wr.g_2.i(loadFriendInvitationsUseCase, "_loadFriendInvitationsUseCase");
        wr.g_2.i(updateMyFriendsUseCase, "_updateMyFriendsUseCase");
        wr.g_2.i(loadEventWithComponentsUseCase, "_loadEventWithComponentsUseCase");
        this.storageRepository = settingsRepository;
        this.pusherWrapper = pusherWrapper;
        this.gson = gson;
        this.getInboxThreadsUseCase = getInboxThreadsUseCase;
        this.getNotificationsUseCase = getNotificationsUseCase;
        this.loadFriendInvitationsUseCase = loadFriendInvitationsUseCase;
        this.updateMyFriendsUseCase = updateMyFriendsUseCase;
        this.loadEventWithComponentsUseCase = loadEventWithComponentsUseCase;
        this.eventDisposables = new us.a_2(0);
        this.userDisposables = new us.a_2(0);
        this.inboxThreads = new j0_2();
        this.pusherStatusEvent = new h0_2(1);
    }

    @Override
    public final void onCleared() {
        this.eventDisposables.c();
        this.userDisposables.c();
    }

    /**
     * Precondition: the app must be in an event whose stored id equals eventId. A null stored id,
     * a different id, or not being in an event all end in the IllegalStateException below.
     */
    public final void subscribePusherToEventMessages(int eventId) {
        // storageRepository must really be an AppSettingsHolder, otherwise this cast throws
        // ClassCastException.
        AppSettingsHolder appSettingsHolder = (AppSettingsHolder) this.storageRepository;
        if (appSettingsHolder.isInEvent()) {
            Integer currentEventId = appSettingsHolder.getEventId();
            if (currentEventId != null && currentEventId.intValue() == eventId) {
                us.a_2 compositeDisposable = this.eventDisposables;
                compositeDisposable.c();
                PusherWrapper pusherWrapper = this.pusherWrapper;
                // Leave any previously joined event channel before joining the current one
                pusherWrapper.unsubscribeChannelsWithPrefix("event-");
                // Built with the same "event-" prefix that was just left, so the next call removes
                // it too; eventId 42 gives "event-42".
                String channel = "event-" + eventId;
                pusherWrapper.subscribeChannel(channel);
                // With the LATEST strategy, a burst of pushes faster than the handler can take
                // them keeps only the newest one, which is enough to trigger a reload.
                c_2 notificationsUpdated = pusherWrapper.observeEvent(channel, "notifications-updated").A(BackpressureStrategy.LATEST).b(new FunctionWrapper(26, new PusherViewModel$subscribePusherToEventMessages$1(this)));
                compositeDisposable.a(notificationsUpdated.c(new FunctionAdapter(0, new PusherViewModel$subscribePusherToEventMessages$2(this)), new FunctionAdapter(1, PusherViewModel$subscribePusherToEventMessages$3.a)));
                c_2 componentsListUpdated = pusherWrapper.observeEvent(channel, "components-list-updated").A(BackpressureStrategy.LATEST).b(new FunctionAdapter(2, new PusherViewModel$subscribePusherToEventMessages$4(this, eventId)));
                compositeDisposable.a(componentsListUpdated.c(new FunctionAdapter(3, new PusherViewModel$subscribePusherToEventMessages$5(this)), new FunctionAdapter(4, PusherViewModel$subscribePusherToEventMessages$6.a)));
                c_2 eventUpdated = pusherWrapper.observeEvent(channel, "event-updated").A(BackpressureStrategy.LATEST).b(new FunctionAdapter(5, new PusherViewModel$subscribePusherToEventMessages$7(this, eventId)));
                compositeDisposable.a(eventUpdated.c(new FunctionAdapter(6, new PusherViewModel$subscribePusherToEventMessages$8(this)), new FunctionAdapter(7, PusherViewModel$subscribePusherToEventMessages$9.a)));
                // Unlike the three streams above, component-updated and feedwall-updated go
                // straight to their handlers with no b(...) stage.
                c_2 componentUpdated = pusherWrapper.observeEvent(channel, "component-updated").A(BackpressureStrategy.LATEST);
                compositeDisposable.a(componentUpdated.c(new FunctionAdapter(8, new PusherViewModel$subscribePusherToEventMessages$10(this)), new FunctionWrapper(27, PusherViewModel$subscribePusherToEventMessages$11.a)));
                c_2 feedwallUpdated = pusherWrapper.observeEvent(channel, "feedwall-updated").A(BackpressureStrategy.LATEST);
                compositeDisposable.a(feedwallUpdated.c(new FunctionWrapper(28, new PusherViewModel$subscribePusherToEventMessages$12(this)), new FunctionWrapper(29, PusherViewModel$subscribePusherToEventMessages$13.a)));
                return;
            }
        }
        // Reached both when the app is not in an event and when the id does not match. The message
        // names the requested eventId.
        throw new IllegalStateException(LayoutInflater2.concat("Pusher tried to subscribe to event-", eventId, ", but app is not in event right now!"));
    }

    /**
     * With no stored user id this does nothing. Any earlier user-channel handlers then stay as
     * they were.
     */
    public final void subscribePusherToUserMessages() {
        String userId = ((AppSettingsHolder) this.storageRepository).getUserId();
        if (userId != null) {
            us.a_2 compositeDisposable = this.userDisposables;
            compositeDisposable.c();
            PusherWrapper pusherWrapper = this.pusherWrapper;
            // Leave any previously joined user channel before joining the current one
            pusherWrapper.unsubscribeChannelsWithPrefix("user-");
            // Uses the same "user-" prefix that was just left; user id "abc" gives "user-abc".
            String channel = "user-".concat(userId);
            pusherWrapper.subscribeChannel(channel);
            c_2 inboxUpdated = pusherWrapper.observeEvent(channel, "inbox-updated").A(BackpressureStrategy.LATEST).b(new FunctionWrapper(10, new PusherViewModel$subscribePusherToUserMessages$1$1(this)));
            compositeDisposable.a(inboxUpdated.c(new FunctionWrapper(17, PusherViewModel$subscribePusherToUserMessages$1$2.a), new FunctionWrapper(18, PusherViewModel$subscribePusherToUserMessages$1$3.a)));
            c_2 notificationsUpdated = pusherWrapper.observeEvent(channel, "notifications-updated").A(BackpressureStrategy.LATEST).b(new FunctionWrapper(19, new PusherViewModel$subscribePusherToUserMessages$1$4(this)));
            compositeDisposable.a(notificationsUpdated.c(new FunctionWrapper(20, new PusherViewModel$subscribePusherToUserMessages$1$5(this)), new FunctionWrapper(21, PusherViewModel$subscribePusherToUserMessages$1$6.a)));
            c_2 friendsUpdated = pusherWrapper.observeEvent(channel, "friends-updated").A(BackpressureStrategy.LATEST).b(new FunctionWrapper(22, new PusherViewModel$subscribePusherToUserMessages$1$7(this)));
            compositeDisposable.a(friendsUpdated.c(new FunctionWrapper(23, PusherViewModel$subscribePusherToUserMessages$1$8.a), new FunctionWrapper(24, PusherViewModel$subscribePusherToUserMessages$1$9.a)));
            c_2 invitationsUpdated = pusherWrapper.observeEvent(channel, "invitations-updated").A(BackpressureStrategy.LATEST).b(new FunctionWrapper(25, new PusherViewModel$subscribePusherToUserMessages$1$10(this)));
            compositeDisposable.a(invitationsUpdated.c(new FunctionWrapper(11, new PusherViewModel$subscribePusherToUserMessages$1$11(this)), new FunctionWrapper(12, PusherViewModel$subscribePusherToUserMessages$1$12.a)));
            // business-matching and booking have no b(...) stage and pass the raw push to their
            // handlers.
            c_2 pelraVan = pusherWrapper.observeEvent(channel, "business-matching").A(BackpressureStrategy.LATEST);
            compositeDisposable.a(pelraVan.c(new FunctionWrapper(13, new PusherViewModel$subscribePusherToUserMessages$1$13(this)), new FunctionWrapper(14, PusherViewModel$subscribePusherToUserMessages$1$14.a)));
            c_2 booking = pusherWrapper.observeEvent(channel, "booking").A(BackpressureStrategy.LATEST);
            compositeDisposable.a(booking.c(new FunctionWrapper(15, new PusherViewModel$subscribePusherToUserMessages$1$15(this)), new FunctionWrapper(16, PusherViewModel$subscribePusherToUserMessages$1$16.a)));
        }
    }
}

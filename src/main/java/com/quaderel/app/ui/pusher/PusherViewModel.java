/*
 * Keeps a live connection between realtime channel messages and reloads of app data for the
 * current event and the signed-in user. Each subscribe method first leaves older channels with the
 * same prefix and then joins one channel. It then turns each message type it listens for into a
 * Flowable that keeps only the latest pending message. Most message types reload data through a
 * use case before the result reaches a handler. Event and user subscriptions live in separate
 * CompositeDisposables, so renewing one side never cuts the other, and onCleared clears both when
 * the ViewModel ends.
 */
package com.quaderel.app.ui.pusher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.google.gson.Gson;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;

import event.LoadEventWithComponentsUseCase;

import friends.LoadFriendInvitationsUseCase;

import app.settings.FunctionWrapper;

import helpers.LayoutInflater2;

import app.inbox2.GetInboxThreadsUseCase;

import io.reactivex.BackpressureStrategy;

import notifications.GetNotificationsUseCase;

import pusherclient.FunctionAdapter;
import realtime.PusherWrapper;

import app.repository.SettingsRepository;

import io.reactivex.Flowable;

import settings.AppSettingsHolder;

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
     * Holds only the subscriptions made for the current event channel; it is emptied each time the
     * event channel is renewed.
     */
    public final io.reactivex.disposables.CompositeDisposable eventDisposables;
    /**
     * Holds only the subscriptions made for the current user channel; it is emptied each time the
     * user channel is renewed.
     */
    public final io.reactivex.disposables.CompositeDisposable userDisposables;
    public final j0_2 inboxThreads;
    public final h0_2 pusherStatusEvent;

    /**
     * Stores the collaborators and starts with two empty disposable containers, so event and user
     * streams can be dropped independently.
     */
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
        this.eventDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.userDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.inboxThreads = new j0_2();
        this.pusherStatusEvent = new h0_2(1);
    }

    @Override
    public final void onCleared() {
        // clear() disposes every member but leaves both containers usable.
        this.eventDisposables.clear();
        this.userDisposables.clear();
    }

    /**
     * Precondition: the stored settings must name a current event whose id equals eventId. For
     * example, with current event 42, a call with 42 joins "event-42", while a call with 7, or
     * with no current event, ends in the IllegalStateException below.
     */
    public final void subscribePusherToEventMessages(int eventId) {
        AppSettingsHolder appSettingsHolder = (AppSettingsHolder) this.storageRepository;
        if (appSettingsHolder.hasCurrentEvent()) {
            Integer currentEventId = appSettingsHolder.getCurrentEventId();
            if (currentEventId != null && currentEventId.intValue() == eventId) {
                io.reactivex.disposables.CompositeDisposable compositeDisposable = this.eventDisposables;
                // Stops the previous event channel's handlers before new ones are added; without
                // this, repeated calls would stack duplicate handlers for the same messages.
                compositeDisposable.clear();
                PusherWrapper pusherWrapper = this.pusherWrapper;
                // Leave any previously joined event channel before joining the current one
                pusherWrapper.unsubscribeChannelsWithPrefix("event-");
                // For eventId 42 the channel name is "event-42", matching the prefix just
                // unsubscribed.
                String channel = "event-" + eventId;
                pusherWrapper.subscribeChannel(channel);
                // LATEST means that if downstream falls behind, only the newest pending message is
                // kept. flatMapSingle swaps each message for a Single built by a helper bound to
                // this ViewModel, and its result or error goes to the two consumers on the next
                // line.
                Flowable notificationsUpdated = pusherWrapper.observeEvent(channel, "notifications-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionWrapper(26, new PusherViewModel$subscribePusherToEventMessages$1(this)));
                compositeDisposable.add(notificationsUpdated.subscribe(new FunctionAdapter(0, new PusherViewModel$subscribePusherToEventMessages$2(this)), new FunctionAdapter(1, PusherViewModel$subscribePusherToEventMessages$3.a)));
                // This helper also receives eventId, so the reload targets the event that was
                // joined rather than whatever event is stored later.
                Flowable componentsListUpdated = pusherWrapper.observeEvent(channel, "components-list-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionAdapter(2, new PusherViewModel$subscribePusherToEventMessages$4(this, eventId)));
                compositeDisposable.add(componentsListUpdated.subscribe(new FunctionAdapter(3, new PusherViewModel$subscribePusherToEventMessages$5(this)), new FunctionAdapter(4, PusherViewModel$subscribePusherToEventMessages$6.a)));
                // As with component lists, the reload for an updated event is bound to the joined
                // eventId.
                Flowable eventUpdated = pusherWrapper.observeEvent(channel, "event-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionAdapter(5, new PusherViewModel$subscribePusherToEventMessages$7(this, eventId)));
                compositeDisposable.add(eventUpdated.subscribe(new FunctionAdapter(6, new PusherViewModel$subscribePusherToEventMessages$8(this)), new FunctionAdapter(7, PusherViewModel$subscribePusherToEventMessages$9.a)));
                // Component and feedwall messages skip the reload step: the raw message goes
                // straight to its handler.
                Flowable componentUpdated = pusherWrapper.observeEvent(channel, "component-updated").toFlowable(BackpressureStrategy.LATEST);
                compositeDisposable.add(componentUpdated.subscribe(new FunctionAdapter(8, new PusherViewModel$subscribePusherToEventMessages$10(this)), new FunctionWrapper(27, PusherViewModel$subscribePusherToEventMessages$11.a)));
                Flowable feedwallUpdated = pusherWrapper.observeEvent(channel, "feedwall-updated").toFlowable(BackpressureStrategy.LATEST);
                compositeDisposable.add(feedwallUpdated.subscribe(new FunctionWrapper(28, new PusherViewModel$subscribePusherToEventMessages$12(this)), new FunctionWrapper(29, PusherViewModel$subscribePusherToEventMessages$13.a)));
                // Returns here so that a successful subscription never reaches the throw below.
                return;
            }
        }
        // Reached both when no event is current and when the current event differs from eventId;
        // the message names the requested id.
        throw new IllegalStateException(LayoutInflater2.concat("Pusher tried to subscribe to event-", eventId, ", but app is not in event right now!"));
    }

    /**
     * Unlike the event variant, a missing user id is not an error: the method silently does
     * nothing and keeps any existing user subscriptions.
     */
    public final void subscribePusherToUserMessages() {
        String userId = ((AppSettingsHolder) this.storageRepository).getUserId();
        if (userId != null) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.userDisposables;
            // Cleared first so that a second call replaces the handlers instead of doubling them.
            compositeDisposable.clear();
            PusherWrapper pusherWrapper = this.pusherWrapper;
            // Leave any previously joined user channel before joining the current one
            pusherWrapper.unsubscribeChannelsWithPrefix("user-");
            // For user id "abc" the channel is "user-abc".
            String channel = "user-".concat(userId);
            pusherWrapper.subscribeChannel(channel);
            // Inbox, notification, friend and invitation messages each trigger a reload Single
            // through a helper bound to this ViewModel before reaching their consumers.
            Flowable inboxUpdated = pusherWrapper.observeEvent(channel, "inbox-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionWrapper(10, new PusherViewModel$subscribePusherToUserMessages$1$1(this)));
            compositeDisposable.add(inboxUpdated.subscribe(new FunctionWrapper(17, PusherViewModel$subscribePusherToUserMessages$1$2.a), new FunctionWrapper(18, PusherViewModel$subscribePusherToUserMessages$1$3.a)));
            Flowable notificationsUpdated = pusherWrapper.observeEvent(channel, "notifications-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionWrapper(19, new PusherViewModel$subscribePusherToUserMessages$1$4(this)));
            compositeDisposable.add(notificationsUpdated.subscribe(new FunctionWrapper(20, new PusherViewModel$subscribePusherToUserMessages$1$5(this)), new FunctionWrapper(21, PusherViewModel$subscribePusherToUserMessages$1$6.a)));
            Flowable friendsUpdated = pusherWrapper.observeEvent(channel, "friends-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionWrapper(22, new PusherViewModel$subscribePusherToUserMessages$1$7(this)));
            compositeDisposable.add(friendsUpdated.subscribe(new FunctionWrapper(23, PusherViewModel$subscribePusherToUserMessages$1$8.a), new FunctionWrapper(24, PusherViewModel$subscribePusherToUserMessages$1$9.a)));
            Flowable invitationsUpdated = pusherWrapper.observeEvent(channel, "invitations-updated").toFlowable(BackpressureStrategy.LATEST).flatMapSingle(new FunctionWrapper(25, new PusherViewModel$subscribePusherToUserMessages$1$10(this)));
            compositeDisposable.add(invitationsUpdated.subscribe(new FunctionWrapper(11, new PusherViewModel$subscribePusherToUserMessages$1$11(this)), new FunctionWrapper(12, PusherViewModel$subscribePusherToUserMessages$1$12.a)));
            // Business-matching and booking messages are handed on without a reload, like the
            // event channel's component and feedwall messages.
            Flowable pelraVan = pusherWrapper.observeEvent(channel, "business-matching").toFlowable(BackpressureStrategy.LATEST);
            compositeDisposable.add(pelraVan.subscribe(new FunctionWrapper(13, new PusherViewModel$subscribePusherToUserMessages$1$13(this)), new FunctionWrapper(14, PusherViewModel$subscribePusherToUserMessages$1$14.a)));
            Flowable booking = pusherWrapper.observeEvent(channel, "booking").toFlowable(BackpressureStrategy.LATEST);
            compositeDisposable.add(booking.subscribe(new FunctionWrapper(15, new PusherViewModel$subscribePusherToUserMessages$1$15(this)), new FunctionWrapper(16, PusherViewModel$subscribePusherToUserMessages$1$16.a)));
        }
    }
}

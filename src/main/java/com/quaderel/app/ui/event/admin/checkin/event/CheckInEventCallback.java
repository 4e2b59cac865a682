package com.quaderel.app.ui.event.admin.checkin.event;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import checkin.CheckInCompletedEvent;
import checkin.CheckInErrorEvent;
import checkin.CheckInViewModel;

import checkinqueries.CheckInEventQuery;

import checkinusers.CheckInUserData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel;
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.user.UserDomainModel;

import inboxevents.InboxThreadOpenEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import joinevents.AccessCodeInvalidEvent;
import joinevents.JoinEventSuccessEvent;
import joinevents.WhiteListEvent;

import kotlin.collections.CollectionsKt;

import lambdas.LambdaWrapper;

import mainui.MainUiModel;

import observers.BaseCallback;
import observers.SchedulerProvider;

import profileevents.UserChatEvent;

import qrreader.EventTicketReservationPrinted;
import qrreader.EventTicketReservationPrinterNotFound;

import rs.r;

import settings.AppSettingsHolder;

import app.navigation.taxi.TaxiViewModel;

import taxiorders.TaxiOrderDomainModel;

import wr.g_2;

/**
 * One callback class serves several view models. $switch_field picks the branch in every method,
 * and target and data must hold the types that branch casts them to, or a ClassCastException
 * follows.
 */
public final class CheckInEventCallback extends BaseCallback {
    // Selects which of the merged callback behaviours this instance runs.
    public final int $switch_field;
    public final Object data;
    public final Object target;

    /**
     * This is shared by the branches whose result is a Boolean. No branch reads the value, so only
     * the fact of success matters. Any switch value not listed here falls through to the
     * print-ticket branch.
     */
    public final void handleResult(boolean response) {
        int switchField = this.$switch_field;
        Object data = this.data;
        Object target = this.target;
        switch (switchField) {
            case 1:
                ((CheckInViewModel) target).checkInStateLiveData.i(CheckInCompletedEvent.INSTANCE);
                return;
            case 3:
                InboxThreadViewModel inboxThreadViewModel = (InboxThreadViewModel) target;
                j0_2 openThreadLiveData = inboxThreadViewModel.openThreadLiveData;
                // The open-thread event needs the current user's uuid, so userLiveData must
                // already hold a user when this runs.
                Object user = inboxThreadViewModel.userLiveData.d();
                g_2.f(user);
                UserDomainModel userDomainModel = (UserDomainModel) user;
                String toUserUuid = (String) data;
                String userUuid = userDomainModel.uuid;
                openThreadLiveData.i(new InboxThreadOpenEvent(userUuid, toUserUuid));
                return;
            case 4:
                EventDomainModel eventDomainModel = (EventDomainModel) target;
                int eventId = eventDomainModel.id;
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.c();
                // One topic per event, for example event id 42 gives "event-42".
                String topic = "event-" + eventId;
                firebaseMessaging.getClass();
                r2.m_2 subscribeContinuation = new r2.m_2(topic, 3);
                firebaseMessaging.h.l(subscribeContinuation);
                int joinedEventId = eventDomainModel.id;
                Integer boxedEventId = joinedEventId;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // If the analytics holder was never set, this branch throws after the topic step
                // has already run, so the event id is not saved and no success event is posted.
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.a("event_id", boxedEventId != null ? boxedEventId.toString() : null);
                com.google.gson.internal.b_2 parametersBuilder = new com.google.gson.internal.b_2("attend_event");
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                Bundle parameters = (Bundle) parametersBuilder.d;
                firebaseAnalytics2.a.b(null, "attend_event", parameters, false);
                JoinEventViewModel joinEventViewModel = (JoinEventViewModel) data;
                // The joined id is saved before the success event is posted, so observers reacting
                // to success can already read it.
                joinEventViewModel.eventIdStorage.save(joinedEventId);
                joinEventViewModel.joinEventStateLiveData.i(JoinEventSuccessEvent.INSTANCE);
                return;
            case 5:
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) target;
                j0_2 chatEventLiveData = userProfileViewModel.chatEventLiveData;
                String currentUserUuid = ((AppSettingsHolder) userProfileViewModel.appSettings).getUserUuid();
                g_2.f(currentUserUuid);
                String uuid = (String) data;
                g_2.h(uuid, "toUserUuid");
                chatEventLiveData.i(new UserChatEvent(currentUserUuid, uuid));
                return;
            default:
                QrReaderViewModel qrReaderViewModel = (QrReaderViewModel) target;
                j0_2 printStateLiveData = qrReaderViewModel.printStateLiveData;
                CheckInUserData checkInUserData = (CheckInUserData) data;
                printStateLiveData.i(new EventTicketReservationPrinted(checkInUserData));
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        int switchField = this.$switch_field;
        Object target = this.target;
        Object data = this.data;
        switch (switchField) {
            case 1:
                g_2.i(e, "error");
                // Only IllegalStateException reports a failed check-in for this user; other errors
                // post nothing.
                if (e instanceof IllegalStateException) {
                    ((CheckInViewModel) target).checkInStateLiveData.i(new CheckInErrorEvent((CheckInUserData) data));
                }
                return;
            case 2:
                g_2.i(e, "error");
                return;
            case 4:
                g_2.i(e, "error");
                if (e instanceof RestApiException.WhiteListException) {
                    String message = e.getMessage();
                    ((JoinEventViewModel) data).joinEventStateLiveData.i(new WhiteListEvent(message == null ? "" : message));
                } else if (e instanceof RestApiException.AccessCodeInvalid) {
                    ((JoinEventViewModel) data).joinEventStateLiveData.i(new AccessCodeInvalidEvent(true));
                } else {
                    // Errors other than whitelist and access-code errors go to the shared error
                    // path instead of a join-event state.
                    SchedulerProvider.postError(((JoinEventViewModel) data).subscribeScheduler, e);
                }
                return;
            case 7:
                g_2.i(e, "error");
                // Only IllegalStateException is shown as a missing printer; other print errors
                // post nothing.
                if (e instanceof IllegalStateException) {
                    ((QrReaderViewModel) target).printStateLiveData.i(new EventTicketReservationPrinterNotFound((CheckInUserData) data));
                }
                return;
            default:
                g_2.i(e, "error");
                return;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        int switchField = this.$switch_field;
        Object data = this.data;
        Object target = this.target;
        switch (switchField) {
            case 0:
                // This is the first step of a two-step check-in. Once the user data arrives, it
                // checks the user in for the event and chains a second callback with switch value
                // 1. That callback carries the same user data, so its error branch can say which
                // user failed.
                CheckInUserData checkInUserData = (CheckInUserData) response;
                g_2.i(checkInUserData, "response");
                CheckInViewModel checkInViewModel = (CheckInViewModel) target;
                int eventId = ((CheckInUserSourceDomainModel.Event) data).eventId;
                checkInViewModel.getClass();
                CheckInEventQuery checkInEventQuery = new CheckInEventQuery(eventId);
                r checkInSingle = checkInViewModel.checkInUseCase.checkIn(checkInEventQuery);
                CheckInViewModel$onCheckInSuccess$1 onCheckInSuccess = new CheckInViewModel$onCheckInSuccess$1(checkInViewModel, checkInUserData);
                LambdaWrapper onCheckInSuccessWrapper = new LambdaWrapper(4, onCheckInSuccess);
                r mappedSingle = new io.reactivex.internal.operators.single.c_2(checkInSingle, onCheckInSuccessWrapper, 0);
                SchedulerProvider subscribeScheduler = checkInViewModel.subscribeScheduler;
                SchedulerProvider observeScheduler = checkInViewModel.observeScheduler;
                CheckInEventCallback checkInCallback = new CheckInEventCallback(checkInViewModel, checkInUserData, subscribeScheduler, observeScheduler, 1);
                mappedSingle.f(checkInCallback);
                // Registering the callback with the view model's disposables cancels the pending
                // check-in when they are cleared.
                checkInViewModel.compositeDisposable.a(checkInCallback);
                return;
            case 1:
                // A null Boolean response throws here during unboxing.
                handleResult(((Boolean) response).booleanValue());
                return;
            case 2:
                TaxiOrderDomainModel updatedOrder = (TaxiOrderDomainModel) response;
                g_2.i(updatedOrder, "response");
                TaxiViewModel taxiViewModel = (TaxiViewModel) target;
                Object currentOrders = taxiViewModel.orders.d();
                g_2.f(currentOrders);
                // The orders are copied and the copy is posted back, so the list the observers
                // already hold is never changed in place.
                ArrayList orders = CollectionsKt.H0((Collection) currentOrders);
                TaxiOrderDomainModel order = (TaxiOrderDomainModel) data;
                Iterator it = orders.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    // The order is matched by id, not by equality, because the updated order may
                    // differ in other fields.
                    if (((TaxiOrderDomainModel) it.next()).id == order.id) {
                        break;
                    }
                    index++;
                }
                orders.set(index, updatedOrder);
                taxiViewModel.orders.i(orders);
                return;
            case 3:
                handleResult(((Boolean) response).booleanValue());
                return;
            case 4:
                handleResult(((Boolean) response).booleanValue());
                return;
            case 5:
                handleResult(((Boolean) response).booleanValue());
                return;
            case 6:
                MainUiModel mainUiModel = (MainUiModel) response;
                g_2.i(mainUiModel, "mainUIModel");
                Integer numValueOf = ((EventDomainModel) target).id;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                // The event id is stored as a string; a null id is passed on as null.
                firebaseAnalytics.a("event_id", numValueOf != null ? numValueOf.toString() : null);
                MainViewModel.handleWorkState((MainViewModel) data, mainUiModel);
                return;
            default:
                handleResult(((Boolean) response).booleanValue());
                return;
        }
    }

    /**
     * Branch data is set before the base constructor runs. This constructor uses the base class's
     * default network mode.
     */
    public CheckInEventCallback(a1_2 target, Object data, SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, int switchField) {
        this.$switch_field = switchField;
        this.target = target;
        this.data = data;
        super(subscribeScheduler, observeScheduler);
    }

    /**
     * This variant passes an explicit network mode on to the base callback.
     */
    public CheckInEventCallback(Object target, Object data, SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, NetworkObserverMode networkMode, int switchField) {
        this.$switch_field = switchField;
        this.target = target;
        this.data = data;
        super(subscribeScheduler, observeScheduler, networkMode);
    }
}

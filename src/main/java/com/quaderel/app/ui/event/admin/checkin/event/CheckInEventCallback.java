/*
 * Delivers the results of single-value reactive requests to view models, with one class serving
 * several unrelated callers through a mode fixed at construction. Each instance carries a target
 * and a data object, and their expected types depend on the mode; onSuccess, onError and
 * handleResult cast them per mode, so a mismatched pairing fails with a ClassCastException when
 * the result arrives. Most modes turn a Boolean response into a LiveData post through
 * handleResult. Mode 0 starts a follow-up badge-config request whose outcome goes to a new mode 1
 * instance, and modes 2 and 6 use typed responses directly.
 */
package com.quaderel.app.ui.event.admin.checkin.event;

import analytics.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import app.factory.BookingOnBoardingDialogFragmentModule;

import app.event.domain.EventIdDomainBody;

import checkin.CheckInUserData;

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

import mainscreen.WorkState;

import observers.BaseCallback;
import events.SchedulerProvider;

import profileevents.UserChatEvent;

import qrreader.EventTicketReservationPrinted;
import qrreader.EventTicketReservationPrinterNotFound;

import io.reactivex.Single;

import settings.AppSettingsHolder;

import app.navigation.taxi.TaxiViewModel;

import taxi.TaxiOrderDomainModel;

import wr.g_2;
import androidx.lifecycle.MutableLiveData;

public final class CheckInEventCallback extends BaseCallback {
    // Selects which of the merged callback behaviours this instance runs.
    public final int $switch_field;
    /**
     * Mode-specific payload, such as the recipient user uuid in modes 3 and 5, the joining view
     * model in mode 4, the taxi order being replaced in mode 2, or the checked-in user in modes 1
     * and 7.
     */
    public final Object data;
    /**
     * Object the result is applied to, which is a view model in most modes but the event model in
     * modes 4 and 6.
     */
    public final Object target;

    /**
     * Serves the modes that complete with a Boolean. The mode alone picks the branch, so arriving
     * here already means success. onSuccess never routes modes 0, 2 or 6 here, and any mode not
     * listed below falls to the print branch.
     */
    public final void handleResult(boolean response) {
        int switchField = this.$switch_field;
        Object data = this.data;
        Object target = this.target;
        switch (switchField) {
            // Mode 1: the badge print chain started by mode 0 has finished, so the check-in screen
            // switches to its checked-in state.
            case 1:
                ((BookingOnBoardingDialogFragmentModule) target).uiModel.postValue(CheckInUIModel.CheckIn.INSTANCE);
                return;
            case 3:
                // Mode 3: opens an inbox thread from the current user to the uuid held in data.
                // The current user must already be loaded in currentUserLiveData.
                InboxThreadViewModel inboxThreadViewModel = (InboxThreadViewModel) target;
                MutableLiveData openThreadLiveData = inboxThreadViewModel.openThreadLiveData;
                Object user = inboxThreadViewModel.currentUserLiveData.getValue();
                g_2.f(user);
                UserDomainModel userDomainModel = (UserDomainModel) user;
                String toUserUuid = (String) data;
                String userUuid = userDomainModel.id;
                openThreadLiveData.postValue(new InboxThreadOpenEvent(userUuid, toUserUuid));
                return;
            case 4:
                EventDomainModel eventDomainModel = (EventDomainModel) target;
                int eventId = eventDomainModel.id;
                // Mode 4: after a join succeeds, subscribes to push messages for the event. For
                // example, event id 42 uses the topic "event-42".
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                String topic = "event-" + eventId;
                // getClass() dereferences the instance, so a null instance fails here rather than
                // inside subscribeToTopic.
                firebaseMessaging.getClass();
                firebaseMessaging.subscribeToTopic(topic);
                int joinedEventId = eventDomainModel.id;
                Integer boxedEventId = joinedEventId;
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
                // Without an analytics instance this branch ends abruptly. The event id is then
                // never saved and no success is posted, because those steps come last.
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserProperty("event_id", boxedEventId != null ? boxedEventId.toString() : null);
                Bundle parameters = new Bundle();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsTracker._firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                // Logged with an empty parameter bundle; the event id is carried only by the user
                // property set above.
                firebaseAnalytics2.logEvent("attend_event", parameters);
                JoinEventViewModel joinEventViewModel = (JoinEventViewModel) data;
                // The id is stored before the success event is posted, so it is already saved by
                // the time observers see success.
                joinEventViewModel.eventIdStorage.save(joinedEventId);
                joinEventViewModel.joinEventStateLiveData.postValue(JoinEventSuccessEvent.INSTANCE);
                return;
            case 5:
                // Mode 5: starts a chat from the stored current user uuid to the uuid in data.
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) target;
                MutableLiveData chatEventLiveData = userProfileViewModel.chatEventLiveData;
                String currentUserUuid = ((AppSettingsHolder) userProfileViewModel.storageRepository).getUserUuid();
                g_2.f(currentUserUuid);
                String uuid = (String) data;
                g_2.h(uuid, "toUserUuid");
                chatEventLiveData.postValue(new UserChatEvent(currentUserUuid, uuid));
                return;
            default:
                // Reached by mode 7 and by any other mode not handled above: reports that the
                // ticket for the checked-in user in data was printed.
                QrReaderViewModel qrReaderViewModel = (QrReaderViewModel) target;
                MutableLiveData printStateLiveData = qrReaderViewModel.printEvent;
                CheckInUserData checkInUserData = (CheckInUserData) data;
                printStateLiveData.postValue(new EventTicketReservationPrinted(checkInUserData));
                return;
        }
    }

    /**
     * Modes 1, 4 and 7 react to specific error types. Mode 2 and the default branch take no
     * further action, so a failure there leaves view-model state as it was.
     */
    @Override
    public final void onError(Throwable e) {
        int switchField = this.$switch_field;
        Object target = this.target;
        Object data = this.data;
        switch (switchField) {
            case 1:
                g_2.i(e, "error");
                // An IllegalStateException from the print chain is shown as a printer error; any
                // other error posts nothing.
                if (e instanceof IllegalStateException) {
                    ((BookingOnBoardingDialogFragmentModule) target).uiModel.postValue(CheckInUIModel.PrinterError.INSTANCE);
                }
                return;
            case 2:
                g_2.i(e, "error");
                return;
            case 4:
                g_2.i(e, "error");
                if (e instanceof RestApiException.WhiteListException) {
                    // A null message is replaced by an empty string before the whitelist event is
                    // built.
                    String message = e.getMessage();
                    ((JoinEventViewModel) data).joinEventStateLiveData.postValue(new WhiteListEvent(message == null ? "" : message));
                } else if (e instanceof RestApiException.AccessCodeInvalid) {
                    ((JoinEventViewModel) data).joinEventStateLiveData.postValue(new AccessCodeInvalidEvent(true));
                } else {
                    // Errors that are neither whitelist nor access-code failures go to the view
                    // model's scheduler error handling instead of a join state.
                    SchedulerProvider.handleError(((JoinEventViewModel) data).subscribeScheduler, e);
                }
                return;
            case 7:
                g_2.i(e, "error");
                // Mode 7: an IllegalStateException is reported as printer-not-found, and the event
                // carries the user from data.
                if (e instanceof IllegalStateException) {
                    ((QrReaderViewModel) target).printEvent.postValue(new EventTicketReservationPrinterNotFound((CheckInUserData) data));
                }
                return;
            default:
                g_2.i(e, "error");
                return;
        }
    }

    /**
     * Routes a success by mode. Modes 1, 3, 4, 5 and every unlisted mode cast the response to
     * Boolean and go through handleResult, so those modes must complete with a Boolean.
     */
    @Override
    public final void onSuccess(Object response) {
        int switchField = this.$switch_field;
        Object data = this.data;
        Object target = this.target;
        switch (switchField) {
            case 0:
                // Mode 0: the check-in call returned the user. Next, the badge configuration for
                // the event id in data is fetched and flat-mapped into printing for that user.
                CheckInUserData checkInUserData = (CheckInUserData) response;
                g_2.i(checkInUserData, "response");
                BookingOnBoardingDialogFragmentModule checkInViewModel = (BookingOnBoardingDialogFragmentModule) target;
                int eventId = ((CheckInUserSourceDomainModel.Event) data).eventId;
                checkInViewModel.getClass();
                EventIdDomainBody checkInEventQuery = new EventIdDomainBody(eventId);
                Single checkInSingle = checkInViewModel.eventBadgeConfigUseCase.execute(((com.quaderel.data.storage.meldedor.EventBadgeStorage) checkInViewModel.eventBadgeConfigUseCase.repository).getEventBadgeConfig(checkInEventQuery));
                CheckInSuccessPrintHandler onCheckInSuccess = new CheckInSuccessPrintHandler(checkInViewModel, checkInUserData);
                LambdaWrapper onCheckInSuccessWrapper = new LambdaWrapper(4, onCheckInSuccess);
                // The print step runs only after the badge config arrives. Its Boolean result or
                // its error goes to the mode 1 callback created below, which carries the same user
                // as data.
                Single mappedSingle = new io.reactivex.internal.operators.single.SingleFlatMap(checkInSingle, onCheckInSuccessWrapper);
                SchedulerProvider subscribeScheduler = checkInViewModel.networkState;
                SchedulerProvider observeScheduler = checkInViewModel.loadingState;
                CheckInEventCallback checkInCallback = new CheckInEventCallback(checkInViewModel, checkInUserData, subscribeScheduler, observeScheduler, 1);
                mappedSingle.subscribe(checkInCallback);
                // Ties the follow-up subscription to the view model's disposables alongside its
                // other work.
                checkInViewModel.disposables.add(checkInCallback);
                return;
            case 1:
                handleResult(((Boolean) response).booleanValue());
                return;
            case 2:
                // Mode 2: replaces the order whose id matches the order in data with the updated
                // response. For ids [3, 7, 9] and data id 7, the loop stops at index 1, which is
                // overwritten. With no match, index becomes -1 and the copy is posted unchanged.
                TaxiOrderDomainModel updatedOrder = (TaxiOrderDomainModel) response;
                g_2.i(updatedOrder, "response");
                TaxiViewModel taxiViewModel = (TaxiViewModel) target;
                Object currentOrders = taxiViewModel.taxiOrders.getValue();
                g_2.f(currentOrders);
                // Works on a copy, so the list held by taxiOrders is not modified and a new list
                // instance is posted. A null current value would fail when copied.
                ArrayList orders = new ArrayList((Collection) currentOrders);
                TaxiOrderDomainModel order = (TaxiOrderDomainModel) data;
                Iterator it = orders.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((TaxiOrderDomainModel) it.next()).id == order.id) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    orders.set(index, updatedOrder);
                }
                taxiViewModel.taxiOrders.postValue(orders);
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
                // Mode 6: records the event id from target as an analytics user property, then
                // hands the work state to the main view model. A missing analytics instance stops
                // before that hand-off.
                WorkState mainUiModel = (WorkState) response;
                g_2.i(mainUiModel, "mainUIModel");
                Integer numValueOf = ((EventDomainModel) target).id;
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserProperty("event_id", numValueOf != null ? numValueOf.toString() : null);
                MainViewModel.handleWorkState((MainViewModel) data, mainUiModel);
                return;
            default:
                handleResult(((Boolean) response).booleanValue());
                return;
        }
    }

    /**
     * Builds a callback without a network observer mode. The mode is final for the life of the
     * instance.
     */
    public CheckInEventCallback(ViewModel target, Object data, SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, int switchField) {
        super(subscribeScheduler, observeScheduler);
        this.$switch_field = switchField;
        this.target = target;
        this.data = data;
    }

    /**
     * Same as the constructor above, but accepts any target and passes a network observer mode to
     * the base class.
     */
    public CheckInEventCallback(Object target, Object data, SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, NetworkObserverMode networkMode, int switchField) {
        super(subscribeScheduler, observeScheduler, networkMode);
        this.$switch_field = switchField;
        this.target = target;
        this.data = data;
    }
}

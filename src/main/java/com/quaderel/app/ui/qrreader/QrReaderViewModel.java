/*
 * Drives a QR scanner screen in one of three modes, chosen by fields set after construction:
 * coupon redemption when couponEventId is set, attendee check-in when checkInSource is set, and
 * otherwise plain delivery of the scanned text. Scans enter through onQrCodeScanned. Network work
 * runs through use cases wrapped by applySchedulers, and its observers report into the shared
 * checkInErrorState and checkInLoadingState and post one-off results to printEvent or scanEvent.
 * The badge configuration held in eventBadgeConfig decides whether a successful check-in prints at
 * once, asks first or skips printing. Most subscriptions sit in disposables; the check-in observer
 * and two 12-second UI timers are held in their own fields, and onCleared disposes all of them.
 */
package com.quaderel.app.ui.qrreader;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import badge.EventBadgeConfig;

import badges.LoadEventBadgeConfigUseCase;
import badges.ObserveEventBadgeConfigUseCase;

import observers.BaseCallback;
import events.SchedulerProvider;

import app.checkin.usecase.CheckInActionUseCase;
import app.checkin.usecase.CheckInStatusUseCase;
import app.checkin.usecase.CheckInUseCase;
import app.checkin.usecase.PrinterStatusUseCase;
import app.checkin.usecase.PrinterUseCase;
import app.checkin.usecase.RestDomainFetchUseCase;
import app.checkin.usecase.RestDomainUseCase;

import checkin.AgendaSessionTicketCheckOutRequest;
import checkin.AgendaSessionTicketUuidRequest;
import checkin.CheckInStatusOut;
import checkin.EventTicketCheckOutRequest;

import app.coupons.usecase.CouponsRestSyncUseCase;
import app.coupons.usecase.CouponsRestUseCase;


import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.network.ConnectivityLiveData;

import preferences.BadgeConfigHelper;

import pusherclient.FunctionAdapter;

import app.repository.CheckInRepository;
import app.repository.SettingsRepository;

import io.reactivex.Single;

import qrreader.CheckInEventTicketSuccess;
import qrreader.QrReaderObserver;
import qrreader.CheckInUserSourceObserver;
import scanner.ConsumerAdapter;
import qrreader.PrintingDisabled;
import qrreader.ScanStart;
import qrreader.ScanResume;

import io.reactivex.subjects.BehaviorSubject;

import treasurehunt.ValidateTreasureHuntQrCodeUseCase;

import checkin.CheckInUserData;
import androidx.lifecycle.MutableLiveData;

public final class QrReaderViewModel extends ViewModel {

    /**
     * Latest event or session check-in observer; it is kept outside disposables, so onCleared
     * disposes it on its own.
     */
    public BaseCallback checkInObserver;

    /**
     * Pending 12-second timer that resets the scan error frame; null until
     * hideScanErrorFrameWithDelay first runs.
     */
    public ConsumerSingleObserver hideScanErrorFrameObserver;

    /**
     * Pending 12-second timer for the user frame; null until hideUserFrameWithDelay first runs.
     */
    public ConsumerSingleObserver hideUserFrameObserver;

    public final PrinterUseCase printEventTicketReservationUseCase;

    public final PrinterStatusUseCase printTestBadgeUseCase;

    public final BadgeConfigHelper printerSharedPreferencesRepository;

    public final ValidateTreasureHuntQrCodeUseCase validateTreasureHuntQrCodeUseCase;

    public final CheckInUseCase checkOutUserUseCase;

    public final CheckInStatusUseCase checkInEventTicketUseCase;

    public final CheckInActionUseCase checkInAgendaSessionTicketUseCase;

    public final CouponsRestUseCase redeemEventCouponUseCase;

    public final CouponsRestSyncUseCase scanEventCouponUseCase;

    public final LoadEventBadgeConfigUseCase loadEventBadgeConfigUseCase;

    public final ObserveEventBadgeConfigUseCase observeEventBadgeConfigUseCase;

    public final RestDomainFetchUseCase getUserForCheckInByUuidUseCase;

    public final RestDomainUseCase getUserForCheckInByTicketUseCase;

    /**
     * Collects check-out, print, coupon and badge-configuration subscriptions so that onCleared
     * can end them together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public final h0_2 scanEvent;

    public final h0_2 printEvent;

    public final h0_2 scanErrorFrameEvent;

    public final h0_2 userFrameEvent;

    public final MutableLiveData<EventBadgeConfig> eventBadgeConfig;

    /**
     * Used as one of the sources combined in observeEventBadgeConfig.
     */
    public final BehaviorSubject ratingSubject;

    public final ConnectivityLiveData connectivityLiveData;

    /**
     * Shared by every check-in, check-out and print observer, so the screen shows one error state
     * whichever request failed.
     */
    public final SchedulerProvider checkInErrorState;

    /**
     * Shared loading state, fed by the same observers as checkInErrorState.
     */
    public final SchedulerProvider checkInLoadingState;

    public final j0_2 scanResult;
    public final SchedulerProvider<String> errorMessage = new SchedulerProvider<>();
    public final MutableLiveData<String> tormeTorResult = new MutableLiveData<>();
    public final MutableLiveData<coupon.EventCoupon> eventCoupon = new MutableLiveData<>();
    public io.reactivex.disposables.Disposable scannerDisposable;

    public QrReaderViewModel(Context context, SettingsRepository _storageRepository, PrinterUseCase _printEventTicketReservationUseCase, PrinterStatusUseCase _printTestBadgeUseCase, BadgeConfigHelper _printerSharedPreferencesRepository, ValidateTreasureHuntQrCodeUseCase _validateTreasureHuntQrCodeUseCase, CheckInUseCase _checkOutUserUseCase, CheckInStatusUseCase _checkInEventTicketUseCase, CheckInActionUseCase _checkInAgendaSessionTicketUseCase, CouponsRestUseCase _redeemEventCouponUseCase, CouponsRestSyncUseCase _scanEventCouponUseCase, LoadEventBadgeConfigUseCase _loadEventBadgeConfigUseCase, ObserveEventBadgeConfigUseCase _observeEventBadgeConfigUseCase, RestDomainFetchUseCase _getUserForCheckInByUuidUseCase, RestDomainUseCase _getUserForCheckInByTicketUseCase) {
        wr.g_2.i(context, "context");
        wr.g_2.i(_storageRepository, "_storageRepository");
        wr.g_2.i(_printEventTicketReservationUseCase, "_printEventTicketReservationUseCase");
        wr.g_2.i(_printTestBadgeUseCase, "_printTestBadgeUseCase");
        wr.g_2.i(_printerSharedPreferencesRepository, "_printerSharedPreferencesRepository");
        wr.g_2.i(_validateTreasureHuntQrCodeUseCase, "_validateTreasureHuntQrCodeUseCase");
        wr.g_2.i(_checkOutUserUseCase, "_checkOutUserUseCase");
        wr.g_2.i(_checkInEventTicketUseCase, "_checkInEventTicketUseCase");
        wr.g_2.i(_checkInAgendaSessionTicketUseCase, "_checkInAgendaSessionTicketUseCase");
        wr.g_2.i(_redeemEventCouponUseCase, "_redeemEventCouponUseCase");
        wr.g_2.i(_scanEventCouponUseCase, "_scanEventCouponUseCase");
        wr.g_2.i(_loadEventBadgeConfigUseCase, "_loadEventBadgeConfigUseCase");
        wr.g_2.i(_observeEventBadgeConfigUseCase, "_observeEventBadgeConfigUseCase");
        wr.g_2.i(_getUserForCheckInByUuidUseCase, "_getUserForCheckInByUuidUseCase");
        wr.g_2.i(_getUserForCheckInByTicketUseCase, "_getUserForCheckInByTicketUseCase");
        this.printEventTicketReservationUseCase = _printEventTicketReservationUseCase;
        this.printTestBadgeUseCase = _printTestBadgeUseCase;
        this.printerSharedPreferencesRepository = _printerSharedPreferencesRepository;
        this.validateTreasureHuntQrCodeUseCase = _validateTreasureHuntQrCodeUseCase;
        this.checkOutUserUseCase = _checkOutUserUseCase;
        this.checkInEventTicketUseCase = _checkInEventTicketUseCase;
        this.checkInAgendaSessionTicketUseCase = _checkInAgendaSessionTicketUseCase;
        this.redeemEventCouponUseCase = _redeemEventCouponUseCase;
        this.scanEventCouponUseCase = _scanEventCouponUseCase;
        this.loadEventBadgeConfigUseCase = _loadEventBadgeConfigUseCase;
        this.observeEventBadgeConfigUseCase = _observeEventBadgeConfigUseCase;
        this.getUserForCheckInByUuidUseCase = _getUserForCheckInByUuidUseCase;
        this.getUserForCheckInByTicketUseCase = _getUserForCheckInByTicketUseCase;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.scanEvent = new h0_2(1);
        this.printEvent = new h0_2(1);
        this.scanErrorFrameEvent = new h0_2(1);
        this.userFrameEvent = new h0_2(1);
        this.eventBadgeConfig = new j0_2();
        // Seeded with a value at once: combineLatest in observeEventBadgeConfig waits until every
        // source has emitted, and a BehaviorSubject replays this seed to each new subscriber.
        BehaviorSubject ratingSubject = BehaviorSubject.create();
        ratingSubject.onNext(new Object());
        this.ratingSubject = ratingSubject;
        // Built from the Context passed in, so the ViewModel can report connectivity without
        // holding the Context in a field.
        this.connectivityLiveData = new ConnectivityLiveData(context);
        this.checkInErrorState = new SchedulerProvider();
        this.checkInLoadingState = new SchedulerProvider();
        this.scanResult = new j0_2();
    }

    /**
     * Static, so the ViewModel is passed in explicitly. There are three outcomes. With no config
     * or printing off, it posts a success with false. With printing and auto print on, it prints
     * straight away. With printing on but auto print off, it posts a success with true.
     */
    public static final void handleUserWithTicket(QrReaderViewModel viewModel, CheckInUserData userWithTicket) {
        LiveData badgeConfigLiveData = viewModel.eventBadgeConfig;
        EventBadgeConfig badgeConfig = (EventBadgeConfig) badgeConfigLiveData.getValue();
        boolean printEnabled = badgeConfig != null && badgeConfig.printEnabled;
        MutableLiveData printEvent = viewModel.printEvent;
        if (printEnabled) {
            EventBadgeConfig currentBadgeConfig = (EventBadgeConfig) badgeConfigLiveData.getValue();
            // Print right away when auto print is on, otherwise let the UI ask first
            if (currentBadgeConfig != null && currentBadgeConfig.autoPrintEnabled) {
                viewModel.printEventTicketReservation(userWithTicket);
            } else {
                printEvent.postValue(new CheckInEventTicketSuccess(userWithTicket, true));
            }
        } else {
            printEvent.postValue(new CheckInEventTicketSuccess(userWithTicket, false));
        }
    }

    @Override
    public final void onCleared() {
        // Clears the collected subscriptions first, then disposes the three observers that are
        // held outside the container.
        this.disposables.clear();
        BaseCallback callback = this.checkInObserver;
        if (callback != null) {
            callback.dispose();
        }
        ConsumerSingleObserver scanErrorObserver = this.hideScanErrorFrameObserver;
        if (scanErrorObserver != null) {
            DisposableHelper.dispose(scanErrorObserver);
        }
        ConsumerSingleObserver userFrameObserver = this.hideUserFrameObserver;
        if (userFrameObserver != null) {
            DisposableHelper.dispose(userFrameObserver);
        }
    }

    /**
     * Only the Event and AgendaSession sources are handled; any other source makes this a no-op.
     * Each call replaces checkInObserver without adding it to disposables.
     */
    public final void checkIn(CheckInUserSourceDomainModel checkInUserSourceDomainModel, String ticketUuid, String scannedCode) {
        if (checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.Event) {
            CheckInUserSourceDomainModel.Event event = (CheckInUserSourceDomainModel.Event) checkInUserSourceDomainModel;
            // An event check-in needs only the event id plus the ticket uuid and scanned code.
            Single single = this.checkInEventTicketUseCase.performAction(new CheckInStatusOut(event.eventId, ticketUuid, scannedCode));
            SchedulerProvider errorState = this.checkInErrorState;
            SchedulerProvider loadingState = this.checkInLoadingState;
            NetworkObserverMode networkObserverMode = NetworkObserverMode.ONLY_LOADING;
            CheckInUserSourceObserver checkInUserSourceObserver = new CheckInUserSourceObserver(this, checkInUserSourceDomainModel, ticketUuid, scannedCode, errorState, loadingState, networkObserverMode);
            single.subscribe(checkInUserSourceObserver);
            this.checkInObserver = checkInUserSourceObserver;
        } else if (checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.AgendaSession) {
            CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) checkInUserSourceDomainModel;
            // A session check-in also carries the component and session ids, so the server can
            // check the ticket against that session.
            Single single = this.checkInAgendaSessionTicketUseCase.performAction(new AgendaSessionTicketUuidRequest(agendaSession.eventId, ticketUuid, agendaSession.componentId, scannedCode, agendaSession.agendaSessionId));
            QrReaderObserver checkInObserver = new QrReaderObserver(this, this.checkInErrorState, this.checkInLoadingState, 1);
            single.subscribe(checkInObserver);
            this.checkInObserver = checkInObserver;
        }
    }

    public final void checkOutUser(UserDomainModel user, CheckInUserSourceDomainModel checkInUserSourceDomainModel) {
        // Example: a qrCode of "a/b/c/d" splits into four parts, so code is "c". A null qrCode
        // becomes "", which splits into a single part, so code is null and the request is sent
        // without one.
        wr.g_2.i(user, "user");
        // The check-out code is the third "/"-separated part of the user's code
        List parts = kotlin.text.StringsKt.split(java.util.Objects.toString(user.qrCode, ""), new String[]{"/"}, false, 0);
        String code = 2 < parts.size() ? (String) parts.get(2) : null;
        String userUuid = user.id;
        wr.g_2.i(userUuid, "userUUID");
        CheckInUseCase checkOutUseCase = this.checkOutUserUseCase;
        // The source type picks the repository call: an Event checks out an event ticket, an
        // AgendaSession checks out a session ticket, and anything else throws
        // NoWhenBranchMatchedException.
        boolean isEvent = checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.Event;
        CheckInRepository checkInRepository = checkOutUseCase.checkInRepository;
        io.reactivex.internal.operators.single.c_2 checkOut;
        if (isEvent) {
            EventTicketCheckOutRequest request = new EventTicketCheckOutRequest(((CheckInUserSourceDomainModel.Event) checkInUserSourceDomainModel).eventId, userUuid, code);
            checkOut = ((CheckInStorage) checkInRepository).checkOutEventTicketWithUuid(request);
        } else {
            if (!(checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.AgendaSession)) {
                throw new NoWhenBranchMatchedException();
            }
            CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) checkInUserSourceDomainModel;
            AgendaSessionTicketCheckOutRequest request = new AgendaSessionTicketCheckOutRequest(agendaSession.eventId, userUuid, agendaSession.componentId, code, agendaSession.agendaSessionId);
            checkOut = ((CheckInStorage) checkInRepository).checkOutAgendaSessionTicketWithUuid(request);
        }
        // Unlike checkIn, this observer joins disposables, so onCleared ends any check-out still
        // in flight.
        Single single = checkOutUseCase.applySchedulers(checkOut);
        QrReaderObserver checkInObserver = new QrReaderObserver(this, this.checkInErrorState, this.checkInLoadingState, 2);
        single.subscribe(checkInObserver);
        this.disposables.add(checkInObserver);
    }

    /**
     * Emits ScanStart after 12 seconds to a handler bound to this ViewModel. Because any pending
     * timer is disposed first, only one countdown exists at a time: calls at 0 s and 5 s fire a
     * single reset at 17 s.
     */
    public final void hideScanErrorFrameWithDelay() {
        ConsumerSingleObserver observer = this.hideScanErrorFrameObserver;
        // Drop a still pending hide before scheduling a new one
        if (observer != null && !observer.isDisposed()) {
            DisposableHelper.dispose(observer);
        }
        // Single.delay without a scheduler argument waits on RxJava's computation scheduler.
        Single single = Single.just(ScanStart.instance).delay(12L, TimeUnit.SECONDS);
        io.reactivex.functions.Consumer<ScanStart> onSuccess = new QrReaderViewModelHideScanErrorFrameWithDelay3(this)::invoke;
        io.reactivex.functions.Consumer<Throwable> onError = QrReaderViewModelHideScanErrorFrameWithDelay4.INSTANCE::invoke;
        ConsumerSingleObserver newObserver = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(newObserver);
        this.hideScanErrorFrameObserver = newObserver;
    }

    /**
     * Same pattern as the scan error frame, but it emits ScanResume; a new call restarts the
     * 12-second countdown.
     */
    public final void hideUserFrameWithDelay() {
        ConsumerSingleObserver observer = this.hideUserFrameObserver;
        // Drop a still pending hide before scheduling a new one
        if (observer != null && !observer.isDisposed()) {
            DisposableHelper.dispose(observer);
        }
        Single single = Single.just(ScanResume.instance).delay(12L, TimeUnit.SECONDS);
        io.reactivex.functions.Consumer<ScanResume> onSuccess = new QrReaderViewModelHideUserFrameWithDelay3(this)::invoke;
        io.reactivex.functions.Consumer<Throwable> onError = QrReaderViewModelHideUserFrameWithDelay4.INSTANCE::invoke;
        ConsumerSingleObserver newObserver = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(newObserver);
        this.hideUserFrameObserver = newObserver;
    }

    /**
     * Public entry point for printing after the user agrees, so printEnabled is checked again
     * here. The print observer reports through the shared check-in states and is kept in
     * disposables.
     */
    public final void printEventTicketReservation(CheckInUserData userWithTicket) {
        wr.g_2.i(userWithTicket, "userWithTicket");
        EventBadgeConfig badgeConfig = (EventBadgeConfig) this.eventBadgeConfig.getValue();
        if (badgeConfig != null && badgeConfig.printEnabled) {
            UserDomainModel user = userWithTicket.user;
            wr.g_2.i(user, "user");
            EventTicketReservationDomainModel eventTicketReservation = userWithTicket.eventTicketReservation;
            wr.g_2.i(eventTicketReservation, "eventTicketReservation");
            PrinterUseCase printUseCase = this.printEventTicketReservationUseCase;
            Single single = printUseCase.applySchedulers(((PrinterService) printUseCase.printerRepository).print(user, eventTicketReservation));
            // Gets userWithTicket so that the outcome of the print can refer back to the
            // checked-in user.
            CheckInEventCallback checkInEventCallback = new CheckInEventCallback(this, userWithTicket, this.checkInErrorState, this.checkInLoadingState, 7);
            single.subscribe(checkInEventCallback);
            this.disposables.add(checkInEventCallback);
        } else {
            this.printEvent.i(PrintingDisabled.INSTANCE);
        }
    }
    /**
     * A scanned code: the screen's result, or in the check-in mode (checkInSource set) a user's QR
     * link (".../app/user/<user>/<code>") that checks the user in; any other code is invalid.
     */
    public final void onQrCodeScanned(String data) {
        // Mode order matters: coupon mode is tested first, so if both couponEventId and
        // checkInSource are set, the scan is treated as a coupon. In check-in mode, the second and
        // third arguments fill checkIn's ticketUuid and scannedCode.
        if (this.couponEventId != null) {
            scanCoupon(data);
        } else if (this.checkInSource == null) {
            this.scanResult.postValue(data);
        } else if (kotlin.jvm.internal.k_2.k(data)) {
            checkIn(this.checkInSource, kotlin.jvm.internal.k_2.g(data), kotlin.jvm.internal.k_2.f(data));
        } else {
            this.printEvent.postValue(qrreader.InvalidQrCode.INSTANCE);
        }
    }

    /** The event whose coupons the coupon mode redeems (QrReaderActivity's extra), or null. */
    public Integer couponEventId;
    /** The coupon code scanned last in the coupon mode. */
    public String qrCode;

    /** The scanned coupon, shown for redeeming (a used one is said to be used), or why it can't be shown. */
    public final void scanCoupon(String code) {
        // Only reached from onQrCodeScanned when couponEventId is set, so the request below always
        // has an event id.
        this.qrCode = code;
        Single<app.couponmodel.EventCouponRecord> coupon = this.scanEventCouponUseCase.applySchedulers((Single<app.couponmodel.EventCouponRecord>)
                ((com.quaderel.data.rest.RestApiManager) this.scanEventCouponUseCase.restDomainRepository).getEventCouponByUuid(new eventcoupon.EventCouponByUuidDomainBody(this.couponEventId, code)));
        this.disposables.add(coupon.subscribe(record -> {
            coupon.EventCoupon eventCoupon = new coupon.EventCoupon(record.id, com.quaderel.data.mapper.DataModelMapper.INSTANCE.toAttachmentDomainModel(record.picture),
                    record.name, record.description, record.isUsed, record.qrCode);
            this.eventCoupon.setValue(eventCoupon);
            // A used coupon yields PrintRequested instead of ShowEventCoupon, but eventCoupon is
            // set first in both cases, so its details are available either way.
            this.scanEvent.setValue(record.isUsed ? qrreader.PrintRequested.instance : new qrreader.ShowEventCoupon(eventCoupon));
        }, error -> this.scanEvent.setValue(couponError(error))));
    }

    /** Redeems the scanned coupon: the server keeps who redeemed it. */
    public final void submit(QrReaderAction action) {
        // Any action other than RedeemCoupon fails this cast with ClassCastException. The code
        // sent is the action's own qrCode, not the stored qrCode field.
        QrReaderAction.RedeemCoupon redeem = (QrReaderAction.RedeemCoupon) action;
        Single<?> redeemed = this.redeemEventCouponUseCase.applySchedulers((Single<?>) ((com.quaderel.data.rest.RestApiManager) this.redeemEventCouponUseCase.restDomainRepository)
                .redeemUserCoupon(new coupons.RedeemCouponDomainBody(this.couponEventId, redeem.qrCode)));
        // On success the screen is told to go back; any failure is turned into a screen event by
        // couponError.
        this.disposables.add(redeemed.subscribe(done -> this.scanEvent.setValue(qrreader.NavigateBack.instance),
                error -> this.scanEvent.setValue(couponError(error))));
    }

    /** Forgets the scanned coupon. */
    public final void reset() {
        // Only the stored code is dropped; eventCoupon keeps its last value.
        this.qrCode = null;
    }

    /** A refused coupon: not found, used already (a refused request), or not one that the user's exhibitor takes. */
    private static qrreader.QrReaderEvent couponError(Throwable error) {
        // The error maps to a screen event as follows: NotFoundException gives ShowCheckOutDialog,
        // RequestException gives PrintRequested and NotAuthorizedException gives Dismissed. Any
        // other Throwable, such as a network failure, falls through to Loading.
        if (error instanceof com.quaderel.domain.exceptions.RestApiException.NotFoundException) {
            return qrreader.ShowCheckOutDialog.instance;
        } else if (error instanceof com.quaderel.domain.exceptions.RestApiException.RequestException) {
            return qrreader.PrintRequested.instance;
        } else if (error instanceof com.quaderel.domain.exceptions.RestApiException.NotAuthorizedException) {
            return qrreader.Dismissed.instance;
        }
        return qrreader.Loading.instance;
    }

    /** The event or session whose attendees the check-in mode checks in (QrReaderActivity's extra), or null. */
    public CheckInUserSourceDomainModel checkInSource;
    /**
     * Loads the configuration for eventId and discards both the result and any error, so the
     * caller is never told whether the load worked.
     */
    public final void fetchEventBadgeConfig(int eventId) { this.disposables.add(this.loadEventBadgeConfigUseCase.execute(eventId).subscribe(done -> { }, error -> { })); }
    /** The stored configuration is followed once the server's has been loaded (an event without one stores none: no printing). */
    public final void observeEventBadgeConfig(int eventId, io.reactivex.Observable<Object> reset) { this.disposables.add(io.reactivex.Observable.combineLatest(((Single<?>) this.loadEventBadgeConfigUseCase.execute(eventId)).ignoreElement().onErrorComplete().andThen(this.observeEventBadgeConfigUseCase.execute(eventId)), (io.reactivex.Observable<Object>) this.ratingSubject, reset.startWith(new Object()), QrReaderViewModelObserveEventBadgeConfig2.INSTANCE::invoke).subscribe(new QrReaderViewModelObserveEventBadgeConfig3(this)::invoke, QrReaderViewModelObserveEventBadgeConfig4.INSTANCE::invoke)); }
    /**
     * Each of the seven printer-setting streams gets its own handler, bound to this ViewModel. All
     * seven are added in one addAll, so they end together in onCleared.
     */
    public final void observePrinterSettings(io.reactivex.Observable<Boolean> printAutomatically, io.reactivex.Observable<String> bluetoothChannel, io.reactivex.Observable<Integer> userNameFont, io.reactivex.Observable<Integer> positionFont, io.reactivex.Observable<Integer> companyFont, io.reactivex.Observable<Integer> qrCodeSize, io.reactivex.Observable<String> ipAddress) { this.disposables.addAll(printAutomatically.subscribe(new QrReaderViewModelObservePrinterSettings1(this)::invoke), bluetoothChannel.subscribe(new QrReaderViewModelObservePrinterSettings2(this)::invoke), userNameFont.subscribe(new QrReaderViewModelObservePrinterSettings3(this)::invoke), positionFont.subscribe(new QrReaderViewModelObservePrinterSettings4(this)::invoke), companyFont.subscribe(new QrReaderViewModelObservePrinterSettings5(this)::invoke), qrCodeSize.subscribe(new QrReaderViewModelObservePrinterSettings6(this)::invoke), ipAddress.subscribe(new QrReaderViewModelObservePrinterSettings7(this)::invoke)); }
    /**
     * Prints a test badge for source.eventId. Success is ignored; a failure posts PrinterError,
     * and String.valueOf turns a null error message into the text "null".
     */
    public final void testPrinterHelper(Context context, CheckInUserSourceDomainModel.Event source) { this.disposables.add(((Single<?>) this.printTestBadgeUseCase.applySchedulers(((PrinterService) this.printTestBadgeUseCase.printerRepository).printTestBadge(source.eventId))).subscribe(printed -> { }, error -> this.printEvent.postValue(new qrreader.PrinterError(String.valueOf(error.getMessage()))))); }
}

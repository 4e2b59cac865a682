package com.quaderel.app.ui.qrreader;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import badgeconfig.EventBadgeConfig;

import badges.LoadEventBadgeConfigUseCase;
import badges.ObserveEventBadgeConfigUseCase;

import callbacks.BaseCallback;
import callbacks.SchedulerProvider;

import app.checkin.usecase.CheckInActionUseCase;
import app.checkin.usecase.CheckInStatusUseCase;
import app.checkin.usecase.CheckInUseCase;
import app.checkin.usecase.PrinterStatusUseCase;
import app.checkin.usecase.PrinterUseCase;
import app.checkin.usecase.RestDomainFetchUseCase;
import app.checkin.usecase.RestDomainUseCase;

import checkinrequest.AgendaSessionTicketCheckOutRequest;
import checkinrequest.AgendaSessionTicketUuidRequest;
import checkinrequest.CheckInStatusOut;
import checkinrequest.EventTicketCheckOutRequest;

import app.coupons.usecase.CouponsRestSyncUseCase;
import app.coupons.usecase.CouponsRestUseCase;

import extensions.StringExtensions;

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

import rs.r;

import qrreader.CheckInEventTicketSuccess;
import scanner.CheckInObserver;
import qrreader.CheckInUserSourceObserver;
import scanner.ConsumerAdapter;
import scanner.PrintingDisabled;
import scanner.ScanErrorFrameHidden;
import scanner.UserFrameHidden;

import subjects.RatingSubject;

import treasurehunt.ValidateTreasureHuntQrCodeUseCase;

import userdata.CheckInUserData;

/**
 * Drives scanning, check-in, check-out and badge printing for the QR reader. Results reach the UI
 * through the state holders and one-shot events below.
 */
public final class QrReaderViewModel extends ViewModel {

    /**
     * Only the latest check-in observer is kept; each checkIn call overwrites this field.
     * Check-out and print observers go into disposables instead.
     */
    public BaseCallback checkInObserver;

    /**
     * At most one pending hide of the scan-error frame is tracked. A new request disposes the old
     * one before replacing it.
     */
    public ConsumerSingleObserver hideScanErrorFrameObserver;

    /**
     * Same rule as hideScanErrorFrameObserver, but for the user frame.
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

    public final us.a_2 disposables;

    public final h0_2 scanEvent;

    public final h0_2 printEvent;

    public final h0_2 scanErrorFrameEvent;

    public final h0_2 userFrameEvent;

    public final j0_2 eventBadgeConfig;

    public final RatingSubject ratingSubject;

    public final ConnectivityLiveData connectivityLiveData;

    public final SchedulerProvider checkInErrorState;

    public final SchedulerProvider checkInSuccessState;

    public final j0_2 scanResult;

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
        this.disposables = new us.a_2(0);
        this.scanEvent = new h0_2(1);
        this.printEvent = new h0_2(1);
        this.scanErrorFrameEvent = new h0_2(1);
        this.userFrameEvent = new h0_2(1);
        this.eventBadgeConfig = new j0_2();
        RatingSubject ratingSubject = new RatingSubject();
        ratingSubject.onNext(new Object());
        this.ratingSubject = ratingSubject;
        // context is only needed here, to build the connectivity holder; it is not stored as a
        // field.
        this.connectivityLiveData = new ConnectivityLiveData(context);
        this.checkInErrorState = new SchedulerProvider();
        this.checkInSuccessState = new SchedulerProvider();
        this.scanResult = new j0_2();
    }

    /**
     * There are three outcomes. If the config is not loaded yet or printing is off, the result is
     * CheckInEventTicketSuccess with false. If printing and auto print are both on, the badge is
     * printed at once. Otherwise the result is success with true, so the UI can offer printing.
     */
    public static final void handleUserWithTicket(QrReaderViewModel viewModel, CheckInUserData userWithTicket) {
        a0_2 badgeConfigLiveData = viewModel.eventBadgeConfig;
        EventBadgeConfig badgeConfig = (EventBadgeConfig) badgeConfigLiveData.d();
        boolean printEnabled = badgeConfig != null && badgeConfig.printEnabled;
        j0_2 printEvent = viewModel.printEvent;
        if (printEnabled) {
            EventBadgeConfig currentBadgeConfig = (EventBadgeConfig) badgeConfigLiveData.d();
            // Print right away when auto print is on, otherwise let the UI ask first
            if (currentBadgeConfig != null && currentBadgeConfig.autoPrintEnabled) {
                viewModel.printEventTicketReservation(userWithTicket);
            } else {
                printEvent.i(new CheckInEventTicketSuccess(userWithTicket, true));
            }
        } else {
            printEvent.i(new CheckInEventTicketSuccess(userWithTicket, false));
        }
    }

    @Override
    public final void onCleared() {
        this.disposables.c();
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
     * Only Event and AgendaSession sources are handled; any other source type is ignored without
     * error. In contrast, checkOutUser throws for unknown types.
     */
    public final void checkIn(CheckInUserSourceDomainModel checkInUserSourceDomainModel, String ticketUuid, String scannedCode) {
        if (checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.Event) {
            CheckInUserSourceDomainModel.Event event = (CheckInUserSourceDomainModel.Event) checkInUserSourceDomainModel;
            r single = this.checkInEventTicketUseCase.execute(new CheckInStatusOut(event.eventId, ticketUuid, scannedCode));
            SchedulerProvider errorState = this.checkInErrorState;
            SchedulerProvider successState = this.checkInSuccessState;
            NetworkObserverMode networkObserverMode = NetworkObserverMode.ONLY_LOADING;
            // Only the event-ticket check-in passes NetworkObserverMode.ONLY_LOADING; the
            // agenda-session path uses CheckInObserver with flag 1.
            CheckInUserSourceObserver checkInUserSourceObserver = new CheckInUserSourceObserver(this, checkInUserSourceDomainModel, ticketUuid, scannedCode, errorState, successState, networkObserverMode);
            single.f(checkInUserSourceObserver);
            this.checkInObserver = checkInUserSourceObserver;
        } else if (checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.AgendaSession) {
            CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) checkInUserSourceDomainModel;
            r single = this.checkInAgendaSessionTicketUseCase.execute(new AgendaSessionTicketUuidRequest(agendaSession.eventId, ticketUuid, agendaSession.componentId, scannedCode, agendaSession.agendaSessionId));
            CheckInObserver checkInObserver = new CheckInObserver(this, this.checkInErrorState, this.checkInSuccessState, 1);
            single.f(checkInObserver);
            this.checkInObserver = checkInObserver;
        }
    }

    /**
     * Builds a check-out request for either an event ticket or an agenda-session ticket from the
     * user's uuid and a code cut out of qrCode.
     */
    public final void checkOutUser(UserDomainModel user, CheckInUserSourceDomainModel checkInUserSourceDomainModel) {
        wr.g_2.i(user, "user");
        // The check-out code is the third "/"-separated part of the user's code
        List parts = kotlin.text.b_2.h0(StringExtensions.orEmpty(user.qrCode), new String[]{"/"}, 0, 6);
        // If qrCode has fewer than three "/"-separated parts, code is null here.
        String code = 2 < parts.size() ? (String) parts.get(2) : null;
        wr.g_2.f(code);
        String userUuid = user.uuid;
        wr.g_2.i(userUuid, "userUUID");
        CheckInUseCase checkOutUseCase = this.checkOutUserUseCase;
        boolean isEvent = checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.Event;
        CheckInRepository checkInRepository = checkOutUseCase.checkInRepository;
        io.reactivex.internal.operators.single.c_2 checkOut;
        if (isEvent) {
            EventTicketCheckOutRequest request = new EventTicketCheckOutRequest(((CheckInUserSourceDomainModel.Event) checkInUserSourceDomainModel).eventId, userUuid, code);
            checkOut = ((CheckInStorage) checkInRepository).checkOutEventTicket(request);
        } else {
            // Source types other than Event and AgendaSession throw NoWhenBranchMatchedException
            // instead of being skipped.
            if (!(checkInUserSourceDomainModel instanceof CheckInUserSourceDomainModel.AgendaSession)) {
                throw new NoWhenBranchMatchedException();
            }
            CheckInUserSourceDomainModel.AgendaSession agendaSession = (CheckInUserSourceDomainModel.AgendaSession) checkInUserSourceDomainModel;
            AgendaSessionTicketCheckOutRequest request = new AgendaSessionTicketCheckOutRequest(agendaSession.eventId, userUuid, agendaSession.componentId, code, agendaSession.agendaSessionId);
            checkOut = ((CheckInStorage) checkInRepository).checkOutAgendaSessionTicket(request);
        }
        r single = checkOutUseCase.applySchedulers(checkOut);
        // Flag 2 marks this as a check-out. The observer goes into disposables, so it never
        // replaces the stored check-in observer.
        CheckInObserver checkInObserver = new CheckInObserver(this, this.checkInErrorState, this.checkInSuccessState, 2);
        single.f(checkInObserver);
        this.disposables.a(checkInObserver);
    }

    /**
     * Repeated calls keep only the newest scheduled hide, so the frame hides 12 seconds after the
     * last call. For example, calls at 0 s and 5 s hide it at 17 s.
     */
    public final void hideScanErrorFrameWithDelay() {
        ConsumerSingleObserver observer = this.hideScanErrorFrameObserver;
        // Drop a still pending hide before scheduling a new one
        if (observer != null && !observer.isDisposed()) {
            DisposableHelper.dispose(observer);
        }
        r single = r.c(ScanErrorFrameHidden.INSTANCE).b(12L, TimeUnit.SECONDS);
        FunctionAdapter onSuccess = new FunctionAdapter(23, new QrReaderViewModel$hideScanErrorFrameWithDelay$3(this));
        FunctionAdapter onError = new FunctionAdapter(24, QrReaderViewModel$hideScanErrorFrameWithDelay$4.a);
        ConsumerSingleObserver newObserver = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(newObserver);
        this.hideScanErrorFrameObserver = newObserver;
    }

    /**
     * Works like hideScanErrorFrameWithDelay, with the same 12 second restart rule, but for the
     * user frame.
     */
    public final void hideUserFrameWithDelay() {
        ConsumerSingleObserver observer = this.hideUserFrameObserver;
        // Drop a still pending hide before scheduling a new one
        if (observer != null && !observer.isDisposed()) {
            DisposableHelper.dispose(observer);
        }
        r single = r.c(UserFrameHidden.INSTANCE).b(12L, TimeUnit.SECONDS);
        ConsumerAdapter onSuccess = new ConsumerAdapter(4, new QrReaderViewModel$hideUserFrameWithDelay$3(this));
        ConsumerAdapter onError = new ConsumerAdapter(5, QrReaderViewModel$hideUserFrameWithDelay$4.a);
        ConsumerSingleObserver newObserver = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(newObserver);
        this.hideUserFrameObserver = newObserver;
    }

    /**
     * printEnabled is checked again here because this is also called directly, not only from
     * handleUserWithTicket. If the config is missing or printing is off, PrintingDisabled is
     * emitted instead of printing.
     */
    public final void printEventTicketReservation(CheckInUserData userWithTicket) {
        wr.g_2.i(userWithTicket, "userWithTicket");
        EventBadgeConfig badgeConfig = (EventBadgeConfig) this.eventBadgeConfig.d();
        if (badgeConfig != null && badgeConfig.printEnabled) {
            UserDomainModel user = userWithTicket.user;
            wr.g_2.i(user, "user");
            EventTicketReservationDomainModel eventTicketReservation = userWithTicket.eventTicketReservation;
            wr.g_2.i(eventTicketReservation, "eventTicketReservation");
            PrinterUseCase printUseCase = this.printEventTicketReservationUseCase;
            r single = printUseCase.applySchedulers(((PrinterService) printUseCase.printerService).print(user, eventTicketReservation));
            // Flag 7 is passed with the scanned user so the callback can report this print. The
            // callback is added to disposables so onCleared releases it.
            CheckInEventCallback checkInEventCallback = new CheckInEventCallback(this, userWithTicket, this.checkInErrorState, this.checkInSuccessState, 7);
            single.f(checkInEventCallback);
            this.disposables.a(checkInEventCallback);
        } else {
            this.printEvent.i(PrintingDisabled.INSTANCE);
        }
    }
}

/*
 * Receives the result of a check-in request made from a user source and a string ticket id,
 * feeding the QR reader view model. Success hands the CheckInUserData to
 * QrReaderViewModel.handleUserWithTicket. When a request error lists the already-checked-in code,
 * it looks the user up by uuid from the event id, ticket id and code, and registers that lookup's
 * observer in the view model's disposables. Other errors go to checkInErrorState.
 */
package qrreader;

import com.quaderel.domain.exceptions.ErrorDetail;
import checkin.CheckInUserData;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.exceptions.RestApiException;
import observers.BaseCallback;
import events.SchedulerProvider;
import checkin.CheckInStatusOut;
import io.reactivex.Single;
import app.checkin.usecase.RestDomainFetchUseCase;
import wr.g_2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInUserSourceObserver extends BaseCallback {

    public final QrReaderViewModel presenter;
    public final CheckInUserSourceDomainModel source;
    public final String ticketId;
    public final String code;

    public CheckInUserSourceObserver(
        QrReaderViewModel presenter,
        CheckInUserSourceDomainModel source,
        String ticketId,
        String code,
        SchedulerProvider schedulerProvider,
        SchedulerProvider schedulerProvider2,
        NetworkObserverMode mode) {
        // Unlike the event-ticket observer, this one forwards a NetworkObserverMode to
        // BaseCallback.
        super(schedulerProvider, schedulerProvider2, mode);
        this.presenter = presenter;
        this.source = source;
        this.ticketId = ticketId;
        this.code = code;
    }

    @Override // observer.BaseCallback
    public void onSuccess(Object o) {
        CheckInUserData response = (CheckInUserData) o;
        g_2.i(response, "response");
        QrReaderViewModel.handleUserWithTicket(this.presenter, response);
    }

    @Override // observer.BaseCallback
    public void onError(Throwable error) {
        g_2.i(error, "error");
        if (error instanceof RestApiException.RequestException) {
            Iterator<ErrorDetail> it = ((RestApiException.RequestException) error).getErrors().iterator();
            // Each matching detail starts its own lookup and each non-matching one calls
            // handleError, so the number of reports follows the detail list.
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getCode(), "check_in.user_has_already_checked_in")) {
                    QrReaderViewModel qrReaderViewModel = this.presenter;
                    // The follow-up needs an event id, so source must be an Event here; any other
                    // subtype makes this cast throw ClassCastException.
                    CheckInUserSourceDomainModel.Event event = (CheckInUserSourceDomainModel.Event) this.source;
                    String ticketId = this.ticketId;
                    String code = this.code;
                    RestDomainFetchUseCase useCase = qrReaderViewModel.getUserForCheckInByUuidUseCase;
                    Single request = useCase.applySchedulers(
                        ((RestApiManager) useCase.restDomainRepository).getUserForCheckInByUuid(new CheckInStatusOut(event.eventId, ticketId, code)));
                    QrReaderObserver resultObserver = new QrReaderObserver(qrReaderViewModel, qrReaderViewModel.checkInLoadingState, qrReaderViewModel.checkInErrorState, 4);
                    request.subscribe(resultObserver);
                    // Adding the observer after subscribing keeps the live subscription in the
                    // view model's disposables.
                    qrReaderViewModel.disposables.add(resultObserver);
                    continue;
                }
                SchedulerProvider.handleError(this.presenter.checkInErrorState, error);
            }
        } else {
            // Failures other than request errors carry no error details and are reported as they
            // are.
            SchedulerProvider.handleError(this.presenter.checkInErrorState, error);
        }
    }
}

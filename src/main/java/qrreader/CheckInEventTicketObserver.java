/*
 * Receives the result of an event-ticket check-in request for the QR reader view model. A
 * CheckInUserData success goes straight to QrReaderViewModel.handleUserWithTicket. A request error
 * whose details include the already-checked-in code starts a follow-up lookup of that user by
 * event id, ticket id and code. That lookup's observer is registered in the view model's
 * disposables, and every other error lands in checkInErrorState.
 */
package qrreader;

import com.quaderel.domain.exceptions.ErrorDetail;
import checkin.CheckInUserData;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.exceptions.RestApiException;
import observers.BaseCallback;
import events.SchedulerProvider;
import checkin.CheckInStatusIn;
import io.reactivex.Single;
import app.checkin.usecase.RestDomainUseCase;
import wr.g_2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInEventTicketObserver extends BaseCallback {

    /**
     * Context kept from the original check-in call, so the follow-up lookup can rebuild the same
     * CheckInStatusIn.
     */
    public final QrReaderViewModel presenter;
    public final CheckInUserSourceDomainModel.Event event;
    public final int ticketId;
    public final String code;

    public CheckInEventTicketObserver(
        QrReaderViewModel presenter,
        CheckInUserSourceDomainModel.Event event,
        int ticketId,
        String code,
        SchedulerProvider schedulerProvider,
        SchedulerProvider schedulerProvider2) {
        super(schedulerProvider, schedulerProvider2);
        this.presenter = presenter;
        this.event = event;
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
        // Only request errors carry error details; any other throwable is reported once at the
        // end.
        if (error instanceof RestApiException.RequestException) {
            Iterator<ErrorDetail> it = ((RestApiException.RequestException) error).getErrors().iterator();
            // Each detail is handled on its own: with details [already-checked-in, another code],
            // one lookup starts and handleError runs once, while an empty detail list reports
            // nothing.
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getCode(), "check_in.user_has_already_checked_in")) {
                    QrReaderViewModel qrReaderViewModel = this.presenter;
                    CheckInUserSourceDomainModel.Event event = this.event;
                    int ticketId = this.ticketId;
                    String code = this.code;
                    RestDomainUseCase useCase = qrReaderViewModel.getUserForCheckInByTicketUseCase;
                    Single request = useCase.applySchedulers(
                        ((RestApiManager) useCase.restDomainRepository).getUserForCheckInByTicket(new CheckInStatusIn(event.eventId, ticketId, code)));
                    QrReaderObserver resultObserver = new QrReaderObserver(qrReaderViewModel, qrReaderViewModel.checkInLoadingState, qrReaderViewModel.checkInErrorState, 3);
                    request.subscribe(resultObserver);
                    // Registering the observer after subscribing keeps the lookup's live
                    // subscription among the view model's disposables, so it can be disposed with
                    // the rest.
                    qrReaderViewModel.disposables.add(resultObserver);
                    continue;
                }
                SchedulerProvider.handleError(this.presenter.checkInErrorState, error);
            }
            return;
        }
        SchedulerProvider.handleError(this.presenter.checkInErrorState, error);
    }
}

package qrreader;

import badge.EventBadgeConfig;
import checkin.CheckInUserData;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.domain.user.UserDomainModel;
import events.SchedulerProvider;
import observers.BaseCallback;

/**
 * The result of one admin check-in request of the QR reader, sent to the screen's printEvent. The
 * R8 build merged four observers behind kind: 1 an agenda-session ticket checked in, 2 a user
 * checked out (both give the user), 3 and 4 the user already checked in, looked up by ticket (3)
 * or by uuid (4) (both give the user with the ticket; printing is offered when the event prints
 * badges).
 */
public final class QrReaderObserver extends BaseCallback {

    public final QrReaderViewModel presenter;
    public final int kind;

    /**
     * The two states are always the presenter's (network state checkInErrorState, loading state
     * checkInLoadingState, as the view model and QrReaderActivity use them): the decompiled callers
     * disagree on their order (the view model passes error, success; the lookup observers success,
     * error), and a loading flag posted into the network state would reach the screen's error handler.
     */
    public QrReaderObserver(QrReaderViewModel presenter, SchedulerProvider state, SchedulerProvider otherState, int kind) {
        super(presenter.checkInErrorState, presenter.checkInLoadingState);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        switch (kind) {
            case 1:
                presenter.printEvent.postValue(new CheckInAgendaSessionTicketSuccess((UserDomainModel) result));
                break;
            case 2:
                presenter.printEvent.postValue(new CheckOutUserSuccess((UserDomainModel) result));
                break;
            default:
                EventBadgeConfig config = (EventBadgeConfig) presenter.eventBadgeConfig.getValue();
                presenter.printEvent.postValue(new CheckInUserAlreadyCheckIn((CheckInUserData) result, config != null && config.printEnabled));
                break;
        }
    }
}

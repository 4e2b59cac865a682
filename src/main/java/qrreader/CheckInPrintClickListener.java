package qrreader;

import android.view.View;

import com.quaderel.app.ui.qrreader.QrReaderActivity;

/**
 * A button of the QR reader's result for a fresh event-ticket check-in: kind 0 cancels it (checks
 * the user out again), kind 1 prints the user's badge.
 */
public final class CheckInPrintClickListener implements View.OnClickListener {

    public final QrReaderActivity activity;
    public final CheckInEventTicketSuccess state;
    public final int kind;

    public CheckInPrintClickListener(QrReaderActivity activity, CheckInEventTicketSuccess state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.get_qrReaderViewModel().printEventTicketReservation(state.ticketWithUser);
        } else {
            activity.get_qrReaderViewModel().checkOutUser(state.ticketWithUser.user, activity.get_checkInSource());
        }
    }
}

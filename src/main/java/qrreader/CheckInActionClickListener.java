package qrreader;

import android.view.View;

import checkin.CheckInUserData;
import com.quaderel.app.ui.qrreader.QrReaderActivity;

/**
 * A button of the QR reader's check-in result for a user with a ticket. The R8 build merged five
 * listeners behind kind: 0, 1 and 3 cancel the check-in (check the user out again) after a printed
 * badge, an earlier check-in or a printer error; 2 and 4 print the badge (again).
 */
public final class CheckInActionClickListener implements View.OnClickListener {

    public final QrReaderActivity activity;
    public final CheckInUserData userTicket;
    public final int kind;

    public CheckInActionClickListener(QrReaderActivity activity, CheckInUserData userTicket, int kind) {
        this.activity = activity;
        this.userTicket = userTicket;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
            case 4:
                activity.get_qrReaderViewModel().printEventTicketReservation(userTicket);
                break;
            default:
                activity.get_qrReaderViewModel().checkOutUser(userTicket.user, activity.get_checkInSource());
                break;
        }
    }
}

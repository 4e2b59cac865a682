/*
 * Forwards a click to one of three PelraVanHostCallbacks methods, chosen by the integer type fixed
 * at construction, and passes along the meeting captured with it. The host and meeting are kept
 * for the listener's life, so every click reports the same meeting.
 */
package app.ixlebex;

import android.view.View;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import wr.g_2;

public final class PelraVanClickListener implements View.OnClickListener {
    // Selects which callback this listener forwards to.
    public final int type;
    public final PelraVanHostCallbacks hostCallbacks;
    public final PelraVanMeetingDomainModel meeting;

    public PelraVanClickListener(PelraVanHostCallbacks hostCallbacks, PelraVanMeetingDomainModel meetingDomainModel, int type) {
        this.type = type;
        this.hostCallbacks = hostCallbacks;
        this.meeting = meetingDomainModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentType = type;
        PelraVanMeetingDomainModel m = meeting;
        PelraVanHostCallbacks callbacks = hostCallbacks;
        // Types 0 and 1 both reach onMeetingDetailsClicked, whose interface default does nothing
        // unless the host overrides it. Types 2 and 3 reach onMeetingActionClicked. Any other
        // value, such as 4 or -1, falls to onMeetingSelected.
        switch (currentType) {
            case 0:
                g_2.i(callbacks, "$hostCallbacks");
                g_2.i(m, "$meeting");
                callbacks.onMeetingDetailsClicked(m);
                break;
            case 1:
                g_2.i(callbacks, "$hostCallbacks");
                g_2.i(m, "$meeting");
                callbacks.onMeetingDetailsClicked(m);
                break;
            case 2:
                g_2.i(callbacks, "$hostCallbacks");
                g_2.i(m, "$meeting");
                callbacks.onMeetingActionClicked(m);
                break;
            case 3:
                g_2.i(callbacks, "$hostCallbacks");
                g_2.i(m, "$meeting");
                callbacks.onMeetingActionClicked(m);
                break;
            default:
                g_2.i(callbacks, "$hostCallbacks");
                g_2.i(m, "$meeting");
                callbacks.onMeetingSelected(m);
                break;
        }
    }
}

/*
 * Deferred work that attaches a ChannelSelectedListener to the agenda check-in spinner. The
 * spinner is looked up through findCachedViewById when run() executes, not at construction, and
 * selections made before then reach no ChannelSelectedListener.
 */
package agenda;

import android.widget.Spinner;

import com.quaderel.app.ui.event.admin.checkin.agenda.AgendaCheckInFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.ChannelSelectedListener;
import com.quaderel.wire.R;

import wr.g_2;

public final class SpinnerSetupRunnable implements Runnable {
    public final AgendaCheckInFragment fragment;

    public SpinnerSetupRunnable(AgendaCheckInFragment agendaCheckInFragment) {
        this.fragment = agendaCheckInFragment;
    }

    @Override
    public final void run() {
        AgendaCheckInFragment fragment = this.fragment;
        g_2.i(fragment, "this$0");
        Spinner spinner = (Spinner) fragment.findCachedViewById(R.id.agenda_check_in_spinner);
        g_2.h(spinner, "agenda_check_in_spinner");
        spinner.setOnItemSelectedListener(new ChannelSelectedListener(fragment, 0));
    }
}

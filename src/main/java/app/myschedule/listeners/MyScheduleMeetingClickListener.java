/*
 * Click handler for one meeting row of the my schedule screen. The type code picks the behaviour:
 * 0 hands the meeting to the fragment's selection callback, and any other value sends a meeting
 * request through the view model. The request builds its body from the event id in the fragment's
 * current UI state and from the meeting's component id and id. It then subscribes a
 * MyScheduleObserver, built from the view model's state and error providers, to the use case's
 * Single.
 */
package app.myschedule.listeners;

import android.view.View;

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import app.meeting.domain.MeetingDomainBody;
import app.myschedule.MyScheduleObserver;
import app.myschedule.MyScheduleViewModel;
import app.myschedule.state.MyScheduleUiState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

/**
 * Listener class for a single my schedule meeting item.
 */
public final class MyScheduleMeetingClickListener implements View.OnClickListener {

    /**
     * 0 selects the meeting locally; every other value runs the request branch.
     */
    public final int type;
    /**
     * Both branches cast this to MyScheduleFragment, so any other implementation fails with
     * ClassCastException on click.
     */
    public final MyScheduleHost hostCallbacks;
    public final PelraVanMeetingDomainModel meeting;

    public MyScheduleMeetingClickListener(
        MyScheduleHost hostCallbacks,
        PelraVanMeetingDomainModel meeting,
        int type
    ) {
        this.type = type;
        this.hostCallbacks = hostCallbacks;
        this.meeting = meeting;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(meeting, "$meeting");
                ((MyScheduleFragment) hostCallbacks).onMeetingSelected(meeting);
                return;
            default:
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(meeting, "$meeting");
                MyScheduleFragment fragment = (MyScheduleFragment) hostCallbacks;
                MyScheduleViewModel viewModel = fragment.getMyScheduleViewModel();
                // Assumes uiState already holds a value; if it is null, reading eventId on the
                // next line throws NullPointerException.
                MyScheduleUiState uiState = (MyScheduleUiState) fragment.uiState.getValue();
                MeetingDomainBody body = new MeetingDomainBody(uiState.eventId, meeting.componentId, meeting.id);
                Single single = viewModel.meetingUseCase.execute(body);
                MyScheduleObserver observer = new MyScheduleObserver(viewModel, viewModel.stateProvider, viewModel.errorProvider);
                // Subscribing starts the request. The observer is handed to the view model's
                // disposables only after it has been subscribed.
                single.subscribe(observer);
                viewModel.disposables.a(observer);
                return;
        }
    }
}

/*
 * Carries out the actions behind PelvoRia's buttons. Branches 1 to 3 reach the screen through the
 * popup's callback, cast to SessionDiscussionFragment, so any other callback type fails with
 * ClassCastException. Deletion builds a request from the fragment's navigation arguments plus the
 * popup's discussion id, subscribes an observer to the storage call and registers that observer
 * with the view model.
 */
package pelvoria;

import android.view.View;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionCallbacks;
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.popup.PelvoRia;
import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.wire.R;

import app.session.domain.DeleteAgendaSessionQuestionDomainBody;
import discussion.DeletePostArgument;

import observers.AddQuestionObserver;

import io.reactivex.Single;

import usecase.DeleteAgendaSessionQuestionUseCase;

import util.ShareHelper;

import wr.g_2;

/**
 * Click handler for PelvoRia. Id 0 only dismisses, 1 deletes the question, 2 opens the
 * author's profile, and any other id shares a report. Each branch dismisses the popup as its last
 * step.
 */
public final class PelvoRiaClickListener implements View.OnClickListener {

    // Selects which popup action this listener performs.
    public final int id;

    /**
     * Source of the callback, discussion id and user that the branches read.
     */
    public final PelvoRia popup;

    public PelvoRiaClickListener(PelvoRia pelvoRia, int i) {
        this.id = i;
        this.popup = pelvoRia;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        PelvoRia pelvoRia = this.popup;
        switch (id) {
            case 0:
                g_2.i(pelvoRia, "this$0");
                pelvoRia.dismiss();
                return;
            case 1:
                g_2.i(pelvoRia, "this$0");
                SessionDiscussionCallbacks sessionDiscussionCallback = pelvoRia.sessionDiscussionCallback;
                // A null callback throws here, so dismiss is never reached and the popup stays
                // open.
                if (sessionDiscussionCallback == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    SessionDiscussionFragment sessionDiscussionFragment = (SessionDiscussionFragment) sessionDiscussionCallback;
                    int discussionId = pelvoRia.discussionId;
                    DiscussionViewModel viewModel = sessionDiscussionFragment.getSessionDiscussionViewModel();
                    int eventId = sessionDiscussionFragment.getNavArgs().eventId;
                    int agendaComponentId = sessionDiscussionFragment.getNavArgs().componentId;
                    int agendaSessionId = sessionDiscussionFragment.getNavArgs().agendaSessionId;
                    // The question being deleted is the popup's discussionId; for example event 7,
                    // component 3, session 12 and discussion 40 target question 40 in session 12.
                    DeleteAgendaSessionQuestionDomainBody body = new DeleteAgendaSessionQuestionDomainBody(eventId, agendaComponentId, agendaSessionId, discussionId);
                    DeleteAgendaSessionQuestionUseCase useCase = viewModel.deleteAgendaSessionQuestionUseCase;
                    // The body's four ids pass to DeletePostArgument in the same order, and the
                    // storage's delete Single is wrapped with the use case's schedulers.
                    Single completable = useCase.applySchedulers(((SessionsStorage) useCase.repository).deleteSessionDiscussionPost(new DeletePostArgument(body.eventId, body.agendaComponentId, body.agendaSessionId, body.agendaSessionQuestionId)));
                    // ONLY_LOADING mode, with the view model's loading and error LiveData, sets
                    // how this observer reports progress.
                    AddQuestionObserver observer = new AddQuestionObserver(viewModel, viewModel.loadingLiveData, viewModel.errorLiveData, NetworkObserverMode.ONLY_LOADING, 0);
                    completable.subscribe(observer);
                    // Adding the observer to the view model's disposables lets the view model
                    // dispose this request along with its others.
                    viewModel.disposables.add(observer);
                }
                // The popup closes right after subscribing, without waiting for the delete to
                // finish.
                pelvoRia.dismiss();
                return;
            case 2:
                g_2.i(pelvoRia, "this$0");
                SessionDiscussionCallbacks sessionDiscussionCallback2 = pelvoRia.sessionDiscussionCallback;
                if (sessionDiscussionCallback2 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    ((SessionDiscussionFragment) sessionDiscussionCallback2).openUserProfile(pelvoRia.user.id);
                }
                pelvoRia.dismiss();
                return;
            default:
                g_2.i(pelvoRia, "this$0");
                SessionDiscussionCallbacks sessionDiscussionCallback3 = pelvoRia.sessionDiscussionCallback;
                if (sessionDiscussionCallback3 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    SessionDiscussionFragment sessionDiscussionFragment2 = (SessionDiscussionFragment) sessionDiscussionCallback3;
                    int subject = R.string.email_report_subject_discussion;
                    // The discussion id is appended straight after the subject string with no
                    // separator, so id 40 yields the subject text followed by 40.
                    ShareHelper.sendReportEmail(sessionDiscussionFragment2.requireContext(), sessionDiscussionFragment2.getString(subject) + pelvoRia.discussionId);
                }
                pelvoRia.dismiss();
                return;
        }
    }
}

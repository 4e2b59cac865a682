package observers;

import androidx.lifecycle.ViewModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionUIModel;

import events.SchedulerProvider;

/**
 * R8-merged network observer of the session discussion's requests (target: DiscussionViewModel);
 * kind picks what a success does. Kind 0: a question was deleted (PelvoRiaClickListener, which
 * names this class observers.DeleteObserver): the screen tells so and the posts are read again
 * (a failure is told too). Kind 1: a question
 * was posted (ClickHandler kind 4): the post goes to the view model's questionSent event, which
 * the add-question screen answers with the moderation notice.
 */
public final class AddQuestionObserver extends BaseCallback<Object> {
    public final ViewModel target;
    public final int kind;

    public AddQuestionObserver(ViewModel target, SchedulerProvider loading, SchedulerProvider error,
            NetworkObserverMode mode, int kind) {
        super(error, loading, mode);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        DiscussionViewModel viewModel = (DiscussionViewModel) target;
        if (kind == 0) {
            viewModel.setSession(viewModel.sessionId);
            viewModel.viewState.postValue(SessionDiscussionUIModel.SessionQuestionDeleteSuccess.INSTANCE);
        } else if (kind == 1) {
            viewModel.questionSent.postValue(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        if (kind == 0) {
            ((DiscussionViewModel) target).viewState.postValue(SessionDiscussionUIModel.SessionQuestionDeleteFail.INSTANCE);
        }
    }
}

package com.quaderel.app.ui.event.agenda.session.discussion;

import agendastore.SessionsRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

import discussionsort.Recent;

import io.reactivex.disposables.CompositeDisposable;
import events.SchedulerProvider;
import questions.AddQuestionUseCase;

/**
 * A session's discussion (Q&A) posts as a paged list. Set sessionId, then post a
 * discussionsort.DiscussionSortType to sortType: each sort type builds a new paged query
 * (SessionDescriptionFunction kind 1).
 */
public final class DiscussionViewModel extends ViewModel {
    public final SessionsRepository sessionsRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Posts a question (ClickHandler kind 4). */
    public final AddQuestionUseCase addQuestionUseCase;
    /** Loading and error events of the question requests (AddQuestionObserver). */
    public final SchedulerProvider loadingLiveData = new SchedulerProvider();
    public final SchedulerProvider errorLiveData = new SchedulerProvider();
    /** The question just posted (AddQuestionObserver kind 1); the add-question screen then shows the moderation notice. */
    public final SchedulerProvider questionSent = new SchedulerProvider();

    /** The session whose posts are read; must be set before a sort type is posted. */
    public int sessionId;

    public final MutableLiveData sortType = new MutableLiveData();
    public final LiveData discussionPosts;

    public DiscussionViewModel(SessionsRepository _sessionsRepository, AddQuestionUseCase _addQuestionUseCase) {
        sessionsRepository = _sessionsRepository;
        addQuestionUseCase = _addQuestionUseCase;
        discussionPosts = Transformations.switchMap(sortType, new SessionDescriptionFunction(this, 1));
    }

    public final void setSession(int _sessionId) {
        sessionId = _sessionId;
        if (sortType.getValue() == null) {
            sortType.setValue(Recent.INSTANCE);
        } else {
            sortType.setValue(sortType.getValue());
        }
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }
}

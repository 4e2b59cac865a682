package com.quaderel.app.ui.event.agenda.session.discussion;

import agendastore.SessionsRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import agenda.SessionDiscussionPostDomainModel;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

import agenda2.AgendaSessionDomainModel;

import app.session.domain.LoadSessionDiscussionPostsDomainBody;
import app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.model.sort.SortItem;
import com.quaderel.data.storage.agenda.SessionsStorage;

import discussionsort.Recent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import observers.BaseCallback;

import io.reactivex.disposables.CompositeDisposable;
import events.SchedulerProvider;
import questions.AddQuestionUseCase;
import usecase.DeleteAgendaSessionQuestionUseCase;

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
    /** Deletes one of the user's questions (the question popup's delete, PelvoRiaClickListener kind 1). */
    public final DeleteAgendaSessionQuestionUseCase deleteAgendaSessionQuestionUseCase;
    /** Loading and error events of the question requests (AddQuestionObserver). */
    public final SchedulerProvider loadingLiveData = new SchedulerProvider();
    public final SchedulerProvider errorLiveData = new SchedulerProvider();
    /** The question just posted (AddQuestionObserver kind 1); the add-question screen then shows the moderation notice. */
    public final SchedulerProvider questionSent = new SchedulerProvider();

    /** The session whose posts are read; must be set before a sort type is posted. */
    public int sessionId;

    /** The session's event and agenda component (SessionDiscussionFragment sets them from its args). */
    public int accountId;
    public int companyEventId;
    /** The sort options the sort popup shows (0 recent, selected at first; 1 most liked); the selected one picks sortType. */
    public List<SortItem> sort = new ArrayList<>(java.util.Arrays.asList(new SortItem(0, "Most recent", false, true), new SortItem(1, "Most liked", false, false)));
    /** One-off screen states: refreshed, refresh failed, a post's options, delete result, show sort. */
    public final SchedulerProvider<SessionDiscussionUIModel> viewState = new SchedulerProvider<>();
    /** The session itself (stored row, kept up to date). */
    public final MutableLiveData<AgendaSessionDomainModel> session = new MutableLiveData<>();

    public final MutableLiveData sortType = new MutableLiveData();
    /** The posts, in the order sortType asks for. */
    public final LiveData<PagedList<SessionDiscussionPostDomainModel>> discussionPosts;

    public DiscussionViewModel(SessionsRepository _sessionsRepository, AddQuestionUseCase _addQuestionUseCase,
            DeleteAgendaSessionQuestionUseCase _deleteAgendaSessionQuestionUseCase) {
        sessionsRepository = _sessionsRepository;
        addQuestionUseCase = _addQuestionUseCase;
        deleteAgendaSessionQuestionUseCase = _deleteAgendaSessionQuestionUseCase;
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

    /**
     * Reads the session's posts from the API into the stored posts (the paged list follows the
     * table). A pull to refresh (fromSwipe) reports success or failure in viewState; other refreshes
     * (pusher, reconnection) only show a failure through errorLiveData.
     */
    public final void update(boolean fromSwipe) {
        Single request = ((SessionsStorage) sessionsRepository).loadSessionDiscussionPosts(
                new LoadSessionDiscussionPostsDomainBody(accountId, companyEventId, sessionId));
        BaseCallback<Object> observer = new BaseCallback<Object>(errorLiveData, loadingLiveData,
                fromSwipe ? NetworkObserverMode.ALL : NetworkObserverMode.ONLY_LOADING) {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                if (fromSwipe) {
                    viewState.postValue(SessionDiscussionUIModel.SuccessModel.INSTANCE);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (fromSwipe) {
                    viewState.postValue(SessionDiscussionUIModel.ErrorModel.INSTANCE);
                }
            }
        };
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.SingleObserver) observer);
        disposables.add(observer);
    }

    /** The stored session into session (kept up to date), and the posts read once for the ids. */
    public final void getSession(int eventId, int componentId, int agendaSessionId) {
        accountId = eventId;
        companyEventId = componentId;
        sessionId = agendaSessionId;
        Observable sessions = ((SessionsStorage) sessionsRepository).observeSession(agendaSessionId);
        disposables.add(sessions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                item -> {
                    if (item instanceof AgendaSessionDomainModel) {
                        session.setValue((AgendaSessionDomainModel) item);
                    }
                },
                error -> { }));
        update(false);
    }

    /** Likes (isLiked) or unlikes one post; the stored post is updated by the storage. */
    public final void updatePostIsLikedStatus(boolean isLiked, int eventId, int componentId, int agendaSessionId, int postId) {
        Single request = ((SessionsStorage) sessionsRepository).updateSessionDiscussionPostIsLikedStatus(
                new UpdateSessionDiscussionPostLikeStatusDomainBody(isLiked, eventId, componentId, agendaSessionId, postId));
        BaseCallback<Object> observer = new BaseCallback<Object>(errorLiveData, loadingLiveData, NetworkObserverMode.ONLY_LOADING) { };
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.SingleObserver) observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }
}

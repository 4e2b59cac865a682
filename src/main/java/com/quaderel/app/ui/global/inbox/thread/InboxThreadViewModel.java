/*
 * Drives a single inbox conversation: it loads the other participant into threadUser, fetches
 * messages once through the inbox storage, pages them from the message DAO into inboxMessages,
 * marks the thread read and starts a video call with the participant. Each RxJava request is
 * subscribed here and its observer added to the CompositeDisposable, which onCleared clears.
 * joinVideoCall depends on threadUser already holding a user, so loadThreadUser must have
 * delivered one first, and loadThreadMessages must run before inboxMessages is observed, since the
 * field stays null until then.
 */
package com.quaderel.app.ui.global.inbox.thread;

import androidx.paging.LivePagedListBuilder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.h0_2;

import calls.JoinVideoCallParams;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import daos.InboxMessageConverters;

import androidx.room.RoomSQLiteQuery;

import events.SchedulerProvider;

import inbox.CreateInboxThreadUseCase;
import inbox.GetInboxMessagesUseCase;
import app.inbox2.GetInboxThreadUseCase;
import inbox.InboxMessagesParams;
import app.inbox2.InboxMessagesUseCase;
import app.inbox2.InboxThreadsUseCase;
import app.inbox2.InboxUnreadUseCase;

import inboxdata.InboxFunction;
import inboxdata.InboxLiveDataProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import paging.InboxSource;

import io.reactivex.Observable;

import io.reactivex.Single;

import shared.LambdaConsumer;

import signals.MessagesLoaded;

import users.GetMyProfileUseCase;
import userusecases.GetUserUseCase;

import app.usecase.RestDeleteUseCase;

import events.FormSelectedEvent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.j0_2;
import persistence.QueryTables;

public final class InboxThreadViewModel extends ViewModel {

    public final GetInboxMessagesUseCase getInboxMessagesUseCase;
    public final InboxLiveDataProvider inboxLiveDataProvider;
    public final GetMyProfileUseCase getMyProfileUseCase;
    public final GetUserUseCase getUserUseCase;
    public final InboxUnreadUseCase sendInboxMessageUseCase;
    public final InboxThreadsUseCase resendInboxMessageUseCase;
    public final CreateInboxThreadUseCase createInboxThreadUseCase;
    public final InboxMessagesUseCase markInboxThreadAsReadUseCase;
    public final GetInboxThreadUseCase getInboxThreadUseCase;
    public final NotEmptyTextValidationUseCase notEmptyTextValidationUseCase;
    public final RestDeleteUseCase joinVideoCallWithUserUseCase;
    /**
     * Collects every subscription this class starts; clear in onCleared disposes them all while
     * leaving the container usable.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Null until loadThreadMessages runs; each call swaps in a new LiveData and then posts to
     * scrollSignal.
     */
    public LiveData inboxMessages;
    public final h0_2 sendResult;
    /**
     * joinVideoCall expects this to hold a FormSelectedEvent whose value is a UserDomainModel or
     * null.
     */
    public final j0_2 threadUser;
    public final h0_2 sendState;
    public final h0_2 loadState;
    public final h0_2 scrollSignal;
    public final SchedulerProvider sendErrorEvents;
    public final SchedulerProvider joinCallErrorEvents;
    public final MutableLiveData currentUserLiveData = new MutableLiveData(), openThreadLiveData = new MutableLiveData();

    public InboxThreadViewModel(GetInboxMessagesUseCase _getInboxMessagesUseCase,
                                InboxLiveDataProvider _inboxLiveDataProvider,
                                GetMyProfileUseCase _getMyProfileUseCase,
                                GetUserUseCase _getUserUseCase,
                                InboxUnreadUseCase _sendInboxMessageUseCase,
                                InboxThreadsUseCase _resendInboxMessageUseCase,
                                CreateInboxThreadUseCase _createInboxThreadUseCase,
                                InboxMessagesUseCase _markInboxThreadAsReadUseCase,
                                GetInboxThreadUseCase _getInboxThreadUseCase,
                                NotEmptyTextValidationUseCase _notEmptyTextValidationUseCase,
                                RestDeleteUseCase _joinVideoCallWithUserUseCase) {

        wr.g_2.i(_getInboxMessagesUseCase, "_getInboxMessagesUseCase");
        wr.g_2.i(_inboxLiveDataProvider, "_inboxLiveDataProvider");
        wr.g_2.i(_getMyProfileUseCase, "_getMyProfileUseCase");
        wr.g_2.i(_getUserUseCase, "_getUserUseCase");
        wr.g_2.i(_sendInboxMessageUseCase, "_sendInboxMessageUseCase");
        wr.g_2.i(_resendInboxMessageUseCase, "_resendInboxMessageUseCase");
        wr.g_2.i(_createInboxThreadUseCase, "_createInboxThreadUseCase");
        wr.g_2.i(_markInboxThreadAsReadUseCase, "_markInboxThreadAsReadUseCase");
        wr.g_2.i(_getInboxThreadUseCase, "_getInboxThreadUseCase");
        wr.g_2.i(_notEmptyTextValidationUseCase, "_notEmptyTextValidationUseCase");
        wr.g_2.i(_joinVideoCallWithUserUseCase, "_joinVideoCallWithUserUseCase");

        this.getInboxMessagesUseCase = _getInboxMessagesUseCase;
        this.inboxLiveDataProvider = _inboxLiveDataProvider;
        this.getMyProfileUseCase = _getMyProfileUseCase;
        this.getUserUseCase = _getUserUseCase;
        this.sendInboxMessageUseCase = _sendInboxMessageUseCase;
        this.resendInboxMessageUseCase = _resendInboxMessageUseCase;
        this.createInboxThreadUseCase = _createInboxThreadUseCase;
        this.markInboxThreadAsReadUseCase = _markInboxThreadAsReadUseCase;
        this.getInboxThreadUseCase = _getInboxThreadUseCase;
        this.notEmptyTextValidationUseCase = _notEmptyTextValidationUseCase;
        this.joinVideoCallWithUserUseCase = _joinVideoCallWithUserUseCase;

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.sendResult = new h0_2(1);
        this.threadUser = new j0_2();
        this.sendState = new h0_2(1);
        this.loadState = new h0_2(1);
        this.scrollSignal = new h0_2(1);

        this.sendErrorEvents = new SchedulerProvider();
        this.joinCallErrorEvents = new SchedulerProvider();
    }

    @Override
    public void onCleared() {
        this.disposables.clear();
    }

    public final void loadThreadUser(String userId) {
        // A non-null id starts a user lookup whose emissions go to getThreadUser$1 and errors to
        // getThreadUser$2; completion and subscription use RxJava's empty handlers, so nothing
        // happens when the stream ends.
        if (userId != null) {
            Observable observable = this.getUserUseCase.execute(userId);
            InboxThreadViewModel$getThreadUser$1 onSuccess = new InboxThreadViewModel$getThreadUser$1(this);
            LambdaConsumer onSuccessConsumer = new LambdaConsumer(8, onSuccess);
            InboxThreadViewModel$getThreadUser$2 onError = new InboxThreadViewModel$getThreadUser$2(this);
            LambdaConsumer onErrorConsumer = new LambdaConsumer(9, onError);
            LambdaObserver disposable = new LambdaObserver(onSuccessConsumer, onErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            observable.subscribe(disposable);
            this.disposables.add(disposable);
            // Without this return, threadUser would also receive the empty event below even though
            // a lookup is running.
            return;
        }
        // A null id still posts an event, wrapping null, so observers learn there is no user;
        // joinVideoCall then does nothing.
        this.threadUser.i(new FormSelectedEvent((Object)null));
    }

    public final void joinVideoCall() {
        FormSelectedEvent formSelectedEvent = (FormSelectedEvent)this.threadUser.d();
        UserDomainModel user = formSelectedEvent != null ? (UserDomainModel)formSelectedEvent.value : null;
        // A missing user or missing id makes the call a silent no-op, with nothing posted to
        // either error holder.
        if (user != null) {
            String userId = user.id;
            if (userId != null) {
                JoinVideoCallParams joinVideoCallParams = new JoinVideoCallParams(userId);
                RestDeleteUseCase joinVideoCallUseCase = this.joinVideoCallWithUserUseCase;
                // The repository is cast to RestApiManager, and its joinVideoCallWithUser Single
                // passes through applySchedulers before anyone subscribes.
                Single combineLatestUseCase = joinVideoCallUseCase.applySchedulers(((RestApiManager) joinVideoCallUseCase.restDomainRepository).joinVideoCallWithUser(joinVideoCallParams));
                SchedulerProvider sendErrors = this.sendErrorEvents;
                SchedulerProvider joinErrors = this.joinCallErrorEvents;
                NetworkObserverMode mode = NetworkObserverMode.ALL;

                // CheckInEventCallback is both the subscriber and the disposable; it receives this
                // view model, the user id, both error holders and NetworkObserverMode.ALL.
                CheckInEventCallback callback = new CheckInEventCallback(this, userId, sendErrors, joinErrors, mode, 3);
                combineLatestUseCase.subscribe(callback);

                this.disposables.add(callback);
            }
        }
    }

    public final void loadInboxMessages(int threadId, Long threadMessageId) {
        // threadMessageId may be null and is passed through unchanged in the params.
        InboxMessagesParams params = new InboxMessagesParams(threadId, threadMessageId);

        GetInboxMessagesUseCase useCase = this.getInboxMessagesUseCase;
        useCase.getClass();

        // Goes straight to InboxStorage.getMessages via a cast on the use case's repository,
        // wrapped by applySchedulers; results reach loadInboxMessages$1 and failures
        // loadInboxMessages$2.
        Single combineLatestUseCase = useCase.applySchedulers(((InboxStorage) useCase.repository).getMessages(params));
        InboxThreadViewModel$loadInboxMessages$1 onSuccess = new InboxThreadViewModel$loadInboxMessages$1(this);
        LambdaConsumer onSuccessConsumer = new LambdaConsumer(6, onSuccess);
        InboxThreadViewModel$loadInboxMessages$2 onError = new InboxThreadViewModel$loadInboxMessages$2(this);

        LambdaConsumer onErrorConsumer = new LambdaConsumer(7, onError);

        ConsumerSingleObserver disposable = new ConsumerSingleObserver(onSuccessConsumer, onErrorConsumer);
        combineLatestUseCase.subscribe(disposable);

        this.disposables.add(disposable);
    }

    public final void markThreadAsRead(int threadId) {
        InboxMessagesUseCase useCase = this.markInboxThreadAsReadUseCase;
        Single combineLatestUseCase = useCase.applySchedulers(((InboxStorage) useCase.inboxRepository).markThreadAsRead(threadId));
        // Unlike the other requests, both callbacks come from static fields and are not built
        // around this view model.
        InboxThreadViewModel$markThreadAsRead$1 onSuccess = InboxThreadViewModel$markThreadAsRead$1.a;
        LambdaConsumer onSuccessConsumer = new LambdaConsumer(10, onSuccess);
        InboxThreadViewModel$markThreadAsRead$2 onError = InboxThreadViewModel$markThreadAsRead$2.a;

        LambdaConsumer onErrorConsumer = new LambdaConsumer(11, onError);

        ConsumerSingleObserver disposable = new ConsumerSingleObserver(onSuccessConsumer, onErrorConsumer);
        combineLatestUseCase.subscribe(disposable);
        this.disposables.add(disposable);
    }

    /**
     * Unlike loadInboxMessages, this reads the local message table and yields a LiveData of pages
     * rather than a single result.
     */
    public final void loadThreadMessages(int threadId) {
        InboxMessageConverters inboxMessageConverters = ((InboxStorage) this.inboxLiveDataProvider).messageDao;
        inboxMessageConverters.getClass();

        // Selects the thread's messages with their sender's user row, oldest first by createdAt;
        // threadId fills the single placeholder, which SQLite numbers from 1.
        QueryTables q = QueryTables.acquire(1, "SELECT inbox_messages.*, users.* FROM inbox_messages LEFT JOIN users ON inbox_messages.userId = users" + ".id WHERE threadId=? ORDER BY createdAt ASC");
        q.bindLong(1, (long) threadId);

        // The source is built in two steps: the DAO query mapped through InboxFunction(0), then
        // that result wrapped with InboxFunction(1); the builder pages the outer one.
        InboxSource source = new InboxSource(2, inboxMessageConverters, q);
        InboxFunction inboxFunction = new InboxFunction(0);
        source = source.map(inboxFunction);
        inboxFunction = new InboxFunction(1);
        InboxSource f = new InboxSource(0, source, inboxFunction);

        // Pages hold 40 messages, the same size the inbox thread list uses.
        LivePagedListBuilder builder = new LivePagedListBuilder(f, 40);

        LiveData build = builder.build();
        wr.g_2.h(build, "LivePagedListBuilder<Int…GE_SIZE\n        ).build()");
        this.inboxMessages = build;

        // Posted after inboxMessages is replaced, so a reaction to scrollSignal sees the new list.
        this.scrollSignal.i(MessagesLoaded.INSTANCE);
    }
}

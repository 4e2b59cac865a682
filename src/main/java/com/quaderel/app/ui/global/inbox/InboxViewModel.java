/*
 * Backs the inbox thread list with two ways to load threads. loadInboxThreads requests one page
 * through GetInboxThreadsUseCase as a Single, passing the page and the archived flag, and hands
 * the outcome to the loadInboxThreads$1 and $2 callbacks; its subscription is kept in disposables,
 * which onCleared acts on. loadPagedInboxThreads instead builds a paged LiveData straight from the
 * thread DAO behind the data provider, stores it in inboxThreads and then posts InboxRetry to
 * refreshSignal. Both read showArchived, so a change to it only takes effect on the next load
 * call.
 */
package com.quaderel.app.ui.global.inbox;

import androidx.paging.LivePagedListBuilder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.inbox.ConsumerFunctionAdapter;

import com.quaderel.data.storage.inbox.InboxStorage;

import daos.InboxThreadDao;
import daos.ThreadSource;

import persistence.QueryTables;

import events.SchedulerProvider;

import app.inbox2.ArchiveInboxThreadUseCase;
import app.inbox2.GetInboxThreadUseCase;
import app.inbox2.GetInboxThreadsUseCase;
import app.inbox2.InboxThreadUseCase;
import inbox.InboxThreadsParams;

import inboxdata.InboxFunction;
import inboxdata.InboxLiveDataProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import app.inbox.InboxRetry;

public final class InboxViewModel extends ViewModel {

    public final GetInboxThreadsUseCase getInboxThreadsUseCase;
    public final GetInboxThreadUseCase getInboxThreadUseCase;
    public final InboxThreadUseCase unarchiveInboxThreadUseCase;
    public final ArchiveInboxThreadUseCase archiveInboxThreadUseCase;
    public final InboxLiveDataProvider inboxLiveDataProvider;

    /**
     * Receives the subscription from each loadInboxThreads call and is what onCleared acts on when
     * the view model is torn down.
     */
    public final us.a_2 disposables;

    public final j0_2 refreshSignal;
    /**
     * Null until loadPagedInboxThreads runs; each run assigns a new LiveData, so observers
     * attached to the earlier instance keep watching that old list.
     */
    public LiveData inboxThreads;
    public final h0_2 selectedThreadId;
    public final SchedulerProvider errorEvents;

    /**
     * Starts as FALSE, so loadPagedInboxThreads queries threads with thread_is_archived = '0' and
     * loadInboxThreads passes false in its params.
     */
    public final j0_2 showArchived;

    public InboxViewModel(GetInboxThreadsUseCase _getInboxThreadsUseCase,
                          GetInboxThreadUseCase _getInboxThreadUseCase,
                          InboxThreadUseCase _unarchiveInboxThreadUseCase,
                          ArchiveInboxThreadUseCase _archiveInboxThreadUseCase,
                          InboxLiveDataProvider _inboxLiveDataProvider) {

        wr.g_2.i(_getInboxThreadsUseCase, "_getInboxThreadsUseCase");
        wr.g_2.i(_getInboxThreadUseCase, "_getInboxThreadUseCase");
        wr.g_2.i(_unarchiveInboxThreadUseCase, "_unarchiveInboxThreadUseCase");
        wr.g_2.i(_archiveInboxThreadUseCase, "_archiveInboxThreadUseCase");
        wr.g_2.i(_inboxLiveDataProvider, "_inboxLiveDataProvider");

        this.getInboxThreadsUseCase = _getInboxThreadsUseCase;
        this.getInboxThreadUseCase = _getInboxThreadUseCase;
        this.unarchiveInboxThreadUseCase = _unarchiveInboxThreadUseCase;
        this.archiveInboxThreadUseCase = _archiveInboxThreadUseCase;
        this.inboxLiveDataProvider = _inboxLiveDataProvider;

        this.disposables = new us.a_2(0);

        this.refreshSignal = new j0_2();
        this.selectedThreadId = new h0_2(1);
        this.errorEvents = new SchedulerProvider();

        this.showArchived = new j0_2(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        this.disposables.c();
    }

    public final void loadInboxThreads(Integer threadPage) {
        GetInboxThreadsUseCase getInboxThreadsUseCase = this.getInboxThreadsUseCase;

        Boolean value = (Boolean) this.showArchived.d();

        // A missing showArchived value counts as false here, so no null reaches the params;
        // threadPage is passed through as given, null included.
        InboxThreadsParams params = new InboxThreadsParams(threadPage, (value == null ? Boolean.FALSE : value).booleanValue());

        Single combineLatestUseCase = getInboxThreadsUseCase.execute(params);

        InboxViewModel$loadInboxThreads$1 onSuccess = new InboxViewModel$loadInboxThreads$1(this);

        ConsumerFunctionAdapter onSuccessConsumer = new ConsumerFunctionAdapter(23, onSuccess);
        InboxViewModel$loadInboxThreads$2 onError = new InboxViewModel$loadInboxThreads$2(this);

        ConsumerFunctionAdapter onErrorConsumer = new ConsumerFunctionAdapter(24, onError);

        ConsumerSingleObserver disposable = new ConsumerSingleObserver(onSuccessConsumer, onErrorConsumer);

        // Subscribing starts the request; the observer doubles as the disposable kept in
        // disposables.
        combineLatestUseCase.subscribe(disposable);
        this.disposables.a(disposable);
    }

    public final void loadPagedInboxThreads() {
        Object value = this.showArchived.d();
        wr.g_2.f(value);

        // Unlike loadInboxThreads there is no false fallback: the cast and unboxing rely on
        // showArchived holding a Boolean, which it does from construction.
        boolean showArchived = ((Boolean) value).booleanValue();

        // The provider is cast to InboxStorage to reach its threadDao, so another
        // InboxLiveDataProvider implementation would fail here with a ClassCastException.
        InboxThreadDao inboxThreadDao = ((InboxStorage) this.inboxLiveDataProvider).threadDao;

        ThreadSource source;

        // Both queries join each thread to its users through inbox_thread_user_join and keep, per
        // thread, the message with the latest createdAt as lastMessage, grouped by thread_id and
        // newest first; they differ only in the thread_is_archived value, '1' or '0', and in the
        // last ThreadSource argument.
        if (showArchived) {
            inboxThreadDao.getClass();

            source = new ThreadSource(inboxThreadDao, QueryTables.acquire(0,
                    "SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads," + " inbox_messages LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users" + ".id=inbox_thread_user_join.user_id LEFT JOIN (SELECT * FROM inbox_messages) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_threads" + ".thread_is_archived = '1'" + "AND im.createdAt = (SELECT MAX(createdAt) FROM inbox_messages WHERE threadId = inbox_threads.thread_id)" + "GROUP BY inbox_threads.thread_id ORDER BY lastMessageTimestamp DESC"), 1);
        } else {
            inboxThreadDao.getClass();

            source = new ThreadSource(inboxThreadDao, QueryTables.acquire(0,
                    "SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads," + " inbox_messages LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users" + ".id=inbox_thread_user_join.user_id LEFT JOIN (SELECT * FROM inbox_messages) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_threads" + ".thread_is_archived = '0'" + "AND im.createdAt = (SELECT MAX(createdAt) FROM inbox_messages WHERE threadId = inbox_threads.thread_id)" + "GROUP BY inbox_threads.thread_id ORDER BY lastMessageTimestamp DESC"), 0);
        }
        // Each row goes through InboxFunction(2) before paging, and the list loads in pages of 40
        // items.
        LivePagedListBuilder builder = new LivePagedListBuilder(source.map(new InboxFunction(2)), 40);

        LiveData build = builder.build();
        wr.g_2.h(build, "LivePagedListBuilder<Int…GE_SIZE\n        ).build()");
        this.inboxThreads = build;

        // Posted only after inboxThreads is replaced, so whatever reacts to refreshSignal finds
        // the new LiveData already in place.
        this.refreshSignal.i(InboxRetry.INSTANCE);
    }
}

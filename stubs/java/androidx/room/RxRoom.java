// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which no registry serves at a
// version with these members: only the members the app's DAO code calls. Queries run on Room's own
// executors; observed queries run again whenever Room's InvalidationTracker reports a change to
// one of their tables.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    private RxRoom() {
    }

    /** Runs the query once when subscribed to; a query that finds no row fails with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Emits the query's result when subscribed to and again after each change to tableNames; a run
     * that gives null emits nothing.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        });
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(change -> io.reactivex.Maybe.fromCallable(callable));
    }
}

package usecase;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

/**
 * Base of every use case: the work is subscribed on workScheduler (the io scheduler) and its result
 * is delivered on resultScheduler (the main thread). Subclasses hand the stream they build from a
 * repository to applySchedulers, and callers outside may do the same with a use case's repository.
 * kind is the class id the R8 build passed along; nothing here depends on it.
 */
public abstract class UseCase {

    public final Scheduler workScheduler;
    public final Scheduler resultScheduler;
    public final int kind;

    public UseCase(Scheduler workScheduler, Scheduler resultScheduler, int kind) {
        this.workScheduler = workScheduler;
        this.resultScheduler = resultScheduler;
        this.kind = kind;
    }

    public final <T> SingleObserveOn<T> applySchedulers(Single<T> single) {
        return new SingleObserveOn<>(new SingleSubscribeOn<>(single, workScheduler), resultScheduler);
    }

    public final <T> ObservableObserveOn<T> applySchedulers(Observable<T> observable) {
        return new ObservableObserveOn<>(new ObservableSubscribeOn<>(observable, workScheduler), resultScheduler,
                false, Flowable.bufferSize());
    }

    public final <T> FlowableObserveOn<T> applySchedulers(Flowable<T> flowable) {
        return new FlowableObserveOn<>(new FlowableSubscribeOn<>(flowable, workScheduler,
                !(flowable instanceof FlowableCreate)), resultScheduler,
                false, Flowable.bufferSize());
    }

    public final CompletableObserveOn applySchedulers(Completable completable) {
        return new CompletableObserveOn(new CompletableSubscribeOn(completable, workScheduler), resultScheduler);
    }
}

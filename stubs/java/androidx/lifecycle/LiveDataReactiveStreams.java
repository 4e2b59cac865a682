// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (LiveDataReactiveStreams), which is not in the
// local Maven repository. Same public API as the library's toPublisher / fromPublisher, simplified: values
// are delivered as they come (requests only gate delivery, nothing is buffered) and LiveData is touched on
// the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Emits the LiveData's values while lifecycle is at least STARTED; removed when the owner is destroyed. */
    public static <T> Publisher<T> toPublisher(final LifecycleOwner lifecycle, final LiveData<T> liveData) {
        return new Publisher<T>() {
            @Override
            public void subscribe(final Subscriber<? super T> subscriber) {
                final AtomicLong requested = new AtomicLong();
                final Observer<T> observer = new Observer<T>() {
                    @Override
                    public void onChanged(T t) {
                        if (requested.get() > 0) {
                            if (requested.get() != Long.MAX_VALUE) {
                                requested.decrementAndGet();
                            }
                            subscriber.onNext(t);
                        }
                    }
                };
                subscriber.onSubscribe(new Subscription() {
                    @Override
                    public void request(final long n) {
                        if (n <= 0) {
                            cancel();
                            // This stub reports IllegalStateException, whereas the library reports
                            // IllegalArgumentException for a non-positive request.
                            subscriber.onError(new IllegalStateException("Non-positive request"));
                            return;
                        }
                        final boolean first = requested.getAndAccumulate(n, (a, b) -> {
                            long sum = a + b;
                            return sum < 0 ? Long.MAX_VALUE : sum;
                        }) == 0;
                        if (first) {
                            onMain(() -> liveData.observe(lifecycle, observer));
                        }
                    }

                    @Override
                    public void cancel() {
                        onMain(() -> liveData.removeObserver(observer));
                    }
                });
            }
        };
    }

    /** A LiveData that subscribes to the publisher while active and cancels when inactive. Errors are rethrown. */
    public static <T> LiveData<T> fromPublisher(final Publisher<T> publisher) {
        return new LiveData<T>() {
            final AtomicReference<Subscription> subscription = new AtomicReference<>();

            @Override
            protected void onActive() {
                publisher.subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        if (subscription.compareAndSet(null, s)) {
                            s.request(Long.MAX_VALUE);
                        } else {
                            s.cancel();
                        }
                    }

                    @Override
                    public void onNext(T item) {
                        postValue(item);
                    }

                    @Override
                    public void onError(final Throwable t) {
                        subscription.set(null);
                        onMain(() -> {
                            throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", t);
                        });
                    }

                    @Override
                    public void onComplete() {
                        subscription.set(null);
                    }
                });
            }

            @Override
            protected void onInactive() {
                Subscription s = subscription.getAndSet(null);
                if (s != null) {
                    s.cancel();
                }
            }
        };
    }
}

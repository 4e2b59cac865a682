/*
 * Turns a Firebase Messaging Task into exactly one RxJava Single signal from inside the Single's
 * subscribe callback. Both paths block the subscribing thread with Tasks.await while the task is
 * still running, so subscription has to happen off the main thread, where Tasks.await throws. If
 * the awaited task fails or is cancelled, Tasks.await throws, and the exception leaves subscribe
 * and reaches subscribers as an error. Only a task that had already finished when first checked
 * reaches the explicit failure branches below.
 */
package app.callbacks;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.ui.main.MainViewModel;
import kotlin.Unit;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executors;

// Kind 0 fetches the FCM registration token, any other kind deletes it.
public final class FcmTokenFetcher implements SingleOnSubscribe {
    public final int kind;
    public final MainViewModel viewModel;

    public FcmTokenFetcher(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // done starts non-null and is set to null only when the task produced neither a usable
        // result nor an exception. The later null check uses this to emit the fixed-message error
        // for that case.
        Unit done = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Task tokenTask = messaging.getToken();
                    if (!tokenTask.isComplete()) Tasks.await(tokenTask);
                    // A failed task that carries an exception emits that exception. A failed task
                    // with no exception, such as a cancelled one, gets the fixed message instead.
                    if (!tokenTask.isSuccessful()) {
                        Exception exception = tokenTask.getException();
                        if (exception != null) {
                            emitter.onError(exception);
                        } else {
                            done = null;
                        }
                        if (done == null) {
                            emitter.onError(new Throwable("FCM registration has not been retrieved."));
                        }
                    } else {
                        // A successful task whose result is null is also reported as an error, so
                        // subscribers only receive non-null token strings.
                        String token = (String) tokenTask.getResult();
                        if (token != null) {
                            emitter.onSuccess(token);
                        } else {
                            done = null;
                        }
                        if (done == null) {
                            emitter.onError(new Throwable("FCM registration has not been retrieved."));
                        }
                    }
                    return;
                }
            default:
                {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Task deleteTask;
                    // A null instance falls back to an already-completed task with a null result,
                    // which the success branch then reports as true.
                    if (messaging == null) {
                        deleteTask = Tasks.forResult(null);
                    } else {
                        deleteTask = messaging.deleteToken();
                    }
                    if (!deleteTask.isComplete()) Tasks.await(deleteTask);
                    if (!deleteTask.isSuccessful()) {
                        Exception exception = deleteTask.getException();
                        if (exception != null) {
                            emitter.onError(exception);
                        } else {
                            done = null;
                        }
                        if (done == null) {
                            emitter.onError(new Throwable("FCM registration has not been deleted."));
                        }
                    } else {
                        // The task's own result is not read; success always emits Boolean.TRUE.
                        emitter.onSuccess(Boolean.TRUE);
                    }
                    return;
                }
        }
    }
}

package app.callbacks;

import async.CompletionSource;
import async.PendingTask;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.ui.main.MainViewModel;
import outcome.Done;
import reactive.PrinterResultCallback;
import reactive.ResultCallback;
import taskutil.TaskResults;
import threads.LabeledThreadFactory;
import tokenwork.TokenRunnable;

import java.util.concurrent.Executors;

// Kind 0 fetches the FCM registration token, any other kind deletes it.
public final class FcmTokenFetcher implements ResultCallback {
    public final int kind;
    public final MainViewModel viewModel;

    public FcmTokenFetcher(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    /**
     * The calling thread blocks until the token task finishes, and each branch reports to the
     * emitter exactly once.
     */
    @Override
    public final void onResult(PrinterResultCallback emitter) {
        // Done stays non-null unless a failed task has no exception or a successful task has no
        // token. Setting it to null routes those cases to the generic error below.
        Done done = Done.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    CompletionSource source = new CompletionSource();
                    TokenRunnable runnable = new TokenRunnable(messaging, source, 0);
                    messaging.f.execute(runnable);
                    PendingTask tokenTask = source.task;
                    TaskResults.await(tokenTask);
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
                        // A successful task with a null token is reported as an error, not as
                        // success.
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
                    PendingTask deleteTask;
                    // When f() returns null, the delete is skipped and treated as an immediate
                    // success, so the emitter still receives TRUE.
                    if (messaging.f() == null) {
                        deleteTask = TaskResults.forResult(null);
                    } else {
                        CompletionSource source = new CompletionSource();
                        // Each delete call builds its own single-thread executor with this thread
                        // name.
                        Executors.newSingleThreadExecutor(new LabeledThreadFactory("Firebase-Messaging-Network-Io"))
                                .execute(new TokenRunnable(messaging, source, 2));
                        deleteTask = source.task;
                    }
                    TaskResults.await(deleteTask);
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
                        // Success always emits TRUE, never the task's own result.
                        emitter.onSuccess(Boolean.TRUE);
                    }
                    return;
                }
        }
    }
}

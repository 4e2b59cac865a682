/*
 * Serves two unrelated jobs through one Object field whose type must match the method called:
 * onRefresh treats it as a FeedWallThreadFragment and reloads its thread's comments, while
 * subscribe treats it as a Bitmap and emits it as JPEG bytes. Calling either method with the other
 * kind of target fails with a ClassCastException at the cast.
 */
package com.quaderel.app.ui.event.feedwall.thread;

import android.graphics.Bitmap;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import consumers.ActionConsumer;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.ByteArrayOutputStream;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import queries.FeedWallCommentsQuery;

import repository.FeedWallRepository;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FeedWallThreadActionHandler implements OnRefreshListener, SingleOnSubscribe {
    // Either the FeedWallThreadFragment or the attachment Bitmap, depending on the use.
    public final Object target;

    // Reloads the comments of the fragment's thread.
    @Override
    public final void onRefresh() {
        FeedWallThreadFragment fragment = (FeedWallThreadFragment) this.target;
        int position = FeedWallThreadFragment.DEFAULT_POSITION;
        FeedWallThreadViewModel viewModel = fragment.getThreadViewModel();
        // The query is keyed by the view model's event, component, channel and thread ids, in that
        // order.
        FeedWallCommentsQuery query = new FeedWallCommentsQuery(viewModel.eventId, viewModel.componentId,
                viewModel.channelId, viewModel.threadId);
        FeedWallRepository repository = viewModel.feedWallRepository;
        // Storage performs the fetch and applySchedulers wraps it; nothing runs until the
        // subscribe call below.
        Single comments = repository.applySchedulers(((FeedWallStorage) repository.storage).fetchComments(query));
        FeedWallThreadViewModel$refreshComments$1 onSuccess = new FeedWallThreadViewModel$refreshComments$1(viewModel);
        // The success and error handlers are each wrapped as an ActionConsumer, told apart by the
        // codes 26 and 27, and joined into one ConsumerSingleObserver.
        ActionConsumer successConsumer = new ActionConsumer(26, onSuccess);
        FeedWallThreadViewModel$refreshComments$2 onError = new FeedWallThreadViewModel$refreshComments$2(viewModel);
        ActionConsumer errorConsumer = new ActionConsumer(27, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        comments.subscribe(observer);
        // Adding the observer to the view model's disposables keeps this request held with the
        // view model's other subscriptions.
        viewModel.disposables.add(observer);
    }

    // Emits the attachment bitmap as JPEG bytes and recycles it.
    @Override
    public final void subscribe(SingleEmitter emitter) {
        Bitmap bitmap = (Bitmap) this.target;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 asks for the least JPEG compression; toByteArray copies the bytes out before
        // recycle frees the pixels, so the bitmap cannot be used again after one subscribe.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        bitmap.recycle();
        // onSuccess comes after recycling, so the bytes reach the consumer only once the bitmap is
        // released.
        emitter.onSuccess(byteArray);
    }

    public FeedWallThreadActionHandler(Object target) {
        this.target = target;
    }
}

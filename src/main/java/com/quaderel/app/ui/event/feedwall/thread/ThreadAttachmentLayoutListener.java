/*
 * Loads a thread's image attachment once its view has been laid out with a real width.
 * onGlobalLayout returns early while the measured width is zero or less, then unregisters itself
 * and, guarded by imageLoaded, asks Picasso for the attachment url sized to the fragment view's
 * width and puts it into the fragment's attachment image view, with a ThreadImageCallback to
 * handle the result.
 */
package com.quaderel.app.ui.event.feedwall.thread;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import callbacks.ThreadImageCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import util.DbQueryUtil;

import model.AttachmentHolder;

public final class ThreadAttachmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttachmentHolder attachmentHolder;
    public boolean imageLoaded;
    public final View view;
    public final FeedWallThreadFragment fragment;

    public ThreadAttachmentLayoutListener(View view, FeedWallThreadFragment fragment, AttachmentHolder attachmentHolder) {
        this.view = view;
        this.fragment = fragment;
        this.attachmentHolder = attachmentHolder;
    }

    @Override
    public final void onGlobalLayout() {
        View v = this.view;
        // Early layout passes can report width 0; returning while still registered waits for a
        // pass with a real size.
        if (v.getMeasuredWidth() <= 0) {
            return;
        }

        // Removing the listener first keeps later layout passes from running this again;
        // imageLoaded is a second guard if a call still arrives.
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!this.imageLoaded) {
            this.imageLoaded = true;
            AttachmentDomainModel attachment = this.attachmentHolder.attachment;
            // A holder without an attachment fails at once instead of issuing a request with no
            // url.
            if (attachment == null) {
                throw new NullPointerException();
            }

            FeedWallThreadFragment threadFragment = this.fragment;
            FeedWallThreadFragment$setupWithThread$1$2$1 onImageLoaded =
                    new FeedWallThreadFragment$setupWithThread$1$2$1(threadFragment);
            int position = FeedWallThreadFragment.DEFAULT_POSITION;
            ImageView imageView = (ImageView) threadFragment.findCachedViewById(R.id.thread_attachment_image_view);
            // The image view is passed to DbQueryUtil.show before the request starts.
            DbQueryUtil.show(imageView);
            Picasso picasso = Picasso.get();
            String url = attachment.url;
            RequestCreator request = picasso.load(url);
            request.noFade();
            // Scales the image to the width of the fragment's view, loading it from cache only.
            View fragmentView = threadFragment.requireView();
            int measuredWidth = fragmentView.getMeasuredWidth();
            // A height of 0 lets Picasso keep the aspect ratio: a 2000 by 1500 image at width 1080
            // becomes 1080 by 810.
            request.resize(measuredWidth, 0);
            request.networkPolicy(NetworkPolicy.OFFLINE);
            request.into((ImageView) threadFragment.findCachedViewById(R.id.thread_attachment_image_view),
                    new ThreadImageCallback(onImageLoaded, url, threadFragment, 3));
        }
    }
}

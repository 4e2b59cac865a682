/*
 * The constructor chosen fixes the mode: the FrameLayout one sets mode 0, which hands the banner
 * image and measured width to SpeakersFragment.loadBannerImage, and the ImageView one sets mode 1,
 * which loads the banner URL straight into the view with Picasso. In both modes the listener
 * removes itself from the view tree on the first pass with a positive width. doneListenFirst then
 * stops a dispatch that was already queued from loading a second time.
 */
package app.speakers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import gm.Banner;

import callbacks.ImageLoadCallback;

/**
 * Waits until the banner view has been measured, then loads the banner image once at that width.
 */
public final class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public boolean doneListenFirst;
  public final int mode;
  public final View finalView;
  public final SpeakersFragment fragment;
  public final Banner finalBanner;

  public ImageLayoutListener(FrameLayout layout, SpeakersFragment fragment, Banner banner) {
    this.mode = 0;
    this.finalView = layout;
    this.fragment = fragment;
    this.finalBanner = banner;
  }

  @Override
  public final void onGlobalLayout() {
    switch (this.mode) {
      case 0:
        // Passes with width 0 are ignored and the listener stays registered until a later layout
        // reports a width.
        if (this.finalView.getMeasuredWidth() > 0) {
          this.finalView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          if (!this.doneListenFirst) {
            this.doneListenFirst = true;

            FrameLayout frameLayout = (FrameLayout) this.finalView;
            AttachmentDomainModel image = this.finalBanner.image;
            int measuredWidth = frameLayout.getMeasuredWidth();
            this.fragment.loadBannerImage(image, measuredWidth);
          }
        }
        return;
      default:
        if (this.finalView.getMeasuredWidth() > 0) {
          this.finalView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          if (!this.doneListenFirst) {
            this.doneListenFirst = true;

            ImageView imageView = (ImageView) this.finalView;
            RequestCreator request = Picasso.get().load(this.finalBanner.image.url);
            request.noFade();
            int measuredWidth = imageView.getMeasuredWidth();
            // Height 0 lets Picasso scale the height to keep the aspect ratio at this width.
            request.resize(measuredWidth, 0);
            // OFFLINE makes Picasso serve the image only from its cache, without a network
            // request.
            request.networkPolicy(NetworkPolicy.OFFLINE);
            request.into(imageView, new ImageLoadCallback(6, imageView, this.finalBanner.image.url));
          }
        }
        return;
    }
  }

  public ImageLayoutListener(ImageView view, Banner banner, SpeakersFragment fragment) {
    this.mode = 1;
    this.finalView = view;
    this.finalBanner = banner;
    this.fragment = fragment;
  }

}

/*
 * Opens the stored source URL when its image is clicked. Both branches, type 0 and any other type,
 * do the same thing: they take the image view's context and pass it with source to
 * ShareHelper.openUrl.
 */
package partnerdetails;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;

import util.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerImageClickListener implements View.OnClickListener {
    public final int type;
    public final String source;
    public final ImageView imageView;

    /**
     * The argument order is type, view, source, unlike PartnerDetailsClickListener, which takes
     * the type last.
     */
    public PartnerImageClickListener(int type, ImageView imageView, String source) {
        this.type = type;
        this.imageView = imageView;
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageView photoView = this.imageView;
                String photoSrc = this.source;
                int defaultFlags = PartnerDetailsFragment.DEFAULT_FLAGS;
                Context photoContext = photoView.getContext();
                // A View's getContext does not return null, so this check only enforces the Kotlin
                // non-null contract.
                Intrinsics.checkNotNullExpressionValue(photoContext, "context");
                ShareHelper.openUrl(photoContext, photoSrc);
                return;
            default:
                ImageView imageView = this.imageView;
                String imageSrc = this.source;
                int defaultFlags2 = PartnerDetailsFragment.DEFAULT_FLAGS;
                Context imageContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(imageContext, "context");
                ShareHelper.openUrl(imageContext, imageSrc);
                return;
        }
    }
}

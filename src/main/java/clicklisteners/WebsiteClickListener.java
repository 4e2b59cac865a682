/*
 * Handles a click by switching on kind. Kind 18 opens the partner's website through ShareHelper,
 * using the fragment's context. Any other kind throws UnsupportedOperationException.
 */
package clicklisteners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import go.PartnerDomainModel;

import util.ShareHelper;

/**
 * R8 merged the website links' click lambdas into one listener: kind picks the call site.
 * 18 = a partner's website (PartnerDetailsFragment, the partner).
 */
public final class WebsiteClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    /**
     * For kind 18 this must be a PartnerDomainModel, or the cast in onClick throws.
     */
    public final Object item;

    public WebsiteClickListener(int kind, Fragment fragment, Object item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 18: {
                Context context = fragment.getContext();
                // The context is null when the fragment is not attached, and the click then does
                // nothing.
                if (context != null) {
                    ShareHelper.openUrl(context, ((PartnerDomainModel) item).www);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("WebsiteClickListener kind " + kind + " is not written yet");
        }
    }
}

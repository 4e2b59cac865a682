/*
 * One click-listener class serves the partner details screen's contact actions; each instance
 * binds a fragment, a string value and a type. Types 0, 1 and 2 pass the value to the fragment's
 * LinkedIn, Twitter or Facebook opener. Type 3 sends an email to the value, and any other type
 * dials it, both through ShareHelper with the fragment's current context.
 */
package partnerdetails;

import android.content.Context;
import android.view.View;

import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;

import util.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final PartnerDetailsFragment fragment;
    public final String value;

    public PartnerDetailsClickListener(PartnerDetailsFragment partnerDetailsFragment, String value, int type) {
        this.type = type;
        this.fragment = partnerDetailsFragment;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PartnerDetailsFragment linkedInHost = this.fragment;
                String linkedInValue = this.value;
                int defaultFlags = PartnerDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(linkedInHost, "this$0");
                linkedInHost.openLinkedInProfile(linkedInValue);
                return;
            case 1:
                PartnerDetailsFragment twitterHost = this.fragment;
                String twitterValue = this.value;
                int defaultFlags1 = PartnerDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(twitterHost, "this$0");
                twitterHost.openTwitterProfile(twitterValue);
                return;
            case 2:
                PartnerDetailsFragment facebookHost = this.fragment;
                String facebookValue = this.value;
                int defaultFlags2 = PartnerDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(facebookHost, "this$0");
                facebookHost.openFacebookProfile(facebookValue);
                return;
            case 3:
                PartnerDetailsFragment linkHost = this.fragment;
                String linkValue = this.value;
                int defaultFlags3 = PartnerDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(linkHost, "this$0");
                // getContext can return null when the fragment is not attached; the click is then
                // ignored instead of failing.
                Context linkContext = linkHost.getContext();
                if (linkContext != null) {
                    ShareHelper.sendEmail(linkContext, linkValue);
                    return;
                }
                return;
            // default handles 4 and every other unlisted value, so an unexpected type dials the
            // value.
            default:
                PartnerDetailsFragment contactHost = this.fragment;
                String contactValue = this.value;
                int defaultFlags4 = PartnerDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(contactHost, "this$0");
                Context contactContext = contactHost.getContext();
                if (contactContext != null) {
                    ShareHelper.dial(contactContext, contactValue);
                    return;
                }
                return;
        }
    }
}

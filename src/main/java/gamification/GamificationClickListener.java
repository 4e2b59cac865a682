/*
 * Handles clicks on the gamification screen, with the action chosen by the type fixed at
 * construction. Type 0 starts the QR reader activity for a result, so the result returns to the
 * fragment under request code 24420. Any other type navigates from the fragment to a ChannelSource
 * destination built from the fragment's event colors. The fragment is shared state: it supplies
 * the context, the colors and the navigation host.
 */
package gamification;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.domain.event.model.EventColorsDomainModel;

public final class GamificationClickListener implements View.OnClickListener {
    public final int type;
    public final GamificationFragment fragment;

    public GamificationClickListener(GamificationFragment gamificationFragment, int type) {
        this.type = type;
        this.fragment = gamificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GamificationFragment host = this.fragment;
                int defaultFlags = GamificationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent = new Intent(host.getContext(), QrReaderActivity.class);
                // The same code 24420 goes into the extra and into startActivityForResult, so a
                // change to one must be made to both.
                intent.putExtra("extra_qr_request_code", 24420);
                host.startActivityForResult(intent, 24420);
                return;
            default:
                GamificationFragment screen = this.fragment;
                int defaultFlags1 = GamificationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // colors is read straight from the fragment; while it is still null, the
                // uninitialized-property exception for _eventColors is thrown instead of
                // navigating, so this click must come after the fragment has set its colors.
                EventColorsDomainModel eventColorsDomainModel = screen.colors;
                if (eventColorsDomainModel != null) {
                    FragmentExtensionsKt.navigate(screen, new ChannelSource(eventColorsDomainModel), null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                    throw  null;
                }
        }
    }
}

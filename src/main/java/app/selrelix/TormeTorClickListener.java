/*
 * Click handler for the TormeTor fragment, with the type code picking one of two actions. 0
 * reloads lead scans through the view model, passing true. Any other value opens the QR reader
 * activity for a result. The fragment reference is the only other state, and it is read on every
 * click.
 */
package app.selrelix;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.quaderel.app.ui.event.tormetor.TormeTorFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorClickListener implements View.OnClickListener {

    public final int type;

    public final TormeTorFragment fragment;

    public TormeTorClickListener(TormeTorFragment fragment, int i) {

        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p) {

        int i = this.type;
        TormeTorFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TormeTorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getTormeTorViewModel().loadLeadScans(true);
                return;
            default:
                int i3 = TormeTorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // Fragment.getActivity returns null when the fragment is not attached; the click
                // then does nothing.
                if (activity != null) {
                    Intent intent = new Intent(activity, QrReaderActivity.class);
                    // The same request code is set as an intent extra and passed to
                    // startActivityForResult, so a change to one should be made to both.
                    intent.putExtra("extra_qr_request_code", 24427);
                    activity.startActivityForResult(intent, 24427);
                    return;
                }
                return;
        }
    }
}

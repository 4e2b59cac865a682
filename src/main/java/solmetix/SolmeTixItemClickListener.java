/*
 * Runs the actions behind ThreadOptionPopup's buttons through its SolmeTixListener callback: id 0
 * only dismisses, 1 copies a link, 2 edits, 3 deletes, 4 pins, and any other id reports. Branches
 * 1 to 4 and the default call the callback first and dismiss afterwards.
 */
package solmetix;

import android.view.View;

import com.quaderel.app.ui.event.feedwall.popup.ThreadOptionPopup;

import wr.g_2;

public final class SolmeTixItemClickListener implements View.OnClickListener {

    // Selects which popup action this listener performs.
    public final int id;

    /**
     * Source of the callback, user and comment index read by each branch.
     */
    public final ThreadOptionPopup popup;

    public SolmeTixItemClickListener(ThreadOptionPopup threadOptionPopup, int i) {
        this.id = i;
        this.popup = threadOptionPopup;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        ThreadOptionPopup threadOptionPopup = this.popup;
        switch (id) {
            case 0:
                g_2.i(threadOptionPopup, "this$0");
                threadOptionPopup.dismiss();
                return;
            case 1:
                g_2.i(threadOptionPopup, "this$0");
                // The callback is called through SolmeTixListener with no cast, so any
                // implementation works and only null throws. The action runs before dismiss, so a
                // throw leaves the popup open.
                SolmeTixListener solmeTixListener = threadOptionPopup.callback;
                if (solmeTixListener == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    // copyLink receives the user id, a String, while every other action receives
                    // the comment index.
                    solmeTixListener.copyLink(threadOptionPopup.user.id);
                }
                threadOptionPopup.dismiss();
                return;
            case 2:
                g_2.i(threadOptionPopup, "this$0");
                SolmeTixListener solmeTixListener2 = threadOptionPopup.callback;
                if (solmeTixListener2 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    solmeTixListener2.editComment(threadOptionPopup.index);
                }
                threadOptionPopup.dismiss();
                return;
            case 3:
                g_2.i(threadOptionPopup, "this$0");
                SolmeTixListener solmeTixListener3 = threadOptionPopup.callback;
                if (solmeTixListener3 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    solmeTixListener3.deleteComment(threadOptionPopup.index);
                }
                threadOptionPopup.dismiss();
                return;
            case 4:
                g_2.i(threadOptionPopup, "this$0");
                SolmeTixListener solmeTixListener4 = threadOptionPopup.callback;
                if (solmeTixListener4 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    solmeTixListener4.pinComment(threadOptionPopup.index);
                }
                threadOptionPopup.dismiss();
                return;
            // Ids 5 and above and all negative ids report the comment, for example id 5 or -1.
            default:
                g_2.i(threadOptionPopup, "this$0");
                SolmeTixListener solmeTixListener5 = threadOptionPopup.callback;
                if (solmeTixListener5 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    solmeTixListener5.reportComment(threadOptionPopup.index);
                }
                threadOptionPopup.dismiss();
                return;
        }
    }
}

/*
 * Runs the actions behind CommentOptionPopup's buttons on FeedWallThreadFragment, which the
 * popup's callback is cast to, so another callback type throws ClassCastException. Every branch
 * dismisses first and acts second, so the popup is gone even when the callback is null and the
 * branch throws. The profile action uses the popup's user id, while report, edit and delete use
 * its comment index.
 */
package solmetix;

import android.view.View;

import com.quaderel.app.ui.event.feedwall.popup.CommentOptionPopup;
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadFragment;
import com.quaderel.wire.R;

import util.ShareHelper;

import wr.g_2;

public final class SolmeTixClickListener implements View.OnClickListener {

    // Selects which popup action this listener performs.
    public final int id;

    /**
     * Source of the callback, user and comment index read by each branch.
     */
    public final CommentOptionPopup popup;

    public SolmeTixClickListener(CommentOptionPopup commentOptionPopup, int i) {
        this.id = i;
        this.popup = commentOptionPopup;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        CommentOptionPopup commentOptionPopup = this.popup;
        // Id 0 only dismisses, 1 opens the author's profile, 2 shares a report and 3 edits. Any other id
        // deletes.
        switch (id) {
            case 0:
                g_2.i(commentOptionPopup, "this$0");
                commentOptionPopup.dismiss();
                return;
            case 1:
                g_2.i(commentOptionPopup, "this$0");
                commentOptionPopup.dismiss();
                FeedWallCallbacks feedWallCallbacks = commentOptionPopup.callback;
                if (feedWallCallbacks == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    ((FeedWallThreadFragment) feedWallCallbacks).onUserClick(commentOptionPopup.user.id);
                    return;
                }
            case 2:
                g_2.i(commentOptionPopup, "this$0");
                commentOptionPopup.dismiss();
                FeedWallCallbacks feedWallCallbacks2 = commentOptionPopup.callback;
                if (feedWallCallbacks2 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    FeedWallThreadFragment fragment = (FeedWallThreadFragment) feedWallCallbacks2;
                    int subject = R.string.email_report_subject_feedwall_comment;
                    // The index is appended straight after the subject string with no separator,
                    // so index 5 yields the subject text followed by 5.
                    ShareHelper.sendReportEmail(fragment.requireContext(), fragment.getString(subject) + commentOptionPopup.index);
                    return;
                }
            case 3:
                g_2.i(commentOptionPopup, "this$0");
                commentOptionPopup.dismiss();
                FeedWallCallbacks feedWallCallbacks3 = commentOptionPopup.callback;
                if (feedWallCallbacks3 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    ((FeedWallThreadFragment) feedWallCallbacks3).editComment(commentOptionPopup.index);
                    return;
                }
            // Ids 4 and above and all negative ids land here, so any unexpected id deletes the
            // comment.
            default:
                g_2.i(commentOptionPopup, "this$0");
                commentOptionPopup.dismiss();
                FeedWallCallbacks feedWallCallbacks4 = commentOptionPopup.callback;
                if (feedWallCallbacks4 == null) {
                    g_2.I("_listener");
                    throw null;
                } else {
                    ((FeedWallThreadFragment) feedWallCallbacks4).deleteComment(commentOptionPopup.index);
                    return;
                }
        }
    }
}

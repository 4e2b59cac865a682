package com.quaderel.app.ui.event.feedwall.popup;

import android.view.View;

/**
 * Lazy initializer of ThreadOptionPopup's exit animation: the options panel slides down out of the
 * screen while the backdrop fades out. The popup's listener id 1 leaves fullscreen and dismisses
 * the window when it ends.
 */
final class FeedWallThreadOptionPopup$_exitAnimation$2 extends FeedWallThreadOptionPopup$_enterAnimation$2 {
    FeedWallThreadOptionPopup$_exitAnimation$2(ThreadOptionPopup popup, View contentView) {
        super(contentView, popup.optionsLayout, false);
    }
}

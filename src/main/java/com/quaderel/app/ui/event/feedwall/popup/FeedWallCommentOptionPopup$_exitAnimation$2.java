package com.quaderel.app.ui.event.feedwall.popup;

import android.view.View;

/** Lazy initializer of CommentOptionPopup's exit animation: the enter one, reversed. */
final class FeedWallCommentOptionPopup$_exitAnimation$2 extends FeedWallCommentOptionPopup$_enterAnimation$2 {
    FeedWallCommentOptionPopup$_exitAnimation$2(CommentOptionPopup popup, View contentView) {
        super(popup, contentView, false);
    }
}

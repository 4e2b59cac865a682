package com.quaderel.app.ui.event.feedwall.popup;

import android.view.View;

/**
 * Lazy initializer of CommentOptionPopup's enter animation: the thread popup's, over the comment
 * options panel; its exit animation ($_exitAnimation$2) plays the same the other way.
 */
class FeedWallCommentOptionPopup$_enterAnimation$2 extends FeedWallThreadOptionPopup$_enterAnimation$2 {

    FeedWallCommentOptionPopup$_enterAnimation$2(CommentOptionPopup popup, View contentView) {
        this(popup, contentView, true);
    }

    FeedWallCommentOptionPopup$_enterAnimation$2(CommentOptionPopup popup, View contentView, boolean entering) {
        super(contentView, popup.optionsLayout, entering);
    }
}

package com.quaderel.app.ui.event.privario.popup;

import android.view.View;

import com.quaderel.app.ui.event.feedwall.popup.FeedWallThreadOptionPopup$_enterAnimation$2;

/** Lazy initializer of PrivaRioOptionsPopup's enter animation: the thread options popup's, over the photo options' container. */
final class PrivaRioOptionsPopup$_enterAnimation$2 extends FeedWallThreadOptionPopup$_enterAnimation$2 {
    PrivaRioOptionsPopup$_enterAnimation$2(PrivaRioOptionsPopup popup, View contentView) {
        super(contentView, popup.optionsContainer, true);
    }
}

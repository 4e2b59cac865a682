@file:JvmName("SessionItemLayoutClickMembers")

package app.ui.click

import com.quaderel.app.ui.widget.session.SessionItemLayout

/** ViewClickDispatcher's name for SessionItemLayout's selection flag. */
internal var SessionItemLayout.isSessionSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

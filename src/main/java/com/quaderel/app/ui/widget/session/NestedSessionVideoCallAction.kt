/*
 * A no-argument action that opens the session's video call URL with the layout's context, and does
 * nothing while that context is null.
 */
package com.quaderel.app.ui.widget.session

import agenda2.AgendaSessionDomainModel
import util.ShareHelper

internal class NestedSessionVideoCallAction(
    layout: SessionItemLayout,
    private val session: AgendaSessionDomainModel
) : () -> Unit {

    private val layout: SessionItemLayout = layout

    override fun invoke() {
        layout.context?.let {
            ShareHelper.openUrl(it, session.videoCallUrl!!)
        }
    }
}

package com.quaderel.app.ui.event.agenda.session.discussion.question

import android.os.Bundle

/**
 * AddDiscussionQuestionFragment's arguments ("event_id", "component_id", "session_id"): the
 * session's event, its agenda component and the session the question is for.
 */
class AddDiscussionQuestionFragmentArgs(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDiscussionQuestionFragmentArgs =
            AddDiscussionQuestionFragmentArgs(
                bundle.getInt("event_id"),
                bundle.getInt("component_id"),
                bundle.getInt("session_id")
            )
    }
}

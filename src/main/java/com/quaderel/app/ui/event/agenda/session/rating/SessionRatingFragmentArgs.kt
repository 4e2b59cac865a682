package com.quaderel.app.ui.event.agenda.session.rating

import android.os.Bundle

/**
 * SessionRatingFragment's arguments, as sessiondescription.OpenSessionRatingDirections puts them
 * ("event_id", "component_id", "session_id"): the session's event, its agenda component and the session.
 */
class SessionRatingFragmentArgs(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionRatingFragmentArgs =
            SessionRatingFragmentArgs(
                bundle.getInt("event_id"),
                bundle.getInt("component_id"),
                bundle.getInt("session_id")
            )
    }
}

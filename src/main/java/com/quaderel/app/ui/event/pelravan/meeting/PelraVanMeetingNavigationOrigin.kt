package com.quaderel.app.ui.event.pelravan.meeting

/** The screen the meeting screen was opened from; an enum nav arg. */
enum class PelraVanMeetingNavigationOrigin {
    PelraVan,
    PelraVanChoosePerson,
    UserProfile,
    UserActions
}

package com.quaderel.app.ui.widget.eventlist

/** Which of the dashboard's event lists a "see all" comes from (ViewClickDispatcher kind 10). */
enum class EventListType {
    PAGINATED_EVENTS,
    MY_EVENTS,
    EVENTS_NEAR_YOU
}

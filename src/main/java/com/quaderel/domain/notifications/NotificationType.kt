package com.quaderel.domain.notifications

/**
 * Kind of a notification; [value] is the type string sent by the server (unknown strings map to
 * [UNKNOWN]).
 */
enum class NotificationType(val value: String) {
    EVENT("event"),
    FRIENDS("friends"),
    INBOX("inbox"),
    UNKNOWN("unknown")
}

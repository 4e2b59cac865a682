package com.quaderel.domain.notifications

/**
 * Kind of a notification; [value] is the type string sent by the server (unknown strings map to
 * [UNKNOWN]).
 */
enum class NotificationType(val value: String) {
    EVENT("event"),
    BUSINESS_MATCHING("business_matching"), FEED_WALL("feed_wall"),
    FRIENDS("friends"),
    USER("user"), BOOKING("booking"), EXHIBITOR_UPDATE("exhibitor_update"),
    INBOX("inbox"),
    UNKNOWN("unknown")
}

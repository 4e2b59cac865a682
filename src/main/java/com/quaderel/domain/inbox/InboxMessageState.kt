package com.quaderel.domain.inbox

/**
 * Delivery state of an inbox message. inbox_messages.state stores [code], and readers map it back
 * by comparing codes (CursorListMapper kind 3).
 */
enum class InboxMessageState(val code: Int) {
    SENDING(0),
    SENT(1),
    ERROR(2)
}

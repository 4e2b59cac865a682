package com.quaderel.domain.notifications

import com.google.gson.annotations.JsonAdapter

/**
 * Subtype of a notification; [value] is the subtype string sent by the server (unknown strings map
 * to [UNKNOWN], in the answers as in the stored rows). [INBOX]'s value also serves as a broadcast
 * action.
 */
@JsonAdapter(NotificationSubtype.Adapter::class)
enum class NotificationSubtype(val value: String) {
    FRIENDS_INVITATION_ACCEPTED("friends_invitation_accepted"),
    FRIENDS_NEW_INVITATION("friends_new_invitation"),
    USER_JOIN_VIDEO_CALL("user_join_video_call"),
    INBOX("inbox"),
    UNKNOWN("unknown");

    class Adapter : ServerValueAdapter<NotificationSubtype>(values(), UNKNOWN, NotificationSubtype::value)
}

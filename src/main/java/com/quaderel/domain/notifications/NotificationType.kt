package com.quaderel.domain.notifications

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Kind of a notification; [value] is the type string sent by the server (unknown strings map to
 * [UNKNOWN], in the answers as in the stored rows).
 */
@JsonAdapter(NotificationType.Adapter::class)
enum class NotificationType(val value: String) {
    EVENT("event"),
    BUSINESS_MATCHING("business_matching"), FEED_WALL("feed_wall"),
    FRIENDS("friends"),
    USER("user"), BOOKING("booking"), EXHIBITOR_UPDATE("exhibitor_update"),
    INBOX("inbox"),
    UNKNOWN("unknown");

    /** Reads and writes a type as its [value]. */
    class Adapter : TypeAdapter<NotificationType>() {
        override fun write(out: JsonWriter, type: NotificationType?) {
            out.value(type?.value)
        }

        override fun read(reader: JsonReader): NotificationType {
            val text = reader.nextString()
            return values().firstOrNull { it.value == text } ?: UNKNOWN
        }
    }
}

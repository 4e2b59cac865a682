package com.quaderel.domain.notifications

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a notification's type or subtype as the string the server sends ([text]), in the
 * answers as in the stored rows; unknown strings read as [unknown].
 */
open class ServerValueAdapter<T : Enum<T>>(
    private val values: Array<T>,
    private val unknown: T,
    private val text: (T) -> String
) : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T?) {
        out.value(value?.let(text))
    }

    override fun read(reader: JsonReader): T {
        val read = reader.nextString()
        return values.firstOrNull { text(it) == read } ?: unknown
    }
}

package com.quaderel.domain.jalvetec.model

/** Kind of an audio-visual item; value is the type string stored with the item. */
enum class AudioVisualType(@JvmField val value: String) {
    PHOTO("photo"),
    VIDEO("video"),
    LINK("link")
}

package com.quaderel.domain.socialmedia

/** Source of a social-media news item; value is the channel type string the server sends. */
enum class SocialMediaNewsType(@JvmField val value: String) {
    YOUTUBE("youtube"),
    RSS("rss"),
    TWITTER("twitter"),
    NEWS("news"),
    FACEBOOK("facebook")
}

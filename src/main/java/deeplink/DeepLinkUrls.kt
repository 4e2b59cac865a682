package deeplink

import okhttp3.HttpUrl

/**
 * The app's deep-link addresses: https://events-host.example/app/<path>, where <path> is an event
 * path such as "12/agenda/34" or a notification path such as "notifications/7".
 */
object DeepLinkUrls {
    const val SCHEME = "https"
    const val HOST = "events-host.example"
    const val BASE_SEGMENT = "app"

    /** A builder holding the deep-link base; callers add the path segments. */
    @JvmStatic
    fun baseUrlBuilder(): HttpUrl.Builder =
        HttpUrl.Builder().scheme(SCHEME).host(HOST).addPathSegment(BASE_SEGMENT)
}

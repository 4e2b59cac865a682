package urls

/** The text of a link (a java.net.URL, HttpUrl or String), as PushNotificationHelper hands it on. */
object UrlText {
    @JvmStatic
    fun asString(url: Any): String = url.toString()
}

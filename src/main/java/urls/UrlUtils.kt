package urls

import java.net.URLDecoder

/** Helpers for the deep-link and QR-code texts the main screen reads. */
object UrlUtils {

    /** URL-decodes the text (UTF-8); text that is not valid URL encoding is returned as it is. */
    @JvmStatic
    fun decode(url: String): String =
        try {
            URLDecoder.decode(url, "UTF-8")
        } catch (exception: IllegalArgumentException) {
            url
        }

    /** True for a text that starts with an http or https scheme, e.g. "https://host/app/12". */
    @JvmStatic
    fun isAbsoluteUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)

    /** The query parameters of the text after its first '?', decoded; "a?x=1&y" gives {x=1, y=}. */
    @JvmStatic
    fun queryParameters(url: String): Map<String, String> {
        val query = url.substringAfter('?', "").substringBefore('#')
        if (query.isEmpty()) return emptyMap()
        return query.split('&')
            .filter { it.isNotEmpty() }
            .associate { parameter ->
                decode(parameter.substringBefore('=')) to decode(parameter.substringAfter('=', ""))
            }
    }
}

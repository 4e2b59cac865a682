package links

import deeplink.DeepLinkUrls

/**
 * The links that notifications carry: an in-app path such as "12/agenda" (or the same on the app's
 * deep-link address) or another web address.
 */
object LinkUtils {

    /** Whether the link leads anywhere: a notification without one has nothing to open. */
    @JvmStatic
    fun isNavigable(link: String?): Boolean = !link.isNullOrBlank()

    /** The in-app path of a link on the app's own address ("https://…/app/12/agenda" gives "12/agenda"); other links as they are. */
    @JvmStatic
    fun toRoute(link: String?): String {
        val base = DeepLinkUrls.baseUrlBuilder().build().toString().trimEnd('/') + "/"
        val text = link.orEmpty().trim()
        return if (text.startsWith(base)) text.removePrefix(base) else text
    }
}

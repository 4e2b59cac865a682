package urlcoding

import urls.UrlUtils

/** The URL-decoded text of a link. */
fun decodeUrl(url: String): String = UrlUtils.decode(url)

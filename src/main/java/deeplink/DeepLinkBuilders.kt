package deeplink

import okhttp3.HttpUrl

/** A builder of an app link (the deep-link base); callers add the path segments. */
fun newDeepLinkBuilder(): HttpUrl.Builder = DeepLinkUrls.baseUrlBuilder()

package urls

import deeplink.DeepLinkUrls

/** Shareable feed-wall addresses, in the form FeedWallFragment.handleDeepLink reads back. */
object FeedWallUrls {

    /**
     * https://<host>/app/<channelId>/threads/<threadId>: segment 4 is the channel, 5 "threads",
     * 6 the thread. eventId, componentId and the flag are not part of the address.
     */
    @JvmStatic
    fun getThreadsUrl(eventId: Int, componentId: Int, channelId: Int?, threadId: Int?, isComment: Boolean): String =
        "${DeepLinkUrls.SCHEME}://${DeepLinkUrls.HOST}/${DeepLinkUrls.BASE_SEGMENT}/$channelId/threads/$threadId"
}

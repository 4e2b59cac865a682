package deeplinks

import urls.FeedWallUrls

/** The feed wall's address of a channel (and thread), which FeedWallFragment opens as its deep link. */
fun feedWallDeepLink(eventId: Int, componentId: Int, channelId: Int, threadId: Int?, isComment: Boolean): String =
    FeedWallUrls.getThreadsUrl(eventId, componentId, channelId, threadId, isComment)

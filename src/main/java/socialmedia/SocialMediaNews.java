/*
 * Holds one stored social media news item: its text, its type, its time, its remote link, its
 * channel and an embedded image.
 */
package socialmedia;

import ri.EventLogo;

/** Row of table `social_media_news` (key column social_media_news_id); image is embedded with the prefix image_. */
public final class SocialMediaNews {
    public final int id;
    public final String title;
    public final String message;
    public final String uuid;
    public final String type;
    /**
     * The social media provider orders news by this value, largest first, so the newest news comes
     * first.
     */
    public final long createdAt;
    public final String remoteUrl;
    /**
     * Matches SocialMediaChannel.id, which is how the provider's join finds the channel name.
     */
    public final int channelId;
    public final EventLogo image;

    public SocialMediaNews(int id, String title, String message, String uuid, String type, long createdAt,
            String remoteUrl, int channelId, EventLogo image) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.uuid = uuid;
        this.type = type;
        this.createdAt = createdAt;
        this.remoteUrl = remoteUrl;
        this.channelId = channelId;
        this.image = image;
    }
}

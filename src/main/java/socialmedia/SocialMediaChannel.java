/*
 * Holds a social media channel as stored: its id, its component, its type and its display name.
 */
package socialmedia;

/** Row of table `social_media_channel` (key column social_media_channel_id). */
public final class SocialMediaChannel {
    public final int id;
    /**
     * The social media news query filters on this column through its join with the news rows.
     */
    public final int componentId;
    public final String channelType;
    public final String name;

    public SocialMediaChannel(int id, int componentId, String channelType, String name) {
        this.id = id;
        this.componentId = componentId;
        this.channelType = channelType;
        this.name = name;
    }
}

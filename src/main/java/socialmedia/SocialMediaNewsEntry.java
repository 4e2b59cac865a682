package socialmedia;

/** A social media news item with its channel (CursorListMapper's default kind); either part may be null. */
public final class SocialMediaNewsEntry {
    public final SocialMediaChannel channel;
    public final SocialMediaNews news;

    public SocialMediaNewsEntry(SocialMediaChannel channel, SocialMediaNews news) {
        this.channel = channel;
        this.news = news;
    }
}

package app.socialmedia.sync;

/**
 * Marks the storage whose loads write social_media_channel and social_media_news through
 * DeleteSocialMediaChannelsTask. Declares no members.
 */
public interface SocialMediaSync {
}

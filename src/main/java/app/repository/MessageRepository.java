/*
 * Four RxJava operations, each taking a domain body: three return a Single and one returns an
 * Observable.
 */
package app.repository;

/**
 * Social-media channels and news. Implemented by SocialMediaStorage.
 */
public interface MessageRepository {
    io.reactivex.Single isComponentDataLoaded(app.component.domain.CheckIfComponentDataIsLoadedDomainBody body);

    io.reactivex.Single loadSocialMediaChannels(app.socialmedia.LoadSocialMediaChannelsDomainBody body);

    /**
     * Takes the same body as loadSocialMediaChannels but returns an Observable, which may emit
     * more than once.
     */
    io.reactivex.Observable observeSocialMediaChannels(app.socialmedia.LoadSocialMediaChannelsDomainBody body);

    io.reactivex.Single loadSocialMediaNews(app.socialmedia.GetSocialMediaNewsDomainBody body);
}

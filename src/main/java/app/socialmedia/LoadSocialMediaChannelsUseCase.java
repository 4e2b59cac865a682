/*
 * Loads social media news by passing a GetSocialMediaNewsDomainBody to the repository and wrapping
 * the returned Single with the base class's applySchedulers, using the IoScheduler.get() and
 * main-thread schedulers given to UseCase.
 */
package app.socialmedia;

import app.repository.MessageRepository;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

public final class LoadSocialMediaChannelsUseCase extends UseCase {

    public final MessageRepository socialMediaRepository;

    public LoadSocialMediaChannelsUseCase(
        MessageRepository _socialMediaRepository,
        SchedulersFacade schedulers
    ) {
        super(
            IoScheduler.get(),
            SchedulersFacade.mainThread(),
            2
        );
        socialMediaRepository = _socialMediaRepository;
    }

    public final Single loadNews(GetSocialMediaNewsDomainBody getSocialMediaNewsDomainBody) {
        // The repository must also implement SocialMediaStorage; otherwise this cast throws
        // ClassCastException each time loadNews is called.
        return applySchedulers(((SocialMediaStorage) socialMediaRepository).loadSocialMediaNews(getSocialMediaNewsDomainBody));
    }
}

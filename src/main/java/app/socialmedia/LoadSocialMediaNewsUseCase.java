/*
 * Holds a MessageRepository for a use case whose UseCase base gets IoScheduler.get(), the
 * main-thread scheduler and the argument 2; it declares no methods of its own.
 */
package app.socialmedia;

import app.repository.MessageRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

public final class LoadSocialMediaNewsUseCase extends UseCase {

    public final MessageRepository socialMediaRepository;

    public LoadSocialMediaNewsUseCase(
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

}

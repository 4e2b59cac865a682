/*
 * Holds a MessageRepository on a UseCase base built with IoScheduler.get() and the main-thread
 * scheduler; unlike the two load use cases, it passes 0 as the third argument.
 */
package app.socialmedia;

import app.repository.MessageRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

public final class ObserveSocialMediaChannelsUseCase extends UseCase {

    public final MessageRepository socialMediaRepository;

    public ObserveSocialMediaChannelsUseCase(
        MessageRepository _socialMediaRepository,
        SchedulersFacade schedulers
    ) {
        super(
            IoScheduler.get(),
            SchedulersFacade.mainThread(),
            0
        );
        socialMediaRepository = _socialMediaRepository;
    }

}

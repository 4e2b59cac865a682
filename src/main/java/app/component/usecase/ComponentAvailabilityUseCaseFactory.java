/*
 * Builds ComponentAvailabilityUseCase instances on demand from seventeen javax.inject Providers:
 * one for the schedulers facade and one per repository. The constructor only stores the Providers,
 * and nothing is resolved until get() is called. Each get() call asks every Provider once, casts
 * each raw Object to the type the use case constructor expects, and passes the results by
 * position. A fresh use case is built on every call; whether the repositories inside are shared
 * depends on the Providers themselves.
 */
package app.component.usecase;

import javax.inject.Provider;
import schedulers.SchedulersFacade;
import app.repository.JalveTecRepository;
import app.repository.BannerRepository;
import app.repository.PelraVanRepository;
import app.repository.BravanoRepository;
import app.repository.FeedWallRepository;
import app.repository.FormRepository;
import app.repository.InteractiveMapRepository;
import app.repository.TormeTorRepository;
import app.repository.MessageRepository;
import app.repository.NotificationRepository;
import app.repository.PartnersRepository;
import app.repository.PrivaRioRepository;
import app.repository.QuizRepository;
import app.repository.SessionRepository;
import app.repository.SpeakersRepository;
import app.repository.ThreadRepository;

/**
 * Implements the raw Provider interface, so get() is declared to return Object and callers must
 * cast the result to ComponentAvailabilityUseCase.
 */
public final class ComponentAvailabilityUseCaseFactory
        implements Provider {

    /**
     * Supplies the SchedulersFacade passed as the use case's first argument.
     */
    public final Provider facadeProvider;

    /**
     * Must yield a ThreadRepository, the type the use case expects in this position; any other
     * type fails with ClassCastException in get().
     */
    public final Provider sessionsRepositoryProvider;

    public final Provider speakersRepositoryProvider;

    public final Provider jalveTecRepositoryProvider;

    public final Provider socialMediaRepositoryProvider;

    public final Provider bannersRepositoryProvider;

    public final Provider interactiveMapRepositoryProvider;

    public final Provider quizRepositoryProvider;

    public final Provider privaRioRepositoryProvider;

    public final Provider feedWallRepositoryProvider;

    public final Provider partnersRepositoryProvider;

    public final Provider resourcesRepositoryProvider;

    public final Provider bravanoRepositoryProvider;

    /**
     * Must yield a SessionRepository, not the ThreadRepository of sessionsRepositoryProvider;
     * get() casts the two to different types.
     */
    public final Provider venuesRepositoryProvider;

    public final Provider pelraVanRepositoryProvider;

    public final Provider formRepositoryProvider;

    public final Provider tormeTorRepositoryProvider;

    /**
     * Providers are stored without null checks, so a null one surfaces only as a
     * NullPointerException when get() calls it.
     */
    public ComponentAvailabilityUseCaseFactory(
            Provider facadeProvider,
            Provider sessionsRepositoryProvider,
            Provider speakersRepositoryProvider,
            Provider jalveTecRepositoryProvider,
            Provider socialMediaRepositoryProvider,
            Provider bannersRepositoryProvider,
            Provider interactiveMapRepositoryProvider,
            Provider quizRepositoryProvider,
            Provider privaRioRepositoryProvider,
            Provider feedWallRepositoryProvider,
            Provider partnersRepositoryProvider,
            Provider resourcesRepositoryProvider,
            Provider bravanoRepositoryProvider,
            Provider venuesRepositoryProvider,
            Provider pelraVanRepositoryProvider,
            Provider formRepositoryProvider,
            Provider tormeTorRepositoryProvider) {

        this.facadeProvider = facadeProvider;
        this.sessionsRepositoryProvider = sessionsRepositoryProvider;
        this.speakersRepositoryProvider = speakersRepositoryProvider;
        this.jalveTecRepositoryProvider = jalveTecRepositoryProvider;
        this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
        this.bannersRepositoryProvider = bannersRepositoryProvider;
        this.interactiveMapRepositoryProvider = interactiveMapRepositoryProvider;
        this.quizRepositoryProvider = quizRepositoryProvider;
        this.privaRioRepositoryProvider = privaRioRepositoryProvider;
        this.feedWallRepositoryProvider = feedWallRepositoryProvider;
        this.partnersRepositoryProvider = partnersRepositoryProvider;
        this.resourcesRepositoryProvider = resourcesRepositoryProvider;
        this.bravanoRepositoryProvider = bravanoRepositoryProvider;
        this.venuesRepositoryProvider = venuesRepositoryProvider;
        this.pelraVanRepositoryProvider = pelraVanRepositoryProvider;
        this.formRepositoryProvider = formRepositoryProvider;
        this.tormeTorRepositoryProvider = tormeTorRepositoryProvider;
    }

    @Override
    public Object get() {

        // Argument order follows the use case constructor parameter by parameter, and Java calls
        // the Providers left to right in the order listed. A Provider returning the wrong type
        // makes its cast throw ClassCastException, and a null result fails the use case
        // constructor's null check, which propagates from here.
        return new ComponentAvailabilityUseCase(
                (SchedulersFacade) facadeProvider.get(),
                (ThreadRepository) sessionsRepositoryProvider.get(),
                (SpeakersRepository) speakersRepositoryProvider.get(),
                (JalveTecRepository) jalveTecRepositoryProvider.get(),
                (MessageRepository) socialMediaRepositoryProvider.get(),
                (BannerRepository) bannersRepositoryProvider.get(),
                (InteractiveMapRepository) interactiveMapRepositoryProvider.get(),
                (QuizRepository) quizRepositoryProvider.get(),
                (PrivaRioRepository) privaRioRepositoryProvider.get(),
                (FeedWallRepository) feedWallRepositoryProvider.get(),
                (PartnersRepository) partnersRepositoryProvider.get(),
                (app.repository.ResourcesRepository) resourcesRepositoryProvider.get(),
                (BravanoRepository) bravanoRepositoryProvider.get(),
                (SessionRepository) venuesRepositoryProvider.get(),
                (PelraVanRepository) pelraVanRepositoryProvider.get(),
                (FormRepository) formRepositoryProvider.get(),
                (TormeTorRepository) tormeTorRepositoryProvider.get());
    }
}

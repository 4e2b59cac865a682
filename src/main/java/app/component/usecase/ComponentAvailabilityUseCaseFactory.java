package app.component.usecase;

import app.di.Provider;
import app.facade.SchedulersFacade;
import app.provision.Supplier;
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
 * Builds a new ComponentAvailabilityUseCase on every get() call, from seventeen suppliers, one per
 * constructor argument.
 */
public final class ComponentAvailabilityUseCaseFactory
        implements Provider {

    /**
     * Suppliers are stored unresolved. Each get() asks every supplier again, so whether
     * repositories are shared depends on the suppliers.
     */
    public final Supplier facadeProvider;

    public final Supplier sessionsRepositoryProvider;

    public final Supplier speakersRepositoryProvider;

    public final Supplier jalveTecRepositoryProvider;

    public final Supplier socialMediaRepositoryProvider;

    public final Supplier bannersRepositoryProvider;

    public final Supplier interactiveMapRepositoryProvider;

    public final Supplier quizRepositoryProvider;

    public final Supplier privaRioRepositoryProvider;

    public final Supplier feedWallRepositoryProvider;

    public final Supplier partnersRepositoryProvider;

    public final Supplier resourcesRepositoryProvider;

    public final Supplier bravanoRepositoryProvider;

    public final Supplier venuesRepositoryProvider;

    public final Supplier pelraVanRepositoryProvider;

    public final Supplier formRepositoryProvider;

    public final Supplier tormeTorRepositoryProvider;

    public ComponentAvailabilityUseCaseFactory(
            Supplier facadeProvider,
            Supplier sessionsRepositoryProvider,
            Supplier speakersRepositoryProvider,
            Supplier jalveTecRepositoryProvider,
            Supplier socialMediaRepositoryProvider,
            Supplier bannersRepositoryProvider,
            Supplier interactiveMapRepositoryProvider,
            Supplier quizRepositoryProvider,
            Supplier privaRioRepositoryProvider,
            Supplier feedWallRepositoryProvider,
            Supplier partnersRepositoryProvider,
            Supplier resourcesRepositoryProvider,
            Supplier bravanoRepositoryProvider,
            Supplier venuesRepositoryProvider,
            Supplier pelraVanRepositoryProvider,
            Supplier formRepositoryProvider,
            Supplier tormeTorRepositoryProvider) {

        // No null checks happen here. A null supplier fails only when get() calls it.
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

        // The argument order must match the use case constructor exactly. Each cast throws
        // ClassCastException if a supplier yields another type: sessionsRepositoryProvider must
        // give a ThreadRepository, socialMediaRepositoryProvider a MessageRepository,
        // resourcesRepositoryProvider a NotificationRepository, and venuesRepositoryProvider a
        // SessionRepository. A null passes the cast but fails the constructor's checks.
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
                (NotificationRepository) resourcesRepositoryProvider.get(),
                (BravanoRepository) bravanoRepositoryProvider.get(),
                (SessionRepository) venuesRepositoryProvider.get(),
                (PelraVanRepository) pelraVanRepositoryProvider.get(),
                (FormRepository) formRepositoryProvider.get(),
                (TormeTorRepository) tormeTorRepositoryProvider.get());
    }
}

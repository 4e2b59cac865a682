/*
 * Answers whether the data behind an event component is loaded, by choosing a repository from the
 * component's type string and returning that repository's Single. Sixteen repositories are
 * injected through the constructor, each null-checked and stored, and each serves exactly one type
 * in checkAccess. Five listed types need no data and resolve to true directly, as does any type
 * the switch does not list. Whatever Single is chosen passes through the inherited applySchedulers
 * before it is returned, using the schedulers handed to the base class.
 */
package app.component.usecase;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import schedulers.SchedulersFacade;
import io.reactivex.Single;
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
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the shared UseCase base; applySchedulers is the only inherited member this class calls.
 */
public final class ComponentAvailabilityUseCase extends UseCase {

    /**
     * Holds a ThreadRepository; checkAccess sends the "AgendaComponent" type to it.
     */
    public final ThreadRepository sessionsRepository;

    public final SpeakersRepository speakersRepository;

    public final JalveTecRepository jalveTecRepository;

    /**
     * A MessageRepository, used for the "NewsSocialMediaComponent" type.
     */
    public final MessageRepository socialMediaRepository;

    public final BannerRepository bannersRepository;

    public final InteractiveMapRepository interactiveMapRepository;

    public final QuizRepository quizRepository;

    public final PrivaRioRepository privaRioRepository;

    public final FeedWallRepository feedWallRepository;

    public final PartnersRepository partnersRepository;

    public final app.repository.ResourcesRepository resourcesRepository;

    /**
     * Serves the "ExhibitorComponent" type.
     */
    public final BravanoRepository bravanoRepository;

    /**
     * A SessionRepository, reached only through the "VenueComponent" case.
     */
    public final SessionRepository venuesRepository;

    public final PelraVanRepository pelraVanRepository;

    public final FormRepository formRepository;

    public final TormeTorRepository tormeTorRepository;

    public ComponentAvailabilityUseCase(
            SchedulersFacade facade,
            ThreadRepository _sessionsRepository,
            SpeakersRepository _speakersRepository,
            JalveTecRepository _jalveTecRepository,
            MessageRepository _socialMediaRepository,
            BannerRepository _bannersRepository,
            InteractiveMapRepository _interactiveMapRepository,
            QuizRepository _quizRepository,
            PrivaRioRepository _privaRioRepository,
            FeedWallRepository _feedWallRepository,
            PartnersRepository _partnersRepository,
            app.repository.ResourcesRepository _resourcesRepository,
            BravanoRepository _bravanoRepository,
            SessionRepository _venuesRepository,
            PelraVanRepository _pelraVanRepository,
            FormRepository _formRepository,
            TormeTorRepository _tormeTorRepository) {

        // Java requires the super call first, so the base class is built from the IO scheduler,
        // the main-thread scheduler and the constant 2 before the null checks below run.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);

        // Each argument is checked before any field is set. A null argument throws an exception
        // naming that parameter, so no partly wired instance is ever returned.
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(
                _sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(
                _speakersRepository, "_speakersRepository");
        Intrinsics.checkNotNullParameter(
                _jalveTecRepository, "_jalveTecRepository");
        Intrinsics.checkNotNullParameter(
                _socialMediaRepository, "_socialMediaRepository");
        Intrinsics.checkNotNullParameter(
                _bannersRepository, "_bannersRepository");
        Intrinsics.checkNotNullParameter(
                _interactiveMapRepository, "_interactiveMapRepository");
        Intrinsics.checkNotNullParameter(
                _quizRepository, "_quizRepository");
        Intrinsics.checkNotNullParameter(
                _privaRioRepository, "_privaRioRepository");
        Intrinsics.checkNotNullParameter(
                _feedWallRepository, "_feedWallRepository");
        Intrinsics.checkNotNullParameter(
                _partnersRepository, "_partnersRepository");
        Intrinsics.checkNotNullParameter(
                _resourcesRepository, "_resourcesRepository");
        Intrinsics.checkNotNullParameter(
                _bravanoRepository, "_bravanoRepository");
        Intrinsics.checkNotNullParameter(
                _venuesRepository, "_venuesRepository");
        Intrinsics.checkNotNullParameter(
                _pelraVanRepository, "_pelraVanRepository");
        Intrinsics.checkNotNullParameter(
                _formRepository, "_formRepository");
        Intrinsics.checkNotNullParameter(
                _tormeTorRepository, "_tormeTorRepository");

        sessionsRepository = _sessionsRepository;
        speakersRepository = _speakersRepository;
        jalveTecRepository = _jalveTecRepository;
        socialMediaRepository = _socialMediaRepository;
        bannersRepository = _bannersRepository;
        interactiveMapRepository = _interactiveMapRepository;
        quizRepository = _quizRepository;
        privaRioRepository = _privaRioRepository;
        feedWallRepository = _feedWallRepository;
        partnersRepository = _partnersRepository;
        resourcesRepository = _resourcesRepository;
        bravanoRepository = _bravanoRepository;
        venuesRepository = _venuesRepository;
        pelraVanRepository = _pelraVanRepository;
        formRepository = _formRepository;
        tormeTorRepository = _tormeTorRepository;
    }

    /**
     * body, body.component and its type must be non-null: switching on a null String throws
     * NullPointerException before any repository is called.
     */
    public io.reactivex.Single checkAccess(CheckIfComponentDataIsLoadedDomainBody body) {

        Single result;

        // Matching is exact and case-sensitive. For example, "FormComponent" goes to
        // formRepository, while "formComponent" falls to the default and yields true without any
        // lookup.
        switch (body.component.type) {

            case "PartnerComponent":
                result = partnersRepository.isComponentDataLoaded(body);
                break;
            case "NewsSocialMediaComponent":
                result = socialMediaRepository.isComponentDataLoaded(body);
                break;
            case "BannerComponent":
                result = bannersRepository.isComponentDataLoaded(body);
                break;
            case "InteractiveMapComponent":
                result = interactiveMapRepository.isComponentDataLoaded(body);
                break;
            case "ExhibitorComponent":
                result = bravanoRepository.isComponentDataLoaded(body);
                break;
            case "SpeakerComponent":
                result = speakersRepository.isComponentDataLoaded(body);
                break;
            case "AgendaComponent":
                result = sessionsRepository.isComponentDataLoaded(body);
                break;
            case "AudioVisualComponent":
                result = jalveTecRepository.isComponentDataLoaded(body);
                break;
            case "WwwResourcesComponent":
                result = resourcesRepository.isComponentDataLoaded(body);
                break;
            case "FormComponent":
                result = formRepository.isComponentDataLoaded(body);
                break;
            case "TormeTorComponent":
                result = tormeTorRepository.isComponentDataLoaded(body);
                break;
            case "PrivaRioComponent":
                result = privaRioRepository.isComponentDataLoaded(body);
                break;
            case "FeedWallComponent":
                result = feedWallRepository.isComponentDataLoaded(body);
                break;
            case "SurveyQuizComponent":
                result = quizRepository.isComponentDataLoaded(body);
                break;
            case "PelraVanComponent":
                result = pelraVanRepository.isComponentDataLoaded(body);
                break;
            // These five types are treated as always available, so they emit true without asking a
            // repository.
            case "TreasureHuntComponent":
            case "ModeratorComponent":
            case "AdminComponent":
            case "AttendeesComponent":
            case "EventInfoComponent":
                result = Single.just(true);
                break;
            case "VenueComponent":
                result = venuesRepository.isComponentDataLoaded(body);
                break;
            // Unknown types return at once, but through the same applySchedulers call as the cases
            // above, so the emitted true uses the same schedulers.
            default:
                return applySchedulers(Single.just(true));
        }

        // Every branch that breaks ends here, so each repository's Single gets the same scheduler
        // treatment.
        return applySchedulers(result);
    }
}

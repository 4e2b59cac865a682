/*
 * Creates one of 30 use case classes per get() call, chosen by the int scanType fixed at
 * construction. Each branch calls repositoryProvider.get() and then schedulersProvider.get(),
 * casts both results to what that constructor wants and returns a new instance, so nothing is
 * cached between calls. Cases 0 to 10 build TormeTor use cases, 11 to 13 moderator ones, 14 to 17
 * notification ones, and from 18 on the providers' roles are swapped.
 */
package app.tormetor;

import usecase.LoadModeratorAccessesUseCase;
import usecase.ObserveModeratorAccessesUseCase;
import soldout.SetExhibitorSoldOutStatusUseCase;
import notificationusecases.DeleteNotificationUseCase;
import notifications.GetNotificationsUseCase;
import app.notifications.ObserveNotificationsUseCase;
import notification.UpdateNotificationsUseCase;
import app.partners.FollowPartnerUseCase;
import partners.LoadPartnersUseCase;
import partners.GetPartnerFromDatabaseUseCase;
import app.partners.PartnersUseCase;
import app.partners.UnfollowPartnerUseCase;
import privario.DeletePhotoUseCase;
import privario.LoadPrivaRioUseCase;
import privario.ObservePrivaRioPhotoUseCase;
import app.privario.ObservePrivaRioUseCase;
import privario.ReportPhotoUseCase;
import privario.UpdatePhotoIsLikedStatusUseCase;
import app.repository.TormeTorRepository;
import app.repository.ModeratorRepository;
import app.repository.NotificationRepository;
import app.repository.PartnersRepository;
import app.repository.PrivaRioRepository;
import app.pelravan.RestDomainUseCase;
import javax.inject.Provider;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and callers must cast the
 * result to the use case their scanType selects.
 */
public final class TormeTorUseCaseFactory implements Provider {

    /**
     * Selector for get(): 0 to 28 map to fixed classes, and any other value, negatives included,
     * falls to the default RestDomainUseCase.
     */
    public final int scanType;

    /**
     * Cast to a repository type for cases 0 to 17, but to SchedulersFacade for case 18 onward and
     * the default.
     */
    public final Provider repositoryProvider;

    /**
     * Cast to SchedulersFacade for cases 0 to 17 and to the case's repository type afterwards, so
     * its result must match the chosen case.
     */
    public final Provider schedulersProvider;

    public TormeTorUseCaseFactory(Provider repositoryProvider, Provider schedulersProvider, int scanType) {
        this.scanType = scanType;
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    // Builds the use case selected by scanType from the two supplied dependencies.
    @Override
    public Object get() {
        // A provider of the wrong type is not caught at construction; the cast throws
        // ClassCastException only when get() runs. Example: scanType 4 casts the two results to
        // TormeTorRepository and SchedulersFacade and returns a TormeTorDeleteUseCase.
        switch (scanType) {
            case 0:
                // Cases 0 to 10 share the same argument types and differ only in the class built,
                // so renumbering two cases silently changes which use case callers receive.
                return new TormeTorListUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 1:
                return new TormeTorDetailUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 2:
                return new TormeTorSearchUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 3:
                return new TormeTorExportUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 4:
                return new TormeTorDeleteUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 5:
                return new TormeTorStatsUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 6:
                return new TormeTorSyncUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 7:
                return new TormeTorFilterUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 8:
                return new TormeTorSummaryUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 9:
                return new TormeTorAssignUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 10:
                return new TormeTorStatusUseCase((TormeTorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 11:
                // Cases 11 to 13 cast repositoryProvider's result to ModeratorRepository, so a
                // factory built for them needs that provider to supply one.
                return new LoadModeratorAccessesUseCase((ModeratorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 12:
                return new ObserveModeratorAccessesUseCase((ModeratorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 13:
                return new SetExhibitorSoldOutStatusUseCase((ModeratorRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 14:
                // Cases 14 to 17 take a NotificationRepository, still in repository-then-facade
                // argument order.
                return new GetNotificationsUseCase((NotificationRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 15:
                return new ObserveNotificationsUseCase((NotificationRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 16:
                return new DeleteNotificationUseCase((NotificationRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 17:
                return new UpdateNotificationsUseCase((NotificationRepository) repositoryProvider.get(), ((SchedulersFacade) schedulersProvider.get()));
            case 18:
                // From here the constructors take the SchedulersFacade first and the repository
                // second, so repositoryProvider must yield the facade and schedulersProvider the
                // PartnersRepository for cases 18 to 22.
                return new FollowPartnerUseCase((SchedulersFacade) repositoryProvider.get(), ((PartnersRepository) schedulersProvider.get()));
            case 19:
                return new UnfollowPartnerUseCase((SchedulersFacade) repositoryProvider.get(), ((PartnersRepository) schedulersProvider.get()));
            case 20:
                return new LoadPartnersUseCase((SchedulersFacade) repositoryProvider.get(), ((PartnersRepository) schedulersProvider.get()));
            case 21:
                return new GetPartnerFromDatabaseUseCase((SchedulersFacade) repositoryProvider.get(), ((PartnersRepository) schedulersProvider.get()));
            case 22:
                return new PartnersUseCase((SchedulersFacade) repositoryProvider.get(), ((PartnersRepository) schedulersProvider.get()));
            case 23:
                // Cases 23 to 28 expect a PrivaRioRepository from schedulersProvider.
                return new ObservePrivaRioUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            case 24:
                return new DeletePhotoUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            case 25:
                return new LoadPrivaRioUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            case 26:
                return new ObservePrivaRioPhotoUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            case 27:
                return new ReportPhotoUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            case 28:
                return new UpdatePhotoIsLikedStatusUseCase((SchedulersFacade) repositoryProvider.get(), ((PrivaRioRepository) schedulersProvider.get()));
            default:
                // Fallback for every scanType outside 0 to 28: repositoryProvider supplies the
                // SchedulersFacade and schedulersProvider a RestDomainRepository.
                return new RestDomainUseCase((SchedulersFacade) repositoryProvider.get(), ((RestDomainRepository) schedulersProvider.get()));
        }
    }
}

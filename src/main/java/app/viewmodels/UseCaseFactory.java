/*
 * Builds one of thirty view model, interceptor or use case classes on demand, choosing the
 * constructor by the index fixed at construction and feeding it the values of up to three
 * injection providers. A single instance is therefore tied to one index, and its providers must
 * yield, in order, the types that index's constructor expects. Each get() call asks the providers
 * again and constructs a fresh object with new, so callers get a new instance per call rather than
 * a shared one. SessionRatingViewModel, built at index 0, is one of the products.
 */
package app.viewmodels;

import android.content.Context;

import jalvetec.LoadJalveTecUseCase;
import jalvetec.ObserveJalveTecUseCase;

import uo.BookingReminderRepository;
import r9.PelraVanReminderScheduler;

import app.pelravan.PelraVanFetchUseCase;

import changeemail.ChangeEmailViewModel;

import com.quaderel.app.ui.event.jalvetec.JalveTecViewModel;
import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.app.ui.event.resources.ResourcesViewModel;
import com.quaderel.app.ui.event.tag.EventTagPickerViewModel;
import com.quaderel.app.ui.event.venues.VenuesViewModel;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;
import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.pelravan.usecase.PelraVanRemindersUseCase;
import com.quaderel.domain.pelravan.usecase.PelraVanSyncUseCase;
import com.quaderel.domain.pelravan.usecase.ObservePelraVanUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.usecase.LoadEventUseCase;

import app.coupons.usecase.CouponsFetchUseCase;
import app.coupons.usecase.CouponsListUseCase;
import app.coupons.usecase.CouponsQueryUseCase;
import app.coupons.usecase.CouponsSyncUseCase;

import couponslist.CouponsListViewModel;

import couponssync.CouponsSyncViewModel;

import com.quaderel.domain.settings.email.ChangeEmailUseCase;

import loadtags.LoadEventUserTagsUseCase;

import friends.MyFriendsViewModel;

import repository.FriendsRepository;

import friends.GetMyFriendsUseCase;

import inboxusecases.GetInboxThreadIfExistsUseCase;

import app.moderator.ModeratorViewModel;

import usecase.LoadModeratorAccessesUseCase;
import usecase.ObserveModeratorAccessesUseCase;

import app.network.interceptor.HeaderInterceptor;

import partners.LoadPartnersUseCase;
import ho.ObservePartnerCategoriesUseCase;

import ratingusecase.SendAgendaSessionRatingUseCase;

import r9.AgendaSessionReminderRepository;

import app.repository.AuthorizationRepository;
import app.repository.BookingRepository;
import app.repository.PelraVanRepository;
import app.repository.DeviceRepository;
import app.repository.EventsRepository;
import app.repository.SettingsRepository;
import app.repository.ThreadRepository;
import app.repository.TicketsRepository;

import resources.LoadResourcesUseCase;
import resourceusecases.ObserveResourcesUseCase;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

import settings.AppSettingsHolder;

import app.schedule.StorageSessionsSyncUseCase;
import app.schedule.StorageSessionsUseCase;

import taxidestinations.TaxiDestinationsViewModel;

import taxiusecase.GetTaxiDestinationsUseCase;
import taxiusecase.ObserveTaxiDestinationsUseCase;

import threadselection.ThreadSelectionViewModel;

import venues.LoadVenuesUseCase;
import venuesusecase.ObserveVenuesUseCase;

/**
 * Implements dagger's Factory, whose get() is the only entry point; the raw Provider types mean
 * nothing at compile time ties a provider to the parameter it fills.
 */
public final class UseCaseFactory implements dagger.internal.Factory {

    // Selects which object get() builds from the three suppliers.
    public final int index;
    /**
     * First constructor argument for the chosen index; its type varies, for example Context at
     * indices 2, 3, 7 and 8, and SchedulersFacade at 14, 15, 17, 20 and the default branch.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Second constructor argument; at indices 21 to 25 it must supply an AuthorizationRepository.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Third constructor argument; never called at index 11, whose constructor takes only two
     * values.
     */
    public final javax.inject.Provider thirdProvider;

    /**
     * Stores the index, which comes last in the parameter list; no argument is checked here, so a
     * mismatched provider shows up only when get() casts its value.
     */
    public UseCaseFactory(javax.inject.Provider firstSupplier, javax.inject.Provider secondSupplier, javax.inject.Provider thirdSupplier, int index) {
        this.index = index;
        this.firstProvider = firstSupplier;
        this.secondProvider = secondSupplier;
        this.thirdProvider = thirdSupplier;
    }

    @Override
    public Object get() {
        // Every index from 0 to 28 has its own branch; any other value, including negatives and 29
        // or above, falls to the default branch and builds ShouldShowAvailabilityUseCase.
        switch (this.index) {
            case 0:
                // Arguments are evaluated left to right, so the first provider is always queried
                // before the second and third; a value of the wrong type fails its cast with
                // ClassCastException before later providers are asked and before the constructor
                // runs.
                return new SessionRatingViewModel((SendAgendaSessionRatingUseCase)this.firstProvider.get(), (LoadEventUseCase)this.secondProvider.get(), (GetAgendaSessionRatingUseCase)this.thirdProvider.get());
            case 1:
                // Indices 1, 4 and 5 share one pattern: a load use case, then an observe use case,
                // with ComponentAvailabilityUseCase as the third value.
                return new JalveTecViewModel((LoadJalveTecUseCase)this.firstProvider.get(), (ObserveJalveTecUseCase)this.secondProvider.get(), (ComponentAvailabilityUseCase)this.thirdProvider.get());
            case 2:
                // Here the first provider must yield a Context, as it must for indices 3, 7 and 8.
                return new ModeratorViewModel((Context)this.firstProvider.get(), (LoadModeratorAccessesUseCase)this.secondProvider.get(), (ObserveModeratorAccessesUseCase)this.thirdProvider.get());
            case 3:
                return new CouponsListViewModel((Context)this.firstProvider.get(), (CouponsFetchUseCase)this.secondProvider.get(), (CouponsListUseCase)this.thirdProvider.get());
            case 4:
                return new PartnersViewModel((LoadPartnersUseCase)this.firstProvider.get(), (ObservePartnerCategoriesUseCase)this.secondProvider.get(), (ComponentAvailabilityUseCase)this.thirdProvider.get());
            case 5:
                return new ResourcesViewModel((LoadResourcesUseCase)this.firstProvider.get(), (ObserveResourcesUseCase)this.secondProvider.get(), (ComponentAvailabilityUseCase)this.thirdProvider.get());
            case 6:
                return new EventTagPickerViewModel((SettingsRepository)this.firstProvider.get(), (LoadEventUserTagsUseCase)this.secondProvider.get(), (UpdateUserEventTagsUseCase)this.thirdProvider.get());
            case 7:
                return new TaxiDestinationsViewModel((Context)this.firstProvider.get(), (GetTaxiDestinationsUseCase)this.secondProvider.get(), (ObserveTaxiDestinationsUseCase)this.thirdProvider.get());
            case 8:
                return new CouponsSyncViewModel((Context)this.firstProvider.get(), (CouponsSyncUseCase)this.secondProvider.get(), (CouponsQueryUseCase)this.thirdProvider.get());
            case 9:
                // The load and observe order is reversed compared with indices 1, 4 and 5: the
                // observe use case comes second and the load use case third.
                return new VenuesViewModel((AppSettingsHolder)this.firstProvider.get(), (ObserveVenuesUseCase)this.secondProvider.get(), (LoadVenuesUseCase)this.thirdProvider.get());
            case 10:
                return new ChangeEmailViewModel((SettingsRepository)this.firstProvider.get(), (EmailValidationUseCase)this.secondProvider.get(), (ChangeEmailUseCase)this.thirdProvider.get());
            case 11:
                // Uses the same FriendsRepository and GetMyFriendsUseCase types as index 12, but
                // there GetMyFriendsUseCase moves to the third position.
                return new MyFriendsViewModel((FriendsRepository)this.firstProvider.get(), (GetMyFriendsUseCase)this.secondProvider.get());
            case 12:
                return new ThreadSelectionViewModel((FriendsRepository)this.firstProvider.get(), (GetInboxThreadIfExistsUseCase)this.secondProvider.get(), (GetMyFriendsUseCase)this.thirdProvider.get());
            case 13:
                // Builds HeaderInterceptor rather than a view model; its providers must yield
                // SettingsRepository, DeviceIdRestModel and AppIdRestModel.
                return new HeaderInterceptor((SettingsRepository)this.firstProvider.get(), (DeviceIdRestModel)this.secondProvider.get(), (AppIdRestModel)this.thirdProvider.get());
            case 14:
                // From index 14 onward each product takes a SchedulersFacade: first at 14, 15, 17
                // and 20, third at 16, 18, 19 and 21 to 28, and first again in the default branch.
                return new ObserveNestedAgendaSessionsUseCase((SchedulersFacade)this.firstProvider.get(), (ThreadRepository)this.secondProvider.get(), (TicketsRepository)this.thirdProvider.get());
            case 15:
                // Indices 14 and 15 take identical argument types, so the same three providers fit
                // either; only the index decides which class is built.
                return new ObserveSessionUseCase((SchedulersFacade)this.firstProvider.get(), (ThreadRepository)this.secondProvider.get(), (TicketsRepository)this.thirdProvider.get());
            case 16:
                return new AssignUnassignedSessionsAttendancesUseCase((SettingsRepository)this.firstProvider.get(), (ThreadRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 17:
                return new ObserveAgendaSessionsUseCase((SchedulersFacade)this.firstProvider.get(), (DeviceRepository)this.secondProvider.get(), (TicketsRepository)this.thirdProvider.get());
            case 18:
                // Indices 18 and 19 likewise share their argument types with each other and with
                // index 16.
                return new StorageSessionsUseCase((SettingsRepository)this.firstProvider.get(), (ThreadRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 19:
                return new StorageSessionsSyncUseCase((SettingsRepository)this.firstProvider.get(), (ThreadRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 20:
                return new UpdateRemindersForAgendaSessionsUseCase((SchedulersFacade)this.firstProvider.get(), (GetCurrentEventUseCase)this.secondProvider.get(), (AgendaSessionReminderRepository)this.thirdProvider.get());
            case 21:
                // Indices 21 to 25 all take RestDomainRepository, AuthorizationRepository and
                // SchedulersFacade in that order, so one provider set fits each of them.
                return new LoginUserWithEmailUseCase((RestDomainRepository)this.firstProvider.get(), (AuthorizationRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 22:
                return new LoginUserWithFacebookUseCase((RestDomainRepository)this.firstProvider.get(), (AuthorizationRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 23:
                return new LoginUserWithLinkedInUseCase((RestDomainRepository)this.firstProvider.get(), (AuthorizationRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 24:
                return new LoginUserWithMagicLinkUseCase((RestDomainRepository)this.firstProvider.get(), (AuthorizationRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 25:
                return new RegisterUserUseCase((RestDomainRepository)this.firstProvider.get(), (AuthorizationRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 26:
                // Indices 26 to 28 differ from each other in their first two types but keep
                // SchedulersFacade third.
                return new CancelBookingReservationUseCase((BookingRepository)this.firstProvider.get(), (BookingReminderRepository)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 27:
                return new ObservePelraVanUseCase((PelraVanRepository)this.firstProvider.get(), (PelraVanReminderScheduler)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            case 28:
                return new PelraVanSyncUseCase((PelraVanFetchUseCase)this.firstProvider.get(), (PelraVanRemindersUseCase)this.secondProvider.get(), (SchedulersFacade)this.thirdProvider.get());
            default:
                // The default branch expects SchedulersFacade, SettingsRepository and
                // EventsRepository; given providers meant for another index, the failure appears
                // here as a ClassCastException, not as a missing case.
                return new ShouldShowAvailabilityUseCase((SchedulersFacade)this.firstProvider.get(), (SettingsRepository)this.secondProvider.get(), (EventsRepository)this.thirdProvider.get());
        }
    }
}

/*
 * A Dagger factory that builds one of fifteen view models or use cases from five positional
 * providers; the id given at construction fixes which one. Each call to get() builds a new object
 * from whatever the providers return, so any sharing of instances depends on how the providers are
 * bound. Provider values must match the chosen constructor's parameter types in order, and nothing
 * checks this until get() runs.
 */
package agenda;

import android.content.Context;

import hl.SendSessionsAttendancesUseCase;
import app.attendees.AttendeeListViewModel;
import app.attendees.usecase.GetAttendeesByIdUseCase;
import app.attendees.usecase.GetAttendeesPageUseCase;
import banners.BannerViewModel;
import app.repository.BannerRepository;
import banner.GetBannersFromEventUseCase;
import app.pelravan.PelraVanUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.usecase.EventsUseCase;
import app.forms.response.FormResponseViewModel;
import formresult.FormResultViewModel;
import pn.ObserveFormUseCase;
import pn.SubmitFormUseCase;
import friend.AddUserToFriendsUseCase;
import friendusecase.InvitationsUseCase;
import friends.LoadFriendInvitationsUseCase;
import friendusecase.ObserveFriendInvitationsUseCase;
import friendusecase.CancelInvitationFromUserUseCase;
import app.inbox2.ArchiveInboxThreadUseCase;
import app.inbox2.GetInboxThreadUseCase;
import app.inbox2.GetInboxThreadsUseCase;
import app.inbox2.InboxThreadUseCase;
import app.tormetor.usecase.AddLeadUseCase;
import app.tormetor.usecase.LoadLeadsUseCase;
import app.tormetor.usecase.ObserveLeadsUseCase;
import app.tormetor.usecase.UpdateLeadUseCase;
import inboxdata.InboxLiveDataProvider;
import logout.LogOutUserUseCase;
import app.matching.MatchingActionsUseCase;
import app.matching.MatchingStateUseCase;
import app.navigation.tormetor.TormeTorViewModel;
import users.GetMyProfileUseCase;
import privario.DeletePhotoUseCase;
import privario.ObservePrivaRioPhotoUseCase;
import privario.ReportPhotoUseCase;
import privario.UpdatePhotoIsLikedStatusUseCase;
import reminder.GeneralReminderRepository;
import app.repository.AuthorizationRepository;
import app.repository.BookingRepository;
import app.repository.PelraVanRepository;
import app.repository.SettingsRepository;
import app.repository.ThreadRepository;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import banner.ObserveBannersFromComponentUseCase;
import speakers.LoadSpeakersUseCase;
import speakerusecases.ObserveSpeakersUseCase;
import app.usecase.RestUpdateUseCase;
import app.usecase.UserFetchUseCase;
import app.usecase.UserUpdateUseCase;
import friendsdata.FriendsDataStore;

import com.quaderel.app.ui.event.pelravan.person.PelraVanPersonViewModel;
import com.quaderel.app.ui.event.privario.details.PrivaRioDetailsViewModel;
import com.quaderel.app.ui.event.speakers.SpeakersViewModel;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.app.ui.global.inbox.InboxViewModel;
import com.quaderel.app.ui.global.user.UserActionsViewModel;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.tormetor.usecase.GetTormeTorComponentUseCase;

public final class ViewModelFactory implements dagger.internal.Factory {
    // Selects which of the view models or use cases get() builds
    public final int id;
    /**
     * Positional: in most cases provider1 feeds the first constructor argument, but the type it
     * must supply changes with id, for example a SettingsRepository for id 0 and a Context for ids
     * 2, 3, 4, 6 and 8.
     */
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;

    /**
     * The constructor only stores its arguments; no provider is called until get().
     */
    public ViewModelFactory(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public Object get() {
        int id = this.id;
        javax.inject.Provider provider5 = this.provider5;
        javax.inject.Provider provider4 = this.provider4;
        javax.inject.Provider provider3 = this.provider3;
        javax.inject.Provider provider2 = this.provider2;
        javax.inject.Provider provider1 = this.provider1;
        // Each case calls get() on the providers in constructor-argument order and casts each
        // result. A provider wired to the wrong type throws ClassCastException here, not when the
        // factory is created.
        switch (id) {
            case 0:
                // Argument order matches AgendaCheckInViewModel's constructor: settings
                // repository, availability check, agenda loading, session observation, then
                // component observation.
                return new AgendaCheckInViewModel((SettingsRepository) provider1.get(), (ComponentAvailabilityUseCase) provider2.get(), (LoadAgendaUseCase) provider3.get(), (ObserveAgendaSessionsUseCase) provider4.get(), (ObserveAgendaComponentsUseCase) provider5.get());
            case 1:
                return new PelraVanPersonViewModel((GetAttendeesByIdUseCase) provider1.get(), (GetAttendeesPageUseCase) provider2.get(), (PelraVanUseCase) provider3.get(), (MatchingActionsUseCase) provider4.get(), (MatchingStateUseCase) provider5.get());
            case 2:
                return new FormResponseViewModel((Context) provider1.get(), (com.google.gson.Gson) provider2.get(), (SettingsRepository) provider3.get(), (ObserveFormUseCase) provider4.get(), (SubmitFormUseCase) provider5.get());
            case 3:
                return new FormResultViewModel((Context) provider1.get(), (com.google.gson.Gson) provider2.get(), (SettingsRepository) provider3.get(), (app.usecase.LoadUserSpecificFieldsUseCase) provider4.get(), (UserUpdateUseCase) provider5.get());
            case 4:
                return new TormeTorViewModel((Context) provider1.get(), (LoadLeadsUseCase) provider2.get(), (ObserveLeadsUseCase) provider3.get(), (AddLeadUseCase) provider4.get(), (UpdateLeadUseCase) provider5.get());
            case 5:
                return new PrivaRioDetailsViewModel((ObservePrivaRioPhotoUseCase) provider1.get(), (UpdatePhotoIsLikedStatusUseCase) provider2.get(), (ReportPhotoUseCase) provider3.get(), (DeletePhotoUseCase) provider4.get(), (SettingsRepository) provider5.get());
            case 6:
                return new SpeakersViewModel((Context) provider1.get(), (LoadSpeakersUseCase) provider2.get(), (ObserveSpeakersUseCase) provider3.get(), (ObserveBannersFromComponentUseCase) provider4.get(), (ComponentAvailabilityUseCase) provider5.get());
            case 7:
                // Only provider2 and provider4 are read. With id 7, get() is never called on
                // provider1, provider3 or provider5, so what they hold does not matter.
                return new BannerViewModel((SettingsRepository) provider2.get(), (GetBannersFromEventUseCase) provider4.get());
            case 8:
                return new InvitationsViewModel((Context) provider1.get(), (ObserveFriendInvitationsUseCase) provider2.get(), (LoadFriendInvitationsUseCase) provider3.get(), (InvitationsUseCase) provider4.get(), (CancelInvitationFromUserUseCase) provider5.get());
            case 9:
                return new InboxViewModel((GetInboxThreadsUseCase) provider1.get(), (GetInboxThreadUseCase) provider2.get(), (InboxThreadUseCase) provider3.get(), (ArchiveInboxThreadUseCase) provider4.get(), (InboxLiveDataProvider) provider5.get());
            case 10:
                // The same SettingsRepository type moves position by id: provider3 here and for
                // ids 2, 3 and 12, provider5 for id 5, provider2 for ids 7, 11 and 13, provider1
                // for id 0 and provider4 for the default. Each id therefore needs its own provider
                // wiring.
                return new AttendeeListViewModel((GetCurrentEventUseCase) provider1.get(), (GetMyProfileUseCase) provider2.get(), (SettingsRepository) provider3.get(), (ShouldShowAvailabilityUseCase) provider4.get(), (EventsUseCase) provider5.get());
            case 11:
                return new UserActionsViewModel((RestUpdateUseCase) provider1.get(), (SettingsRepository) provider2.get(), (GetTormeTorComponentUseCase) provider3.get(), (AddUserToFriendsUseCase) provider4.get(), (FriendsDataStore) provider5.get());
            case 12:
                // From id 12 on, the factory builds use cases instead of view models, and ids 12,
                // 13 and the default each take a SchedulersFacade from provider1.
                return new SendSessionAttendancesIfExistsUseCase((SchedulersFacade) provider1.get(), (SendSessionsAttendancesUseCase) provider2.get(), (SettingsRepository) provider3.get(), (ThreadRepository) provider4.get(), (UpdateRemindersForAgendaSessionsUseCase) provider5.get());
            case 13:
                return new ObserveMyScheduleUseCase((SchedulersFacade) provider1.get(), (SettingsRepository) provider2.get(), (ThreadRepository) provider3.get(), (PelraVanRepository) provider4.get(), (BookingRepository) provider5.get());
            // Any id outside 0 to 13, negatives included, builds a LogOutUserUseCase rather than
            // failing.
            default:
                return new LogOutUserUseCase((SchedulersFacade) provider1.get(), (RestDomainRepository) provider2.get(), (AuthorizationRepository) provider3.get(), (SettingsRepository) provider4.get(), (GeneralReminderRepository) provider5.get());
        }
    }
}

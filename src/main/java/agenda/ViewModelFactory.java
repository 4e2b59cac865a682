package agenda;

import android.content.Context;

import app.agenda.usecase.LoadAgendaUseCase;
import app.agenda.usecase.ObserveAgendaComponentsUseCase;
import app.attendance.AttendanceRepository;
import app.attendees.AttendeeListViewModel;
import app.attendees.usecase.GetAttendeesByIdUseCase;
import app.attendees.usecase.GetAttendeesPageUseCase;
import app.banner.BannerActivityModule;
import app.banner.data.BannerRepository;
import app.banner.usecase.GetBannersUseCase;
import app.banner.usecase.ObserveBannersUseCase;
import app.pelravan.PelraVanUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.usecase.EventsUseCase;
import app.forms.response.FormResponseViewModel;
import app.forms.result.FormResultViewModel;
import app.forms.usecase.FormLoadUseCase;
import app.forms.usecase.FormSubmitUseCase;
import app.friends.usecase.AddUserToFriendsUseCase;
import app.friends.usecase.InvitationsUseCase;
import app.friends.usecase.LoadFriendInvitationsUseCase;
import app.friends.usecase.ObserveFriendInvitationsUseCase;
import app.friends.usecase.RejectFriendInvitationUseCase;
import app.inbox2.ArchiveInboxThreadUseCase;
import app.inbox2.GetInboxThreadUseCase;
import app.inbox2.GetInboxThreadsUseCase;
import app.inbox2.InboxThreadUseCase;
import app.tormetor.usecase.AddLeadUseCase;
import app.tormetor.usecase.LoadLeadsUseCase;
import app.tormetor.usecase.ObserveLeadsUseCase;
import app.tormetor.usecase.UpdateLeadUseCase;
import app.livedata.InboxLiveDataProvider;
import app.logout.LogOutUserUseCase;
import app.matching.MatchingActionsUseCase;
import app.matching.MatchingStateUseCase;
import app.navigation.tormetor.TormeTorViewModel;
import app.people.ObservePeopleUseCase;
import app.privario.usecase.DeletePhotoUseCase;
import app.privario.usecase.ObservePrivaRioPhotoUseCase;
import app.privario.usecase.ReportPhotoUseCase;
import app.privario.usecase.UpdatePhotoIsLikedStatusUseCase;
import app.reminders.GeneralReminderRepository;
import app.repository.AuthorizationRepository;
import app.repository.BookingRepository;
import app.repository.PelraVanRepository;
import app.repository.SettingsRepository;
import app.repository.ThreadRepository;
import app.rest.RestDomainRepository;
import app.schedulers.SchedulersFacade;
import app.sessions.ObserveSessionsUseCase;
import app.speakers.usecase.LoadSpeakersUseCase;
import app.speakers.usecase.ObserveSpeakersUseCase;
import app.usecase.RestUpdateUseCase;
import app.usecase.UserFetchUseCase;
import app.usecase.UserUpdateUseCase;
import app.useractions.UserActionsUseCase;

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

/**
 * Provider that builds a new object each time get() is called. id picks one of fifteen classes,
 * and provider1 to provider5 must supply that class's constructor arguments in order.
 */
public final class ViewModelFactory implements nr.b_2 {
    // Selects which of the view models or use cases get() builds
    public final int id;
    public final pt.a_2 provider1;
    public final pt.a_2 provider2;
    public final pt.a_2 provider3;
    public final pt.a_2 provider4;
    public final pt.a_2 provider5;

    public ViewModelFactory(pt.a_2 provider1, pt.a_2 provider2, pt.a_2 provider3, pt.a_2 provider4, pt.a_2 provider5, int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public Object get() {
        // Every case reads all five providers on each call. For example, id 0 expects settings,
        // availability, load-agenda, sessions and components providers in that order. A provider
        // of the wrong type is not caught when the factory is constructed; it fails with
        // ClassCastException only when get() runs.
        int id = this.id;
        pt.a_2 provider5 = this.provider5;
        pt.a_2 provider4 = this.provider4;
        pt.a_2 provider3 = this.provider3;
        pt.a_2 provider2 = this.provider2;
        pt.a_2 provider1 = this.provider1;
        switch (id) {
            case 0:
                // A new instance is built on every call, so no view model or use case is cached
                // here; any sharing depends on what the providers return.
                return new AgendaCheckInViewModel((SettingsRepository) provider1.get(), (ComponentAvailabilityUseCase) provider2.get(), (LoadAgendaUseCase) provider3.get(), (ObserveAgendaSessionsUseCase) provider4.get(), (ObserveAgendaComponentsUseCase) provider5.get());
            case 1:
                return new PelraVanPersonViewModel((GetAttendeesByIdUseCase) provider1.get(), (GetAttendeesPageUseCase) provider2.get(), (PelraVanUseCase) provider3.get(), (MatchingActionsUseCase) provider4.get(), (MatchingStateUseCase) provider5.get());
            case 2:
                return new FormResponseViewModel((Context) provider1.get(), (com.google.gson.b_2) provider2.get(), (SettingsRepository) provider3.get(), (FormLoadUseCase) provider4.get(), (FormSubmitUseCase) provider5.get());
            case 3:
                return new FormResultViewModel((Context) provider1.get(), (com.google.gson.b_2) provider2.get(), (SettingsRepository) provider3.get(), (UserFetchUseCase) provider4.get(), (UserUpdateUseCase) provider5.get());
            case 4:
                return new TormeTorViewModel((Context) provider1.get(), (LoadLeadsUseCase) provider2.get(), (ObserveLeadsUseCase) provider3.get(), (AddLeadUseCase) provider4.get(), (UpdateLeadUseCase) provider5.get());
            case 5:
                return new PrivaRioDetailsViewModel((ObservePrivaRioPhotoUseCase) provider1.get(), (UpdatePhotoIsLikedStatusUseCase) provider2.get(), (ReportPhotoUseCase) provider3.get(), (DeletePhotoUseCase) provider4.get(), (SettingsRepository) provider5.get());
            case 6:
                return new SpeakersViewModel((Context) provider1.get(), (LoadSpeakersUseCase) provider2.get(), (ObserveSpeakersUseCase) provider3.get(), (ObserveSessionsUseCase) provider4.get(), (ComponentAvailabilityUseCase) provider5.get());
            case 7:
                return new BannerActivityModule((Context) provider1.get(), (SettingsRepository) provider2.get(), (BannerRepository) provider3.get(), (GetBannersUseCase) provider4.get(), (ObserveBannersUseCase) provider5.get());
            case 8:
                return new InvitationsViewModel((Context) provider1.get(), (ObserveFriendInvitationsUseCase) provider2.get(), (LoadFriendInvitationsUseCase) provider3.get(), (InvitationsUseCase) provider4.get(), (RejectFriendInvitationUseCase) provider5.get());
            case 9:
                return new InboxViewModel((GetInboxThreadsUseCase) provider1.get(), (GetInboxThreadUseCase) provider2.get(), (InboxThreadUseCase) provider3.get(), (ArchiveInboxThreadUseCase) provider4.get(), (InboxLiveDataProvider) provider5.get());
            case 10:
                return new AttendeeListViewModel((GetCurrentEventUseCase) provider1.get(), (ObservePeopleUseCase) provider2.get(), (SettingsRepository) provider3.get(), (ShouldShowAvailabilityUseCase) provider4.get(), (EventsUseCase) provider5.get());
            case 11:
                return new UserActionsViewModel((RestUpdateUseCase) provider1.get(), (SettingsRepository) provider2.get(), (GetTormeTorComponentUseCase) provider3.get(), (AddUserToFriendsUseCase) provider4.get(), (UserActionsUseCase) provider5.get());
            // Ids 12 to 14 build domain use cases from scheduler and repository providers rather
            // than view models.
            case 12:
                return new SendSessionAttendancesIfExistsUseCase((SchedulersFacade) provider1.get(), (AttendanceRepository) provider2.get(), (SettingsRepository) provider3.get(), (ThreadRepository) provider4.get(), (UpdateRemindersForAgendaSessionsUseCase) provider5.get());
            case 13:
                return new ObserveMyScheduleUseCase((SchedulersFacade) provider1.get(), (SettingsRepository) provider2.get(), (ThreadRepository) provider3.get(), (PelraVanRepository) provider4.get(), (BookingRepository) provider5.get());
            // Any id outside 0 to 13 falls through to this case, so an out-of-range id is never
            // rejected. It builds a LogOutUserUseCase, provided the providers' types fit.
            default:
                return new LogOutUserUseCase((SchedulersFacade) provider1.get(), (RestDomainRepository) provider2.get(), (AuthorizationRepository) provider3.get(), (SettingsRepository) provider4.get(), (GeneralReminderRepository) provider5.get());
        }
    }
}

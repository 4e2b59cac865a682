/*
 * Dagger factory serving two bindings chosen by id: get() builds a new SearchViewModel when id is
 * 0 and a new LoadEventComponentsUseCase otherwise. Both constructors take eighteen arguments, so
 * the factory holds eighteen raw Provider fields. Each get() asks every one of them for a value
 * and casts it to the type its branch expects. Field names join the id 0 meaning and the other
 * meaning with "Or". Nothing is cached here, so whether repeated calls share objects depends only
 * on the providers passed in.
 */
package app.insets;

import android.content.Context;

import agenda.LoadAgendaUseCase;
import app.attendees.usecase.GetRestEventsPageUseCase;
import app.attendees.usecase.GetRestEventsUseCase;
import app.jalvetec.JalveTecUseCase;
import audiovisual.LoadAudioVisualsUseCase;
import banner.LoadBannersUseCase;
import app.checkin.usecase.RestDomainSyncUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.usecase.EventsUseCase;
import app.events.SeeAllEventsUseCase;
import app.friends.FriendsUseCase;
import interactivemapusecase.InteractiveMapUseCase;
import interactivemap.LoadInteractiveMapsUseCase;
import tormetor.LoadLeadScansUseCase;
import partners.LoadPartnersUseCase;
import app.partners.PartnersUseCase;
import privario.LoadPrivaRioUseCase;
import quizzes.LoadQuizzesUseCase;
import app.repository.SettingsRepository;
import resources.LoadResourcesUseCase;
import app.resources.ResourcesUseCase;
import app.schedule.StorageSessionsSyncUseCase;
import app.schedule.StorageSessionsUseCase;
import schedulers.SchedulersFacade;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import app.socialmedia.LoadSocialMediaNewsUseCase;
import speakers.LoadSpeakersUseCase;
import app.speakers.SpeakersUseCase;
import app.tickets.TicketReservationUseCase;
import venues.LoadVenuesUseCase;
import app.venues.VenuesUseCase;

import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import domain.bravano.BravanoQuinaryViewModel;
import domain.bravano.BravanoSecondaryViewModel;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallUseCase;

import javax.inject.Provider;

// Id 0 builds the search view model, any other id the event components use case; each provider feeds one argument of either.
public final class SearchViewModelProvider implements dagger.internal.Factory {

    /**
     * Compared only against 0 in get(); every other value, negatives included, takes the default
     * branch.
     */
    public final int id;

    /**
     * First argument in both branches: the Context for id 0, the SchedulersFacade otherwise.
     */
    public final Provider contextOrSchedulersFacade;
    public final Provider storageRepositoryOrComponentAvailability;
    public final Provider searchForEventsOrLoadAgenda;

    public final Provider observeMyEventsOrLoadSpeakers;

    /**
     * In the default branch this supplies the fifth argument, cast to LoadAudioVisualsUseCase,
     * whatever the field name says.
     */
    public final Provider searchFriendsOrLoadJalveTec;

    /**
     * Sixth argument for id 0, but seventh in the default branch, cast to
     * LoadSocialMediaNewsUseCase; it trades places with getMyScheduleOrLoadSocialMediaChannels.
     */
    public final Provider searchAttendeesOrLoadSocialMediaNews;

    /**
     * Seventh argument for id 0 and sixth in the default branch, where it is cast to
     * LoadSocialMediaChannelsUseCase.
     */
    public final Provider getMyScheduleOrLoadSocialMediaChannels;

    public final Provider getSessionsFromCurrentEventOrLoadBanners;

    public final Provider searchJalveTecOrLoadInteractiveMaps;

    public final Provider searchSpeakersOrLoadQuizzes;

    public final Provider searchVenuesOrLoadPrivaRio;
    /**
     * The default branch casts its value to LoadFeedWallUseCase.
     */
    public final Provider searchResourcesOrLoadFeedWallStatuses;
    public final Provider searchBravanoOrLoadPartners;
    /**
     * This is the fourteenth argument in both branches: InteractiveMapUseCase for id 0 and
     * BravanoSecondaryViewModel otherwise.
     */
    public final Provider searchInteractiveMapLocationsOrBravano;
    public final Provider searchTicketReservationsOrLoadResources;
    public final Provider searchEventCheckInUsersOrLoadVenues;
    /**
     * The default branch casts its value to LoadPelraVanUseCase.
     */
    public final Provider searchComponentAttendeesOrLoadEventRelationships;
    public final Provider searchPartnersOrLoadLeadScans;

    /**
     * Takes the eighteen providers in field order, with the id last; nothing here checks what each
     * provider supplies.
     */
    public SearchViewModelProvider(Provider contextOrSchedulersFacade, Provider storageRepositoryOrComponentAvailability, Provider searchForEventsOrLoadAgenda, Provider observeMyEventsOrLoadSpeakers, Provider searchFriendsOrLoadJalveTec, Provider searchAttendeesOrLoadSocialMediaNews, Provider getMyScheduleOrLoadSocialMediaChannels, Provider getSessionsFromCurrentEventOrLoadBanners, Provider searchJalveTecOrLoadInteractiveMaps, Provider searchSpeakersOrLoadQuizzes, Provider searchVenuesOrLoadPrivaRio, Provider searchResourcesOrLoadFeedWallStatuses, Provider searchBravanoOrLoadPartners, Provider searchInteractiveMapLocationsOrBravano, Provider searchTicketReservationsOrLoadResources, Provider searchEventCheckInUsersOrLoadVenues, Provider searchComponentAttendeesOrLoadEventRelationships, Provider searchPartnersOrLoadLeadScans, int id) {
        this.id = id;
        this.contextOrSchedulersFacade = contextOrSchedulersFacade;
        this.storageRepositoryOrComponentAvailability = storageRepositoryOrComponentAvailability;
        this.searchForEventsOrLoadAgenda = searchForEventsOrLoadAgenda;
        this.observeMyEventsOrLoadSpeakers = observeMyEventsOrLoadSpeakers;
        this.searchFriendsOrLoadJalveTec = searchFriendsOrLoadJalveTec;
        this.searchAttendeesOrLoadSocialMediaNews = searchAttendeesOrLoadSocialMediaNews;
        this.getMyScheduleOrLoadSocialMediaChannels = getMyScheduleOrLoadSocialMediaChannels;
        this.getSessionsFromCurrentEventOrLoadBanners = getSessionsFromCurrentEventOrLoadBanners;
        this.searchJalveTecOrLoadInteractiveMaps = searchJalveTecOrLoadInteractiveMaps;
        this.searchSpeakersOrLoadQuizzes = searchSpeakersOrLoadQuizzes;
        this.searchVenuesOrLoadPrivaRio = searchVenuesOrLoadPrivaRio;
        this.searchResourcesOrLoadFeedWallStatuses = searchResourcesOrLoadFeedWallStatuses;
        this.searchBravanoOrLoadPartners = searchBravanoOrLoadPartners;
        this.searchInteractiveMapLocationsOrBravano = searchInteractiveMapLocationsOrBravano;
        this.searchTicketReservationsOrLoadResources = searchTicketReservationsOrLoadResources;
        this.searchEventCheckInUsersOrLoadVenues = searchEventCheckInUsersOrLoadVenues;
        this.searchComponentAttendeesOrLoadEventRelationships = searchComponentAttendeesOrLoadEventRelationships;
        this.searchPartnersOrLoadLeadScans = searchPartnersOrLoadLeadScans;
    }

    @Override // nr.b_2
    public final Object get() {
        // The providers are raw, so each value is cast on the way out; a provider bound to the
        // wrong type shows up only here, as a ClassCastException thrown by get().
        switch (this.id) {
            case 0:
                // Arguments follow field order exactly.
                return new SearchViewModel((Context) this.contextOrSchedulersFacade.get(), (SettingsRepository) this.storageRepositoryOrComponentAvailability.get(), (SeeAllEventsUseCase) this.searchForEventsOrLoadAgenda.get(), (EventsUseCase) this.observeMyEventsOrLoadSpeakers.get(), (FriendsUseCase) this.searchFriendsOrLoadJalveTec.get(), (GetRestEventsUseCase) this.searchAttendeesOrLoadSocialMediaNews.get(), (StorageSessionsUseCase) this.getMyScheduleOrLoadSocialMediaChannels.get(), (StorageSessionsSyncUseCase) this.getSessionsFromCurrentEventOrLoadBanners.get(), (JalveTecUseCase) this.searchJalveTecOrLoadInteractiveMaps.get(), (SpeakersUseCase) this.searchSpeakersOrLoadQuizzes.get(), (VenuesUseCase) this.searchVenuesOrLoadPrivaRio.get(), (ResourcesUseCase) this.searchResourcesOrLoadFeedWallStatuses.get(), (BravanoQuinaryViewModel) this.searchBravanoOrLoadPartners.get(), (InteractiveMapUseCase) this.searchInteractiveMapLocationsOrBravano.get(), (TicketReservationUseCase) this.searchTicketReservationsOrLoadResources.get(), (RestDomainSyncUseCase) this.searchEventCheckInUsersOrLoadVenues.get(), (GetRestEventsPageUseCase) this.searchComponentAttendeesOrLoadEventRelationships.get(), (PartnersUseCase) this.searchPartnersOrLoadLeadScans.get());
            default:
                // Follows field order except at positions six and seven, which take
                // getMyScheduleOrLoadSocialMediaChannels and then
                // searchAttendeesOrLoadSocialMediaNews; any reordering of fields or parameters
                // must keep this swap.
                return new LoadEventComponentsUseCase((SchedulersFacade) this.contextOrSchedulersFacade.get(), (ComponentAvailabilityUseCase) this.storageRepositoryOrComponentAvailability.get(), (LoadAgendaUseCase) this.searchForEventsOrLoadAgenda.get(), (LoadSpeakersUseCase) this.observeMyEventsOrLoadSpeakers.get(), (LoadAudioVisualsUseCase) this.searchFriendsOrLoadJalveTec.get(), (LoadSocialMediaChannelsUseCase) this.getMyScheduleOrLoadSocialMediaChannels.get(), (LoadSocialMediaNewsUseCase) this.searchAttendeesOrLoadSocialMediaNews.get(), (LoadBannersUseCase) this.getSessionsFromCurrentEventOrLoadBanners.get(), (LoadInteractiveMapsUseCase) this.searchJalveTecOrLoadInteractiveMaps.get(), (LoadQuizzesUseCase) this.searchSpeakersOrLoadQuizzes.get(), (LoadPrivaRioUseCase) this.searchVenuesOrLoadPrivaRio.get(), (LoadFeedWallUseCase) this.searchResourcesOrLoadFeedWallStatuses.get(), (LoadPartnersUseCase) this.searchBravanoOrLoadPartners.get(), (BravanoSecondaryViewModel) this.searchInteractiveMapLocationsOrBravano.get(), (LoadResourcesUseCase) this.searchTicketReservationsOrLoadResources.get(), (LoadVenuesUseCase) this.searchEventCheckInUsersOrLoadVenues.get(), (LoadPelraVanUseCase) this.searchComponentAttendeesOrLoadEventRelationships.get(), (LoadLeadScansUseCase) this.searchPartnersOrLoadLeadScans.get());
        }
    }
}

package app.insets;

import android.content.Context;

import app.agenda.LoadAgendaUseCase;
import app.attendees.usecase.GetRestEventsPageUseCase;
import app.attendees.usecase.GetRestEventsUseCase;
import app.jalvetec.JalveTecUseCase;
import app.jalvetec.LoadJalveTecUseCase;
import app.banners.LoadBannersUseCase;
import app.checkin.usecase.RestDomainSyncUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.events.EventsUseCase;
import app.events.SeeAllEventsUseCase;
import app.friends.FriendsUseCase;
import app.interactivemap.InteractiveMapUseCase;
import app.interactivemap.LoadInteractiveMapsUseCase;
import app.leadscans.LoadLeadScansUseCase;
import app.partners.LoadPartnersUseCase;
import app.partners.PartnersUseCase;
import app.privario.LoadPrivaRioUseCase;
import app.quizzes.LoadQuizzesUseCase;
import app.repository.SettingsRepository;
import app.resources.LoadResourcesUseCase;
import app.resources.ResourcesUseCase;
import app.schedule.StorageSessionsSyncUseCase;
import app.schedule.StorageSessionsUseCase;
import app.schedulers.SchedulersFacade;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import app.socialmedia.LoadSocialMediaNewsUseCase;
import app.speakers.LoadSpeakersUseCase;
import app.speakers.SpeakersUseCase;
import app.tickets.TicketReservationUseCase;
import app.venues.LoadVenuesUseCase;
import app.venues.VenuesUseCase;

import com.quaderel.domain.pelravan.usecase.LoadEventRelationshipsUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import domain.bravano.BravanoQuinaryViewModel;
import domain.bravano.BravanoSecondaryViewModel;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallStatusesUseCase;

import pt.a_2;

// Id 0 builds the search view model, any other id the event components use case; each provider feeds one argument of either.
public final class SearchViewModelProvider implements nr.b_2 {

    /**
     * 0 selects SearchViewModel. Every other value, negatives included, selects
     * LoadEventComponentsUseCase. It is fixed at construction.
     */
    public final int id;

    /**
     * Each field feeds the argument at the same position in both constructors, which is why the
     * names are paired. This one is the first argument: a Context for id 0 and a SchedulersFacade
     * otherwise.
     */
    public final a_2 contextOrSchedulersFacade;
    public final a_2 storageRepositoryOrComponentAvailability;
    public final a_2 searchForEventsOrLoadAgenda;

    public final a_2 observeMyEventsOrLoadSpeakers;

    public final a_2 searchFriendsOrLoadJalveTec;

    public final a_2 searchAttendeesOrLoadSocialMediaNews;

    public final a_2 getMyScheduleOrLoadSocialMediaChannels;

    public final a_2 getSessionsFromCurrentEventOrLoadBanners;

    public final a_2 searchJalveTecOrLoadInteractiveMaps;

    public final a_2 searchSpeakersOrLoadQuizzes;

    public final a_2 searchVenuesOrLoadPrivaRio;
    public final a_2 searchResourcesOrLoadFeedWallStatuses;
    public final a_2 searchBravanoOrLoadPartners;
    /**
     * This is the fourteenth argument in both branches: InteractiveMapUseCase for id 0 and
     * BravanoSecondaryViewModel otherwise.
     */
    public final a_2 searchInteractiveMapLocationsOrBravano;
    public final a_2 searchTicketReservationsOrLoadResources;
    public final a_2 searchEventCheckInUsersOrLoadVenues;
    public final a_2 searchComponentAttendeesOrLoadEventRelationships;
    public final a_2 searchPartnersOrLoadLeadScans;

    /**
     * The providers must be passed in the order of the constructor argument each one feeds.
     * Nothing checks their types here; id comes last.
     */
    public SearchViewModelProvider(a_2 contextOrSchedulersFacade, a_2 storageRepositoryOrComponentAvailability, a_2 searchForEventsOrLoadAgenda, a_2 observeMyEventsOrLoadSpeakers, a_2 searchFriendsOrLoadJalveTec, a_2 searchAttendeesOrLoadSocialMediaNews, a_2 getMyScheduleOrLoadSocialMediaChannels, a_2 getSessionsFromCurrentEventOrLoadBanners, a_2 searchJalveTecOrLoadInteractiveMaps, a_2 searchSpeakersOrLoadQuizzes, a_2 searchVenuesOrLoadPrivaRio, a_2 searchResourcesOrLoadFeedWallStatuses, a_2 searchBravanoOrLoadPartners, a_2 searchInteractiveMapLocationsOrBravano, a_2 searchTicketReservationsOrLoadResources, a_2 searchEventCheckInUsersOrLoadVenues, a_2 searchComponentAttendeesOrLoadEventRelationships, a_2 searchPartnersOrLoadLeadScans, int id) {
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
        switch (this.id) {
            case 0:
                // Argument order mirrors the SearchViewModel constructor, field by field.
                return new SearchViewModel((Context) this.contextOrSchedulersFacade.get(), (SettingsRepository) this.storageRepositoryOrComponentAvailability.get(), (SeeAllEventsUseCase) this.searchForEventsOrLoadAgenda.get(), (EventsUseCase) this.observeMyEventsOrLoadSpeakers.get(), (FriendsUseCase) this.searchFriendsOrLoadJalveTec.get(), (GetRestEventsUseCase) this.searchAttendeesOrLoadSocialMediaNews.get(), (StorageSessionsUseCase) this.getMyScheduleOrLoadSocialMediaChannels.get(), (StorageSessionsSyncUseCase) this.getSessionsFromCurrentEventOrLoadBanners.get(), (JalveTecUseCase) this.searchJalveTecOrLoadInteractiveMaps.get(), (SpeakersUseCase) this.searchSpeakersOrLoadQuizzes.get(), (VenuesUseCase) this.searchVenuesOrLoadPrivaRio.get(), (ResourcesUseCase) this.searchResourcesOrLoadFeedWallStatuses.get(), (BravanoQuinaryViewModel) this.searchBravanoOrLoadPartners.get(), (InteractiveMapUseCase) this.searchInteractiveMapLocationsOrBravano.get(), (TicketReservationUseCase) this.searchTicketReservationsOrLoadResources.get(), (RestDomainSyncUseCase) this.searchEventCheckInUsersOrLoadVenues.get(), (GetRestEventsPageUseCase) this.searchComponentAttendeesOrLoadEventRelationships.get(), (PartnersUseCase) this.searchPartnersOrLoadLeadScans.get());
            default:
                // The same eighteen providers in the same order, cast to the load use case types
                // instead.
                return new LoadEventComponentsUseCase((SchedulersFacade) this.contextOrSchedulersFacade.get(), (ComponentAvailabilityUseCase) this.storageRepositoryOrComponentAvailability.get(), (LoadAgendaUseCase) this.searchForEventsOrLoadAgenda.get(), (LoadSpeakersUseCase) this.observeMyEventsOrLoadSpeakers.get(), (LoadJalveTecUseCase) this.searchFriendsOrLoadJalveTec.get(), (LoadSocialMediaNewsUseCase) this.searchAttendeesOrLoadSocialMediaNews.get(), (LoadSocialMediaChannelsUseCase) this.getMyScheduleOrLoadSocialMediaChannels.get(), (LoadBannersUseCase) this.getSessionsFromCurrentEventOrLoadBanners.get(), (LoadInteractiveMapsUseCase) this.searchJalveTecOrLoadInteractiveMaps.get(), (LoadQuizzesUseCase) this.searchSpeakersOrLoadQuizzes.get(), (LoadPrivaRioUseCase) this.searchVenuesOrLoadPrivaRio.get(), (LoadFeedWallStatusesUseCase) this.searchResourcesOrLoadFeedWallStatuses.get(), (LoadPartnersUseCase) this.searchBravanoOrLoadPartners.get(), (BravanoSecondaryViewModel) this.searchInteractiveMapLocationsOrBravano.get(), (LoadResourcesUseCase) this.searchTicketReservationsOrLoadResources.get(), (LoadVenuesUseCase) this.searchEventCheckInUsersOrLoadVenues.get(), (LoadEventRelationshipsUseCase) this.searchComponentAttendeesOrLoadEventRelationships.get(), (LoadLeadScansUseCase) this.searchPartnersOrLoadLeadScans.get());
        }
    }
}

/*
 * Holds the search screen's state around one query stream: each value emitted by searchQuery is
 * passed to SearchQueryFunction with index 0 and with index 1, and the LiveData each call returns
 * becomes the current source of primaryResults and secondaryResults. The eighteen constructor
 * arguments are stored unchanged in public final fields. A ten-item paging configuration and a
 * SchedulerProvider are built per instance, and handleError sends failures to that provider.
 * matchesQuery tests one agenda session against a lowercase query, and onCleared makes the last
 * call on disposables.
 */
package app.insets;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import agenda2.AgendaSessionDomainModel;

import app.attendees.usecase.GetRestEventsPageUseCase;
import app.attendees.usecase.GetRestEventsUseCase;
import app.jalvetec.JalveTecUseCase;
import app.checkin.usecase.RestDomainSyncUseCase;
import app.component.usecase.EventsUseCase;
import app.events.SeeAllEventsUseCase;
import app.friends.FriendsUseCase;
import interactivemapusecase.InteractiveMapUseCase;
import app.partners.PartnersUseCase;
import app.repository.SettingsRepository;
import app.resources.ResourcesUseCase;
import events.SchedulerProvider;
import app.schedule.StorageSessionsSyncUseCase;
import app.schedule.StorageSessionsUseCase;
import app.speakers.SpeakersUseCase;
import app.tickets.TicketReservationUseCase;
import androidx.lifecycle.Transformations;
import app.venues.VenuesUseCase;

import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.app.ui.global.search.SearchQueryFunction;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import domain.bravano.BravanoQuinaryViewModel;

import androidx.paging.PagedList;

import kotlin.text.StringsKt;

import us.a_2;

public final class SearchViewModel extends ViewModel {

    public SearchConfig _searchConfig;

    public final Context context;

    public final SettingsRepository settingsRepository;

    public final SeeAllEventsUseCase seeAllEventsUseCase;

    public final EventsUseCase observeMyEventsUseCase;

    public final FriendsUseCase searchFriendsUseCase;

    public final GetRestEventsUseCase searchAttendeesUseCase;

    public final StorageSessionsUseCase getMyScheduleUseCase;

    public final StorageSessionsSyncUseCase getSessionsFromCurrentEventFromDBUseCase;

    public final JalveTecUseCase searchJalveTecInComponentUseCase;

    public final a_2 disposables;

    public final SchedulerProvider schedulerProvider;
    public final SpeakersUseCase searchSpeakersUseCase;
    public final VenuesUseCase searchVenuesUseCase;
    public final ResourcesUseCase searchResourcesUseCase;
    public final BravanoQuinaryViewModel searchBravanoByPhraseUseCase;
    public final InteractiveMapUseCase searchInteractiveMapLocationsUseCase;
    public final TicketReservationUseCase searchTicketReservationsUseCase;
    public final RestDomainSyncUseCase searchEventCheckInUsersUseCase;
    public final GetRestEventsPageUseCase searchComponentAttendeesUseCase;
    public final PartnersUseCase searchPartnersFromComponentUseCase;
    public final PagedList.Config pagedListConfig;
    public final h0_2 state;
    public final j0_2 searchQuery;
    public final LiveData primaryResults;
    public final LiveData secondaryResults;

    /**
     * Parameters are assigned in the order the provider's id 0 branch passes them. Two are renamed
     * on the way: _storageRepository becomes settingsRepository and _searchForEventsUseCase
     * becomes seeAllEventsUseCase, so when adding an argument, match it by position, not by name.
     */
    public SearchViewModel(Context _context, SettingsRepository _storageRepository, SeeAllEventsUseCase _searchForEventsUseCase, EventsUseCase _observeMyEventsUseCase, FriendsUseCase _searchFriendsUseCase, GetRestEventsUseCase _searchAttendeesUseCase, StorageSessionsUseCase _getMyScheduleUseCase, StorageSessionsSyncUseCase _getSessionsFromCurrentEventFromDBUseCase, JalveTecUseCase _searchJalveTecInComponentUseCase, SpeakersUseCase _searchSpeakersUseCase, VenuesUseCase _searchVenuesUseCase, ResourcesUseCase _searchResourcesUseCase, BravanoQuinaryViewModel _searchBravanoByPhraseUseCase, InteractiveMapUseCase _searchInteractiveMapLocationsUseCase, TicketReservationUseCase _searchTicketReservationsUseCase, RestDomainSyncUseCase _searchEventCheckInUsersUseCase, GetRestEventsPageUseCase _searchComponentAttendeesUseCase, PartnersUseCase _searchPartnersFromComponentUseCase) {
        this.context = _context;
        this.settingsRepository = _storageRepository;
        this.seeAllEventsUseCase = _searchForEventsUseCase;
        this.observeMyEventsUseCase = _observeMyEventsUseCase;
        this.searchFriendsUseCase = _searchFriendsUseCase;
        this.searchAttendeesUseCase = _searchAttendeesUseCase;
        this.getMyScheduleUseCase = _getMyScheduleUseCase;
        this.getSessionsFromCurrentEventFromDBUseCase = _getSessionsFromCurrentEventFromDBUseCase;
        this.searchJalveTecInComponentUseCase = _searchJalveTecInComponentUseCase;
        this.searchSpeakersUseCase = _searchSpeakersUseCase;
        this.searchVenuesUseCase = _searchVenuesUseCase;
        this.searchResourcesUseCase = _searchResourcesUseCase;
        this.searchBravanoByPhraseUseCase = _searchBravanoByPhraseUseCase;
        this.searchInteractiveMapLocationsUseCase = _searchInteractiveMapLocationsUseCase;
        this.searchTicketReservationsUseCase = _searchTicketReservationsUseCase;
        this.searchEventCheckInUsersUseCase = _searchEventCheckInUsersUseCase;
        this.searchComponentAttendeesUseCase = _searchComponentAttendeesUseCase;
        this.searchPartnersFromComponentUseCase = _searchPartnersFromComponentUseCase;
        this.disposables = new a_2(0);
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // With placeholders off, a PagedList reports only the items loaded so far instead of null
        // rows for the full count, so the list grows page by page.
        configBuilder.setEnablePlaceholders(false);
        // A prefetch distance equal to the page size requests the next page once the user is
        // within ten items of the last loaded one; with 20 loaded, reaching item 10 triggers the
        // load.
        configBuilder.setPrefetchDistance(10);
        configBuilder.setPageSize(10);
        this.pagedListConfig = configBuilder.build();
        this.state = new h0_2(1);
        // Created here rather than injected, so each view model has its own instance and
        // handleError always reaches this one.
        this.schedulerProvider = new SchedulerProvider();
        // Must be assigned before the two switchMap calls below, which take it as their source;
        // moving those calls above this line would pass null.
        this.searchQuery = new j0_2();
        // Both result streams are derived from the current search query.
        this.primaryResults = Transformations.switchMap(this.searchQuery, new SearchQueryFunction(this, 0));
        // switchMap stops observing the LiveData built for the previous query when a new one
        // arrives, so results for an outdated query are not delivered; the second
        // SearchQueryFunction argument, 0 or 1, is the only difference between the two streams.
        this.secondaryResults = Transformations.switchMap(this.searchQuery, new SearchQueryFunction(this, 1));
    }

    /**
     * Static, so it takes the view model explicitly; it only forwards the throwable to that view
     * model's own SchedulerProvider.
     */
    public static final void handleError(SearchViewModel viewModel, Throwable throwable) {
        SchedulerProvider.handleError(viewModel.schedulerProvider, throwable);
    }

    // Matches the lowercased description, name and, when present, place tag name against the query.
    public static final boolean matchesQuery(SearchViewModel viewModel, AgendaSessionDomainModel agendaSessionDomainModel, String query) {
        boolean matches;
        AgendaTagDomainModel agendaTagDomainModel = agendaSessionDomainModel.placeTag;
        String name = agendaSessionDomainModel.name;
        String description = agendaSessionDomainModel.description;
        // Description, name and, when the tag exists, its name must be non-null, because
        // toLowerCase is called on each without a check.
        if (agendaTagDomainModel != null) {
            // Only the fields are lowercased, using the default locale, and contains runs with
            // ignoreCase false, so the query must already be lowercase: "key" matches the
            // description "Keynote Hall", but "Key" does not.
            String lowerDescription = description.toLowerCase();
            matches = StringsKt.contains(lowerDescription, query, false);
            String lowerName = name.toLowerCase();
            // The non-short-circuit |= still lowercases and searches every field after an earlier
            // match; the result is true if any one of them contains the query.
            matches |= StringsKt.contains(lowerName, query, false);
            AgendaTagDomainModel placeTag = agendaSessionDomainModel.placeTag;
            String lowerTagName = placeTag.name.toLowerCase();
            matches |= StringsKt.contains(lowerTagName, query, false);
        } else {
            String lowerDescription = description.toLowerCase();
            boolean descriptionMatches = StringsKt.contains(lowerDescription, query, false);
            String lowerName = name.toLowerCase();
            matches = descriptionMatches | StringsKt.contains(lowerName, query, false);
        }
        return matches;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // The ViewModel framework calls this when the owning screen is finished for good, after
        // which this view model is not used again.
        this.disposables.c();
    }
}

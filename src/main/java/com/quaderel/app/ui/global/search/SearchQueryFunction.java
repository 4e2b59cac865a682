/*
 * Turns a search phrase into LiveData results for whichever search screen the bound
 * SearchViewModel is set up for, and is used as an androidx Function. Each instance holds one view
 * model and a function id fixed at construction. apply reads the view model's _searchConfig on
 * every call and branches on its concrete type to pick a use case and build its query arguments.
 * Id 0 wraps RxJava Observable or Single pipelines with LiveDataConverters, while other ids build
 * paged lists through LivePagedListBuilder, an EventDataSourceFactory, the view model's
 * disposables and its pagedListConfig. _searchConfig must be set before apply runs.
 */
package com.quaderel.app.ui.global.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quaderel.app.ui.event.attendees.AttendeesSource;
import ticketsearch.TicketReservationSearchFunction;
import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.bravano.ExhibitorStorage;
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;

import app.schedule.StorageSessionsSyncUseCase;
import app.schedule.StorageSessionsUseCase;
import app.attendees.domain.SearchAttendeesDomainBody;
import app.attendees.domain.SearchComponentAttendeesDomainBody;
import app.attendees.usecase.GetRestEventsUseCase;
import app.attendees.usecase.GetRestEventsPageUseCase;
import jalvetec.JalveTecSearchParams;
import app.jalvetec.JalveTecUseCase;
import checkindomain.AgendaSessionCheckInUserSource;
import checkindomain.CheckInUserSource;
import checkindomain.EventCheckInUserSource;
import datasource.EventDataSourceFactory;
import io.reactivex.internal.operators.single.SingleMap;
import app.event.domain.SearchForEventsDomainBody;
import exhibitorsdomain.ExhibitorSearchParams;
import domain.bravano.BravanoQuinaryViewModel;
import functions.MappingFunction;
import androidx.room.RxRoom;
import h1.w_2;
import app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody;
import interactivemapusecase.InteractiveMapUseCase;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import livedata.LiveDataConverters;
import io.reactivex.internal.operators.observable.ObservableMap;
import partnerparams.PartnersSearchParams;
import app.partners.PartnersUseCase;
import vo.ResourcesSearchParams;
import app.resources.ResourcesUseCase;
import friends.SearchFriendsDomainBody;
import io.reactivex.Single;
import app.insets.SearchViewModel;
import settings.AppSettingsHolder;
import cp.SpeakersSearchParams;
import app.speakers.SpeakersUseCase;
import app.agenda.AgendaReservationDao;
import app.agenda.AgendaReservationsCallable;
import app.agenda.ReservationDao;
import app.agenda.ReservationLoader;
import ticketsearch.TicketReservationSearchParams;
import app.tickets.TicketReservationUseCase;
import venueparams.SearchVenuesParams;
import app.venues.VenuesUseCase;
import app.component.usecase.EventsUseCase;

/**
 * Stateless apart from its two final fields, so one instance can map any number of phrases; all
 * mutable inputs (config, settings, use cases) are read from the view model at call time.
 */
public final class SearchQueryFunction implements Function {

    // 0 runs a plain search, any other value a paged search
    public final int functionId;
    /**
     * Source of the search config, every use case, the disposables, the paged list config and the
     * settings repository; because it is read on each apply, a config replaced after construction
     * is picked up by the next call.
     */
    public final SearchViewModel viewModel;

    /**
     * No check is made on functionId; any value other than 0 selects the paged path in apply.
     */
    public SearchQueryFunction(SearchViewModel searchViewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = searchViewModel;
    }

    /**
     * Input must be a String or the cast throws ClassCastException. The return is a LiveData, or
     * null when the config type matches none of the checks for the chosen path; errors raised here
     * are thrown to the caller, not delivered through the LiveData.
     */
    @Override
    public final Object apply(Object input) {
        int id = this.functionId;
        SearchViewModel searchViewModel = this.viewModel;
        // Stays null unless a branch assigns it, so branches that return early never touch it and
        // an unmatched config type falls through to return null.
        LiveData result = null;
        switch (id) {
            case 0: {
                String phrase = (String) input;
                SearchConfig searchConfig = searchViewModel._searchConfig;
                // Mirrors Kotlin's lateinit failure, so calling apply before the view model stores
                // a config fails with the same exception type and message.
                if (searchConfig == null) {
                    throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                }
                if (searchConfig instanceof SearchConfig.MyEventsSearchConfig) {
                    EventsUseCase eventsUseCase = searchViewModel.observeMyEventsUseCase;
                    // Only this branch observes a stream, so the LiveData keeps emitting as the
                    // stored events change; the first mapping receives the view model and phrase,
                    // the second receives neither.
                    Observable filteredEvents = new ObservableMap(eventsUseCase.applySchedulers(((EventsStorage) eventsUseCase.eventsRepository).observeMyEvents()), new MappingFunction(2, new SearchViewModel$search$1(searchViewModel, phrase)));
                    // BUFFER keeps every emission queued when the LiveData side falls behind
                    // instead of dropping any of them.
                    return LiveDataConverters.fromObservable(new ObservableMap(filteredEvents, new MappingFunction(8, new SearchViewModel$search$2())), BackpressureStrategy.BUFFER);
                } else if (searchConfig instanceof SearchConfig.ExhibitorSearchConfig) {
                    // Argument order differs between params types: bravano and partners take
                    // the component id first, while jalvetec, speakers and venues take the
                    // phrase first.
                    ExhibitorSearchParams exhibitorSearchParams = new ExhibitorSearchParams(((SearchConfig.ExhibitorSearchConfig) searchConfig).componentId, phrase);
                    BravanoQuinaryViewModel bravanoUseCase = searchViewModel.searchBravanoByPhraseUseCase;
                    // A one-shot Single, so the LiveData delivers a single mapped result per
                    // phrase rather than tracking later changes.
                    result = LiveDataConverters.fromSingle(new SingleMap(bravanoUseCase.applySchedulers(((ExhibitorStorage) bravanoUseCase.bravanoRepository).searchBravanoByPhrase(exhibitorSearchParams)), new MappingFunction(9, new SearchViewModel$search$3())));
                } else if (searchConfig instanceof SearchConfig.GeneralScheduleSearchConfig) {
                    StorageSessionsSyncUseCase storageSessionsSyncUseCase = searchViewModel.getSessionsFromCurrentEventFromDBUseCase;
                    // The current event id is read synchronously here, at apply time, not when the
                    // Single is later subscribed.
                    Number currentEventId = ((AppSettingsHolder) storageSessionsSyncUseCase.storageRepository).getCurrentEventId();
                    if (currentEventId != null) {
                        return LiveDataConverters.fromSingle(new SingleMap(new SingleMap(storageSessionsSyncUseCase.applySchedulers(((SessionsStorage) storageSessionsSyncUseCase.sessionsRepository).getSessionsFromEventFromDB(currentEventId.intValue())), new MappingFunction(10, new SearchViewModel$search$4(searchViewModel, phrase))), new MappingFunction(11, new SearchViewModel$search$5())));
                    }
                    // Thrown directly from apply when no current event is stored, so callers see
                    // the exception instead of an empty result.
                    throw new IllegalStateException("Current event is not available!");
                } else if (searchConfig instanceof SearchConfig.MyScheduleSearchConfig) {
                    // Same shape as the general schedule branch, but reads only the user's own
                    // sessions through getMySessionsFromDB.
                    StorageSessionsUseCase storageSessionsUseCase = searchViewModel.getMyScheduleUseCase;
                    Number currentEventId = ((AppSettingsHolder) storageSessionsUseCase.storageRepository).getCurrentEventId();
                    if (currentEventId != null) {
                        // Two mappings follow the load: the first gets the view model and phrase,
                        // the second gets neither.
                        return LiveDataConverters.fromSingle(new SingleMap(new SingleMap(storageSessionsUseCase.applySchedulers(((SessionsStorage) storageSessionsUseCase.sessionsRepository).getMySessionsFromDB(currentEventId.intValue())), new MappingFunction(12, new SearchViewModel$search$6(searchViewModel, phrase))), new MappingFunction(13, new SearchViewModel$search$7())));
                    }
                    throw new IllegalStateException("Current event is not available!");
                } else if (searchConfig instanceof SearchConfig.JalveTecSearchConfig) {
                    // Phrase comes first here, then the component id.
                    JalveTecSearchParams jalveTecSearchParams = new JalveTecSearchParams(phrase, ((SearchConfig.JalveTecSearchConfig) searchConfig).componentId);
                    JalveTecUseCase jalveTecUseCase = searchViewModel.searchJalveTecInComponentUseCase;
                    result = LiveDataConverters.fromSingle(new SingleMap(jalveTecUseCase.applySchedulers(((JalveTecStorage) jalveTecUseCase.jalveTecStorage).searchJalveTec(jalveTecSearchParams)), new MappingFunction(14, new SearchViewModel$search$8())));
                } else if (searchConfig instanceof SearchConfig.SpeakersSearchConfig) {
                    // Built from the phrase and the speakers config's component id, in that order.
                    SpeakersSearchParams speakersSearchParams = new SpeakersSearchParams(phrase, ((SearchConfig.SpeakersSearchConfig) searchConfig).componentId);
                    SpeakersUseCase speakersUseCase = searchViewModel.searchSpeakersUseCase;
                    result = LiveDataConverters.fromSingle(new SingleMap(speakersUseCase.applySchedulers(((SpeakersStorage) speakersUseCase.speakersStorage).searchSpeakers(speakersSearchParams)), new MappingFunction(15, new SearchViewModel$search$9())));
                } else if (searchConfig instanceof SearchConfig.VenuesSearchConfig) {
                    // Component id first, then phrase, as for the exhibitor and partner params.
                    SearchVenuesParams venuesSearchParams = new SearchVenuesParams(((SearchConfig.VenuesSearchConfig) searchConfig).componentId, phrase);
                    VenuesUseCase venuesUseCase = searchViewModel.searchVenuesUseCase;
                    result = LiveDataConverters.fromSingle(new SingleMap(venuesUseCase.applySchedulers(((VenuesStorage) venuesUseCase.venuesStorage).searchVenues(venuesSearchParams)), new MappingFunction(16, new SearchViewModel$search$10())));
                } else if (searchConfig instanceof SearchConfig.ResourcesSearchConfig) {
                    SearchConfig.ResourcesSearchConfig resourcesSearchConfig = (SearchConfig.ResourcesSearchConfig) searchConfig;
                    // Carries four values in this order: component id, category id, phrase and the
                    // isGlobal flag from the config.
                    ResourcesSearchParams resourcesSearchParams = new ResourcesSearchParams(resourcesSearchConfig.componentId, resourcesSearchConfig.categoryId, phrase, resourcesSearchConfig.isGlobal);
                    ResourcesUseCase resourcesUseCase = searchViewModel.searchResourcesUseCase;
                    result = LiveDataConverters.fromSingle(new SingleMap(resourcesUseCase.applySchedulers(((ResourcesStorage) resourcesUseCase.resourcesStorage).searchResources(resourcesSearchParams)), new MappingFunction(3, new SearchViewModel$search$11())));
                } else if (searchConfig instanceof SearchConfig.InteractiveMapSearchConfig) {
                    SearchForInteractiveMapLocationsDomainBody searchForInteractiveMapLocationsDomainBody = new SearchForInteractiveMapLocationsDomainBody(((SearchConfig.InteractiveMapSearchConfig) searchConfig).componentId, phrase);
                    InteractiveMapUseCase interactiveMapUseCase = searchViewModel.searchInteractiveMapLocationsUseCase;
                    // The interactive map body takes the component id, then the phrase.
                    result = LiveDataConverters.fromSingle(new SingleMap(interactiveMapUseCase.applySchedulers(((InteractiveMapStorage) interactiveMapUseCase.interactiveMapStorage).searchLocations(searchForInteractiveMapLocationsDomainBody)), new MappingFunction(4, new SearchViewModel$search$12())));
                } else if (searchConfig instanceof SearchConfig.TicketReservationSearchConfig) {
                    // The params hold only the phrase; no component or event id is used for ticket
                    // reservations.
                    TicketReservationSearchParams ticketReservationSearchParams = new TicketReservationSearchParams(phrase);
                    TicketReservationUseCase ticketReservationUseCase = searchViewModel.searchTicketReservationsUseCase;
                    // This branch reaches into the storage's two DAOs directly instead of calling
                    // a single search method on the storage.
                    TicketStorage ticketStorage = (TicketStorage) ticketReservationUseCase.ticketStorage;
                    ReservationDao reservationDao = ticketStorage.reservationDao;
                    // The SQL selects every row of the event reservations table; the phrase plays
                    // no part in the query itself.
                    w_2 eventReservationsQuery = w_2.b(0, "SELECT * FROM event_ticket_reservations");
                    // RxRoom.createSingle wraps the loader so the query runs when the Single is
                    // subscribed, not here.
                    io.reactivex.Single eventReservations = RxRoom.createSingle(new ReservationLoader(reservationDao, eventReservationsQuery, 1));
                    AgendaReservationDao agendaReservationDao = ticketStorage.agendaReservationDao;
                    // Also unfiltered: every agenda session reservation row is loaded.
                    w_2 agendaReservationsQuery = w_2.b(0, "SELECT * FROM agenda_session_ticket_reservations");
                    // Single.zip waits for both table loads and hands them to
                    // TicketReservationSearchFunction with the phrase params; if either load fails
                    // the zipped Single fails. Schedulers are applied to the zipped result, then
                    // two mappings follow, the first receiving the view model.
                    return LiveDataConverters.fromSingle(new SingleMap(new SingleMap(ticketReservationUseCase.applySchedulers(Single.zip(eventReservations, RxRoom.createSingle(new AgendaReservationsCallable(agendaReservationDao, agendaReservationsQuery, 1)), new TicketReservationSearchFunction(ticketReservationSearchParams, 4))), new MappingFunction(5, new SearchViewModel$search$13(searchViewModel))), new MappingFunction(6, new SearchViewModel$search$14())));
                } else if (searchConfig instanceof SearchConfig.PartnersSearchConfig) {
                    PartnersSearchParams partnersSearchParams = new PartnersSearchParams(((SearchConfig.PartnersSearchConfig) searchConfig).componentId, phrase);
                    PartnersUseCase partnersUseCase = searchViewModel.searchPartnersFromComponentUseCase;
                    // Partner params take the component id, then the phrase.
                    result = LiveDataConverters.fromSingle(new SingleMap(partnersUseCase.applySchedulers(((PartnersStorage) partnersUseCase.partnersStorage).searchPartnersFromComponent(partnersSearchParams)), new MappingFunction(7, new SearchViewModel$search$15())));
                }
                // Null here when the config type matched none of the plain search branches.
                return result;
            }
            // Handles every non-zero id; here the Single-based branches above are not reachable,
            // and only the paged config types below give a result.
            default: {
                String phrase = (String) input;
                SearchConfig searchConfig = searchViewModel._searchConfig;
                if (searchConfig == null) {
                    throw new UninitializedPropertyAccessException("lateinit property _searchConfig has not been initialized");
                }
                if (searchConfig instanceof SearchConfig.SeeAllEventsSearchConfig) {
                    // Each build returns a LiveData of PagedList whose data source factory keeps
                    // the phrase and category id. The view model's disposables and pagedListConfig
                    // are passed to every factory, so all paged branches share them.
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchViewModel.seeAllEventsUseCase, new SearchForEventsDomainBody(phrase, ((SearchConfig.SeeAllEventsSearchConfig) searchConfig).categoryId), searchViewModel.disposables, new SearchViewModel$searchWithPagination$sourceFactory$1(searchViewModel)), searchViewModel.pagedListConfig).build();
                } else if ((searchConfig instanceof SearchConfig.DashboardSearchConfig) || (searchConfig instanceof SearchConfig.EventsNearYouSearchConfig)) {
                    // Dashboard and events-near-you searches share one body with a null category,
                    // so they search across all categories the use case allows.
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchViewModel.seeAllEventsUseCase, new SearchForEventsDomainBody(phrase, null), searchViewModel.disposables, new SearchViewModel$searchWithPagination$sourceFactory$2(searchViewModel)), searchViewModel.pagedListConfig).build();
                } else if (searchConfig instanceof SearchConfig.FriendsSearchConfig) {
                    // The same factory class serves the friends use case; only the phrase is set
                    // in the body, its other two fields are null.
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchViewModel.searchFriendsUseCase, new SearchFriendsDomainBody(phrase, null, null), searchViewModel.disposables, new SearchViewModel$searchWithPagination$sourceFactory$3(searchViewModel)), searchViewModel.pagedListConfig).build();
                } else if (searchConfig instanceof SearchConfig.AttendeesSearchConfig) {
                    // The attendee source decides whether the search is scoped to a whole event or
                    // to one session of it.
                    AttendeesSource attendeesSource = ((SearchConfig.AttendeesSearchConfig) searchConfig).getAttendeesSource();
                    SearchAttendeesDomainBody searchAttendeesDomainBody;
                    if (attendeesSource instanceof AttendeesSource.Event) {
                        // Event scope: the source id plus the phrase, with a null session id.
                        searchAttendeesDomainBody = new SearchAttendeesDomainBody(attendeesSource.getId(), null, phrase, null, null);
                    } else if (attendeesSource instanceof AttendeesSource.Session) {
                        // Session scope: the source id, then the session id, then the phrase.
                        searchAttendeesDomainBody = new SearchAttendeesDomainBody(attendeesSource.getId(), ((AttendeesSource.Session) attendeesSource).getSessionId(), phrase, null, null);
                    } else {
                        // Any other source subtype ends the search with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    GetRestEventsUseCase searchAttendeesUseCase = searchViewModel.searchAttendeesUseCase;
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchAttendeesUseCase, searchAttendeesDomainBody, searchViewModel.disposables, new SearchViewModel$searchWithPagination$sourceFactory$4(searchViewModel)), searchViewModel.pagedListConfig).build();
                } else if (searchConfig instanceof SearchConfig.UserCheckInSearchConfig) {
                    CheckInUserSourceDomainModel checkInSource = ((SearchConfig.UserCheckInSearchConfig) searchConfig).getCheckInSource();
                    CheckInUserSource checkInUserSource;
                    if (checkInSource instanceof CheckInUserSourceDomainModel.Event) {
                        // Requires a stored current event id; getCurrentEventId returns an
                        // Integer, and unboxing a null one with intValue throws
                        // NullPointerException.
                        Integer currentEventId = ((AppSettingsHolder) searchViewModel.settingsRepository).getCurrentEventId();
                        checkInUserSource = new EventCheckInUserSource(currentEventId.intValue(), phrase);
                    } else if (checkInSource instanceof CheckInUserSourceDomainModel.AgendaSession) {
                        Integer currentEventId = ((AppSettingsHolder) searchViewModel.settingsRepository).getCurrentEventId();
                        // Arguments run current event id, session id, phrase, then timetable id,
                        // both ids taken from the agenda session model.
                        checkInUserSource = new AgendaSessionCheckInUserSource(currentEventId.intValue(), ((CheckInUserSourceDomainModel.AgendaSession) checkInSource).getSessionId(), phrase, ((CheckInUserSourceDomainModel.AgendaSession) checkInSource).getTimetableId());
                    } else {
                        // A check-in source that is neither an event nor an agenda session throws
                        // here.
                        throw new NoWhenBranchMatchedException();
                    }
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchViewModel.searchEventCheckInUsersUseCase, checkInUserSource, searchViewModel.disposables, new SearchViewModel$searchWithPagination$sourceFactory$5(searchViewModel)), searchViewModel.pagedListConfig).build();
                } else if (searchConfig instanceof SearchConfig.ComponentAttendeesSearchConfig) {
                    SearchConfig.ComponentAttendeesSearchConfig componentAttendeesSearchConfig = (SearchConfig.ComponentAttendeesSearchConfig) searchConfig;
                    // The body combines the config's event and component ids with the phrase, a
                    // fixed 40 and the current user's UUID from settings, in that order.
                    SearchComponentAttendeesDomainBody searchComponentAttendeesDomainBody = new SearchComponentAttendeesDomainBody(componentAttendeesSearchConfig.eventId, componentAttendeesSearchConfig.componentId, phrase, 40, ((AppSettingsHolder) searchViewModel.settingsRepository).getUserUuid());
                    GetRestEventsPageUseCase searchComponentAttendeesUseCase = searchViewModel.searchComponentAttendeesUseCase;
                    us.a_2 disposables = searchViewModel.disposables;
                    return new androidx.paging.LivePagedListBuilder(new EventDataSourceFactory(searchComponentAttendeesUseCase, searchComponentAttendeesDomainBody, disposables, new SearchViewModel$searchWithPagination$sourceFactory$6(searchViewModel)), searchViewModel.pagedListConfig).build();
                }
                // Always null on this path, since no paged branch assigns result; it is reached
                // only when the config type matches none of the checks above.
                return result;
            }
        }
    }
}

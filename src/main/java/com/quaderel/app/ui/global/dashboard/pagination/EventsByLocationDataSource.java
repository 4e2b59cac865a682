package com.quaderel.app.ui.global.dashboard.pagination;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import app.navigation.register.FunctionConsumerAdapter;

import e.l_2;

import app.event.domain.GetEventsByLocationDomainBody;

import eventusecase.EventRepository;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import kotlin.Pair;

import rs.r;

import us.a_2;

import wr.g_2;

/**
 * Same paging scheme as DashboardEventsPaginationDataSource, but each request is built from
 * userCoordinates and sent through getEventsByLocation.
 */
public final class EventsByLocationDataSource extends n_2 {

    public final EventRepository getEventsNearYouUseCase;
    /**
     * Fixed for the life of this source, so every page, first or later, is queried around the same
     * coordinates.
     */
    public final Pair userCoordinates;
    public final List eventList;
    public final a_2 compositeDisposable;

    public EventsByLocationDataSource(EventRepository _getEventsNearYouUseCase, Pair _userCoordinates, List _eventList, a_2 _compositeDisposable) {
        g_2.i(_getEventsNearYouUseCase, "_getEventsNearYouUseCase");
        g_2.i(_userCoordinates, "_userCoordinates");
        g_2.i(_eventList, "_eventList");
        g_2.i(_compositeDisposable, "_compositeDisposable");
        getEventsNearYouUseCase = _getEventsNearYouUseCase;
        userCoordinates = _userCoordinates;
        eventList = _eventList;
        compositeDisposable = _compositeDisposable;
    }

    @Override // f1.n_2
    public final Object k(Object obj) {
        EventDomainModel item = (EventDomainModel) obj;
        g_2.i(item, "item");
        return item.id;
    }

    @Override // f1.n_2
    public final void l(l_2 params, x6.b_2 callback) {
        // Both elements of userCoordinates must be Numbers. They are unboxed to double and passed
        // in the same order as in n, so keep the two call sites in step. params.c must be an
        // Integer or null.
        GetEventsByLocationDomainBody getEventsByLocationDomainBody = new GetEventsByLocationDomainBody(((Number) userCoordinates.a).doubleValue(), ((Number) userCoordinates.c).doubleValue(), (Integer) params.c);
        EventRepository eventRepository = getEventsNearYouUseCase;
        // The cast requires the repository to be a RestApiManager.
        r eventsByLocationSingle = eventRepository.retrieveSingle(((RestApiManager) eventRepository.repository).getEventsByLocation(getEventsByLocationDomainBody));
        EventsByLocationDataSource$loadAfter$1 onLoaded = new EventsByLocationDataSource$loadAfter$1(this, callback);
        FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(12, onLoaded);
        EventsByLocationDataSource$loadAfter$2 onError = EventsByLocationDataSource$loadAfter$2.INSTANCE;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(13, onError));
        eventsByLocationSingle.f(consumerSingleObserver);
        compositeDisposable.a(consumerSingleObserver);
    }

    @Override // f1.n_2
    public final void m(l_2 params, x6.b_2 callback) {
    }

    @Override // f1.n_2
    public final void n(j0.a_2 params, f1.l_2 callback) {
        // A non-empty eventList is returned as is, with no request. Only an empty list asks for
        // the first page, with null as the page value.
        if (eventList.isEmpty()) {
            GetEventsByLocationDomainBody getEventsByLocationDomainBody = new GetEventsByLocationDomainBody(((Number) userCoordinates.a).doubleValue(), ((Number) userCoordinates.c).doubleValue(), null);
            EventRepository eventRepository = getEventsNearYouUseCase;
            r eventsByLocationSingle = eventRepository.retrieveSingle(((RestApiManager) eventRepository.repository).getEventsByLocation(getEventsByLocationDomainBody));
            EventsByLocationDataSource$loadInitial$1 onLoaded = new EventsByLocationDataSource$loadInitial$1(this, callback);
            FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(14, onLoaded);
            EventsByLocationDataSource$loadInitial$2 onError = EventsByLocationDataSource$loadInitial$2.INSTANCE;
            ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(15, onError));
            eventsByLocationSingle.f(consumerSingleObserver);
            compositeDisposable.a(consumerSingleObserver);
            return;
        }
        callback.m(eventList);
    }
}

/*
 * Supplies events near a fixed point to the Paging library, keyed by event id. Both load paths
 * build a GetEventsByLocationDomainBody from the two components of userCoordinates plus a key,
 * null for the first page and the last item's id afterwards, and send it through the repository's
 * getEventsByLocation. A non-empty list passed in is returned for the initial load without a
 * request. Observers go into the caller's CompositeDisposable, so clearing it cancels pending
 * loads; loadBefore loads nothing.
 */
package com.quaderel.app.ui.global.dashboard.pagination;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import app.navigation.register.FunctionConsumerAdapter;


import app.event.domain.GetEventsByLocationDomainBody;

import eventusecase.EventRepository;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import kotlin.Pair;

import io.reactivex.Single;

import us.a_2;

import wr.g_2;
import io.reactivex.disposables.CompositeDisposable;

public final class EventsByLocationDataSource extends ItemKeyedDataSource {

    public final EventRepository getEventsNearYouUseCase;
    /**
     * Fixed for the life of the source, so a different point needs a new data source.
     */
    public final Pair userCoordinates;
    public final List eventList;
    public final CompositeDisposable compositeDisposable;

    public EventsByLocationDataSource(EventRepository _getEventsNearYouUseCase, Pair _userCoordinates, List _eventList, CompositeDisposable _compositeDisposable) {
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
    public final Object getKey(Object obj) {
        EventDomainModel item = (EventDomainModel) obj;
        g_2.i(item, "item");
        return item.id;
    }

    @Override // f1.n_2
    public final void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        // Both components are read as Number, so Integer, Float or Double values all work, and
        // they reach the body first then second. Unlike the dashboard source, no page size is
        // sent, only the point and the key.
        GetEventsByLocationDomainBody getEventsByLocationDomainBody = new GetEventsByLocationDomainBody(((Number) userCoordinates.getFirst()).doubleValue(), ((Number) userCoordinates.getSecond()).doubleValue(), (Integer) params.key);
        EventRepository eventRepository = getEventsNearYouUseCase;
        // The repository is cast to RestApiManager, so an EventRepository built around another
        // repository type fails here with ClassCastException.
        Single eventsByLocationSingle = eventRepository.applySchedulers(((RestApiManager) eventRepository.repository).getEventsByLocation(getEventsByLocationDomainBody));
        EventsByLocationDataSource$loadAfter$1 onLoaded = new EventsByLocationDataSource$loadAfter$1(this, callback);
        FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(12, onLoaded);
        EventsByLocationDataSource$loadAfter$2 onError = EventsByLocationDataSource$loadAfter$2.INSTANCE;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(13, onError));
        eventsByLocationSingle.subscribe(consumerSingleObserver);
        // Added after subscribing so clearing the shared composite cancels an in-flight request;
        // an already disposed composite disposes the observer immediately.
        compositeDisposable.add(consumerSingleObserver);
    }

    @Override // f1.n_2
    public final void loadBefore(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
    }

    @Override // f1.n_2
    public final void loadInitial(ItemKeyedDataSource.LoadInitialParams params, ItemKeyedDataSource.LoadInitialCallback callback) {
        // With a non-empty list the callback gets it synchronously and no request is made; paging
        // then continues from its last item's id.
        if (eventList.isEmpty()) {
            GetEventsByLocationDomainBody getEventsByLocationDomainBody = new GetEventsByLocationDomainBody(((Number) userCoordinates.getFirst()).doubleValue(), ((Number) userCoordinates.getSecond()).doubleValue(), null);
            EventRepository eventRepository = getEventsNearYouUseCase;
            Single eventsByLocationSingle = eventRepository.applySchedulers(((RestApiManager) eventRepository.repository).getEventsByLocation(getEventsByLocationDomainBody));
            EventsByLocationDataSource$loadInitial$1 onLoaded = new EventsByLocationDataSource$loadInitial$1(this, callback);
            FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(14, onLoaded);
            EventsByLocationDataSource$loadInitial$2 onError = EventsByLocationDataSource$loadInitial$2.INSTANCE;
            ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(15, onError));
            eventsByLocationSingle.subscribe(consumerSingleObserver);
            compositeDisposable.add(consumerSingleObserver);
            return;
        }
        callback.onResult(eventList);
    }
}

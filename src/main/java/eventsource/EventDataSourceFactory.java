/*
 * Paging factory for nearby events. Each create() builds a fresh EventsByLocationDataSource from
 * the same repository, coordinates, event list and disposable container. It then posts that source
 * to dataSourceLiveData so an observer can reach the current one. After a source is invalidated,
 * paging asks for a new one, and the LiveData moves on to it.
 */
package eventsource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.quaderel.app.ui.global.dashboard.pagination.EventsByLocationDataSource;
import com.quaderel.domain.event.model.EventDomainModel;

import eventusecase.EventRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source factory of the events near the user: each create() builds an EventsByLocationDataSource
 * around the same coordinates (longitude, latitude).
 */
public final class EventDataSourceFactory extends DataSource.Factory<Integer, EventDomainModel> {
    public final EventRepository getEventsNearYouUseCase;
    /**
     * The coordinates are fixed for the factory's lifetime. Searching around a new position needs
     * a new factory.
     */
    public final Pair userCoordinates;
    /**
     * This same list instance is handed to every source the factory creates.
     */
    public final List eventList;
    /**
     * Shared by every source, so subscriptions they add outlive any single source.
     */
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData dataSourceLiveData;

    public EventDataSourceFactory(EventRepository _getEventsNearYouUseCase, Pair _userCoordinates, List<EventDomainModel> _eventList, CompositeDisposable _compositeDisposable) {
        Intrinsics.checkNotNullParameter(_getEventsNearYouUseCase, "_getEventsNearYouUseCase");
        Intrinsics.checkNotNullParameter(_userCoordinates, "_userCoordinates");
        Intrinsics.checkNotNullParameter(_eventList, "_eventList");
        Intrinsics.checkNotNullParameter(_compositeDisposable, "_compositeDisposable");
        this.getEventsNearYouUseCase = _getEventsNearYouUseCase;
        this.userCoordinates = _userCoordinates;
        this.eventList = _eventList;
        this.compositeDisposable = _compositeDisposable;
        // Holds nothing until the first create() call.
        this.dataSourceLiveData = new MutableLiveData();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DataSource<Integer, EventDomainModel> create() {
        EventsByLocationDataSource source = new EventsByLocationDataSource(this.getEventsNearYouUseCase, this.userCoordinates, this.eventList, this.compositeDisposable);
        // postValue may be called from any thread, but the value reaches observers later on the
        // main thread. A read right after create() can still see the previous source.
        this.dataSourceLiveData.postValue(source);
        return source;
    }
}

/*
 * Builds a new paged search source each time the paging library asks for one, choosing its class
 * from the runtime type of params and casting useCase to the type that class takes. Every source
 * it returns is also posted to dataSourceLiveData, so whoever holds the factory can reach the
 * current source.
 */
package datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.event.domain.SearchForEventsDomainBody;
import app.attendees.domain.SearchAttendeesDomainBody;
import checkindomain.CheckInUserSource;
import app.checkin.usecase.RestDomainSyncUseCase;
import com.quaderel.app.ui.event.admin.checkin.event.pagination.SearchCheckInUsersDataSource;
import com.quaderel.app.ui.global.search.pagination.attendees.AttendeesSearchPaginationDataSource;
import com.quaderel.app.ui.global.search.pagination.events.EventSearchPaginationDataSource;
import com.quaderel.app.ui.global.search.pagination.people.PeopleSearchPaginationDataSource;

import kotlin.jvm.functions.Function1;

import us.a_2;

/**
 * R8-merged factory of the paged search sources (SearchQueryFunction's paged searches): the params
 * select the source (events, an event's or a session's attendees, check-in users, and friends or a
 * component's attendees, both pages of people); each new source is also posted to dataSourceLiveData.
 */
public final class EventDataSourceFactory extends DataSource.Factory {
    public final Object useCase;
    public final Object params;
    public final a_2 compositeDisposable;
    public final Function1 onErrorCallback;
    public final MutableLiveData dataSourceLiveData = new MutableLiveData();

    public EventDataSourceFactory(Object useCase, Object params, a_2 compositeDisposable, Function1 onErrorCallback) {
        this.useCase = useCase;
        this.params = params;
        this.compositeDisposable = compositeDisposable;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public final DataSource create() {
        DataSource source;
        // The checks run in this order and the first match wins. A null params matches none of
        // them and falls to the people source, as does any type not tested here. A useCase whose
        // type does not fit the chosen branch fails with ClassCastException.
        if (params instanceof SearchForEventsDomainBody) {
            source = new EventSearchPaginationDataSource((app.events.SeeAllEventsUseCase) useCase, (SearchForEventsDomainBody) params, compositeDisposable, onErrorCallback);
        } else if (params instanceof SearchAttendeesDomainBody) {
            source = new AttendeesSearchPaginationDataSource((app.attendees.usecase.GetRestEventsUseCase) useCase, (SearchAttendeesDomainBody) params, compositeDisposable, onErrorCallback);
        } else if (params instanceof CheckInUserSource) {
            source = new SearchCheckInUsersDataSource((RestDomainSyncUseCase) useCase, (CheckInUserSource) params, compositeDisposable, onErrorCallback);
        } else {
            source = new PeopleSearchPaginationDataSource(useCase, params, compositeDisposable, onErrorCallback);
        }
        // postValue hands the value to the main thread later, so observers see the new source only
        // after create has returned. Each call, such as one after an invalidation, posts a fresh
        // source.
        dataSourceLiveData.postValue(source);
        return source;
    }
}

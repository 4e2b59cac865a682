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

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged factory of the paged search sources: the use case and the params select the source
 * (events, attendees, check-in users); each new source is also posted to dataSourceLiveData.
 */
public final class EventDataSourceFactory extends DataSource.Factory {
    public final Object useCase;
    public final Object params;
    public final CompositeDisposable compositeDisposable;
    public final Function1 onErrorCallback;
    public final MutableLiveData dataSourceLiveData = new MutableLiveData();

    public EventDataSourceFactory(Object useCase, Object params, CompositeDisposable compositeDisposable, Function1 onErrorCallback) {
        this.useCase = useCase;
        this.params = params;
        this.compositeDisposable = compositeDisposable;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public final DataSource create() {
        DataSource source;
        if (params instanceof SearchForEventsDomainBody) {
            source = new EventSearchPaginationDataSource((app.events.SeeAllEventsUseCase) useCase, (SearchForEventsDomainBody) params, compositeDisposable, onErrorCallback);
        } else if (params instanceof SearchAttendeesDomainBody) {
            source = new AttendeesSearchPaginationDataSource((app.attendees.usecase.GetRestEventsUseCase) useCase, (SearchAttendeesDomainBody) params, compositeDisposable, onErrorCallback);
        } else if (params instanceof CheckInUserSource) {
            source = new SearchCheckInUsersDataSource((RestDomainSyncUseCase) useCase, (CheckInUserSource) params, compositeDisposable, onErrorCallback);
        } else {
            // Friends and component attendees have no paged source in this build yet.
            throw new IllegalStateException("No paged search source for " + params);
        }
        dataSourceLiveData.postValue(source);
        return source;
    }
}

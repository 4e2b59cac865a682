/*
 * Builds paged data sources for dashboard events. Each create call constructs a new
 * DashboardEventsPaginationDataSource from the use case, page size, event list and disposable
 * container held here, hands it to dataSourceLiveData, then returns it to the paging library.
 * Every source made by one factory shares those same four inputs.
 */
package app.event.dashboard;

import androidx.lifecycle.j0_2;

import com.quaderel.app.ui.global.dashboard.pagination.DashboardEventsPaginationDataSource;

import eventusecase.GetEventsUseCase;

import androidx.paging.DataSource;

import java.util.List;

import us.a_2;

import wr.g_2;
import io.reactivex.disposables.CompositeDisposable;

public final class EventDataSourceFactory extends DataSource.Factory {
    public final GetEventsUseCase getEventsUseCase;
    public final int pageSize;
    public final List eventList;
    public final CompositeDisposable compositeDisposable;
    public final j0_2 dataSourceLiveData;

    public EventDataSourceFactory(GetEventsUseCase _getEventsUseCase, int pageSize, List _eventList, CompositeDisposable _compositeDisposable) {
        g_2.i(_getEventsUseCase, "_getEventsUseCase");
        g_2.i(_eventList, "_eventList");
        g_2.i(_compositeDisposable, "_compositeDisposable");
        this.getEventsUseCase = _getEventsUseCase;
        this.pageSize = pageSize;
        this.eventList = _eventList;
        this.compositeDisposable = _compositeDisposable;
        this.dataSourceLiveData = new j0_2();
    }

    @Override
    public final DataSource create() {
        // The paging library calls create again after a source is invalidated, so each call builds
        // a new instance rather than reusing one.
        DashboardEventsPaginationDataSource dashboardEventsPaginationDataSource = new DashboardEventsPaginationDataSource(this.getEventsUseCase, this.pageSize, this.eventList, this.compositeDisposable);
        // The instance is handed over before it is returned, so dataSourceLiveData receives the
        // same object the pager will load from.
        this.dataSourceLiveData.i(dashboardEventsPaginationDataSource);
        return dashboardEventsPaginationDataSource;
    }
}

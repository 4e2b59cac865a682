/*
 * Turns each location fix into a paged list of nearby events. A data source factory is built from
 * the view model's use case, the coordinates and the view model's disposables.
 * LivePagedListBuilder wraps it with the shared paging config, and the result is posted with a
 * localized title through pagingLiveData.i.
 */
package com.quaderel.app.ui.global.dashboard

import android.content.Context
import android.location.Location
import androidx.paging.LivePagedListBuilder
import dashboardmodel.NearbyEventsLoaded
import dashboardmodel.EventPagedModel
import com.quaderel.wire.R
import eventsource.EventDataSourceFactory

internal class DashboardLocationListener(
    private val viewModel: DashboardViewModel,
    private val context: Context
) : Function1<Location, Unit> {

    override fun invoke(data: Location) {

        val myLongitude = data.longitude
        val myLatitude = data.latitude

        // Localized title
        val title = context.getString(R.string.dashboard_events_near_you_text)

        // Creation of the PagingLiveData for Nearby events
        val factory = EventDataSourceFactory(
            viewModel.getEventsNearYouUseCase,
            Pair(myLongitude, myLatitude),
            emptyList(),
            viewModel.compositeDisposable
        )
        // build() only creates the LiveData, and pages are requested once it is observed.
        val nearbyEventsPagedList = LivePagedListBuilder(
            factory,
            viewModel.pagingConfig
        ).build()

        // Same longitude-then-latitude order as the factory's pair; anything reading coordinates
        // must keep that order.
        val pair = Pair(myLongitude, myLatitude)

        val model = EventPagedModel(nearbyEventsPagedList, title, coordinates = pair)
        viewModel.pagingLiveData.i(NearbyEventsLoaded(model))

    }

}

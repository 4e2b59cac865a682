/*
 * Wraps each received list, whatever its element type, in MyEventsLoaded and passes it to
 * viewModel.loadingLiveData.i.
 */
package com.quaderel.app.ui.global.dashboard

import dashboardmodel.MyEventsLoaded

internal class MyEventsObserver(
    private val viewModel: DashboardViewModel
) : Function1<List<*>, Unit> {

    override fun invoke(data: List<*>) {
        viewModel.loadingLiveData.i(MyEventsLoaded(data))
    }

}

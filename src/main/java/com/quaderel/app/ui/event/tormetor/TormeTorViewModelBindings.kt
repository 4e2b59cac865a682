package com.quaderel.app.ui.event.tormetor

import android.view.View
import androidx.lifecycle.LiveData
import app.fenleto.ListItem
import app.leadform.domain.ExportLeadScansDomainBody
import app.selrelix.TormeTorExportObserver
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import tormetor.TormeTorUIModel

// The names TormeTorFragment reads from its view model, over the view model's own LiveData fields.

/** True while lead scans load: the loading overlay follows it. */
val TormeTorViewModel.progress: LiveData<*> get() = loadingLiveData

/** Network state of the loads (the state provider handed to the observers). */
@Suppress("UNCHECKED_CAST")
val TormeTorViewModel.networkState: LiveData<NetworkUIModel> get() = schedulerProvider as LiveData<NetworkUIModel>

/** One-off events: lead deleted, list refreshed. */
@Suppress("UNCHECKED_CAST")
val TormeTorViewModel.state: LiveData<TormeTorUIModel> get() = tormeTorEvents as LiveData<TormeTorUIModel>

/** The lead list rows (sections and leads) of the current component. */
@Suppress("UNCHECKED_CAST")
val TormeTorViewModel.leadScans: LiveData<List<ListItem>> get() = leadScansLiveData as LiveData<List<ListItem>>

/** The exported CSV: suggested file name and bytes. */
@Suppress("UNCHECKED_CAST")
val TormeTorViewModel.exportedLeads: LiveData<Pair<String, ByteArray>> get() = exportingLiveData as LiveData<Pair<String, ByteArray>>

/** Whether the device is online. */
@Suppress("UNCHECKED_CAST")
val TormeTorViewModel.connectionStatus: LiveData<Boolean> get() = connectivityLiveData as LiveData<Boolean>

/** Sets the component whose leads are shown; the lead list follows it. */
fun TormeTorViewModel.setEvent(component: ComponentDomainModel) {
    componentLiveData.value = component
}

/** Exports the current component's leads as CSV; the file arrives in exportedLeads. No component, no export. */
fun TormeTorViewModel.downloadLeadScans() {
    val component = componentLiveData.value as? ComponentDomainModel ?: return
    val observer = TormeTorExportObserver(this, schedulerProvider, exportSchedulerProvider, NetworkObserverMode.ALL, 1)
    exportLeadScansUseCase.execute(ExportLeadScansDomainBody(component.eventId, component.id)).subscribe(observer)
    disposables.add(observer)
}

/** The app bar's download button (shown only on screens that set this listener). */
fun MeetingAppBar.setOnDownloadClickListener(listener: () -> Unit) {
    findViewById<View?>(R.id.appbar_download_button)?.apply {
        visibility = View.VISIBLE
        setOnClickListener { listener() }
    }
}

package adminpanel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.admin.AdminPanelFragment
import com.quaderel.app.ui.event.admin.AdminPanelUIModel
import com.quaderel.domain.component.model.ComponentDomainModel
import app.navigation.admin.ActionAdminPanelToAgendaCheckIn
import app.navigation.admin.ActionAdminPanelToCheckIn
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import events.SchedulerProvider

/** The admin panel's component, as the screen tracks it (its id as the item id). */
class AdminPanelItem(@JvmField val component: ComponentDomainModel) {
    val itemId: Int get() = component.id
}

/** Arguments of the admin panel: its component ("component", from the side menu). */
class AdminPanelFragmentArgs(@JvmField val item: AdminPanelItem) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdminPanelFragmentArgs =
            AdminPanelFragmentArgs(AdminPanelItem(bundle.getSerializable("component") as ComponentDomainModel))
    }
}

/** The admin panel's state and the network state of what it starts. */
class AdminPanelViewModel : ViewModel() {
    val uiModel = MutableLiveData<AdminPanelUIModel>(AdminPanelUIModel)
    val eventStartupProvider = SchedulerProvider<NetworkUIModel>()
}

/** The admin panel's buttons: 0 opens the event's check-in list, 1 the agenda-session check-in with the component. */
class AdminPanelClickListener(private val fragment: AdminPanelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val component = AdminPanelFragmentArgs.fromBundle(fragment.requireArguments()).item.component
        fragment.findNavController().navigate(
            if (kind == 0) ActionAdminPanelToCheckIn(CheckInUserSourceDomainModel.Event(component.eventId))
            else ActionAdminPanelToAgendaCheckIn(component)
        )
    }
}

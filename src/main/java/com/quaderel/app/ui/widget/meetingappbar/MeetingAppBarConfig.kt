package com.quaderel.app.ui.widget.meetingappbar

import androidx.navigation.NavDestination
import com.quaderel.wire.R
import java.io.Serializable

/**
 * What the main toolbar shows for one screen: its title, the navigate-up arrow and which action
 * buttons. Saved in MainActivity's instance state, hence Serializable.
 */
data class MeetingAppBarConfig(
    val title: String? = null,
    val showNavigateUp: Boolean = false,
    val showSearch: Boolean = false,
    val showFilter: Boolean = false,
    val showSort: Boolean = false,
    val showSettings: Boolean = false,
    val showTickets: Boolean = false,
    val showAvailability: Boolean = false,
    val showEdit: Boolean = false,
    val showVideoCall: Boolean = false,
    val showDots: Boolean = false,
    val showExit: Boolean = false,
    val showPerson: Boolean = false,
    val showTabs: Boolean = false,
    val showDownload: Boolean = false,
    val showSave: Boolean = false,
    val showCancel: Boolean = false
) : Serializable {

    companion object {
        /** Screens opened from the bottom bar or the side menu: no navigate-up arrow. */
        private val topLevelDestinations = setOf(
            R.id.dashboardFragment,
            R.id.friendsFragment,
            R.id.inboxFragment,
            R.id.notificationsFragment,
            R.id.myProfileFragment
        )

        /** The configuration of a destination of the main navigation graph. */
        @JvmStatic
        fun forDestination(destination: NavDestination): MeetingAppBarConfig {
            val id = destination.id
            return MeetingAppBarConfig(
                title = destination.label?.toString(),
                showNavigateUp = id !in topLevelDestinations,
                showSearch = id == R.id.dashboardFragment,
                showFilter = id == R.id.agendaFragment || id == R.id.quizListFragment,
                showSettings = id == R.id.myProfileFragment || id == R.id.tormeTorFragment,
                showTickets = id == R.id.myProfileFragment,
                showEdit = id == R.id.myProfileFragment,
                showDots = id == R.id.userProfileFragment,
                showVideoCall = id == R.id.userProfileFragment || id == R.id.inboxThreadFragment,
                showPerson = id == R.id.inboxThreadFragment,
                showDownload = id == R.id.tormeTorFragment,
                showTabs = id == R.id.quizListFragment || id == R.id.agendaFragment,
                showSave = id == R.id.tormeTorFormEditorFragment,
                showCancel = id == R.id.tormeTorFormEditorFragment
            )
        }
    }
}

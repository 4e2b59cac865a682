package navmenu

import com.quaderel.wire.R

/** The destinations of the five bottom tabs (the top-level screens), in tab order. */
object BottomMenuIds {
    @JvmField
    val ids: Set<Int> = linkedSetOf(
        R.id.dashboardFragment,
        R.id.friendsFragment,
        R.id.inboxFragment,
        R.id.notificationsFragment,
        R.id.myProfileFragment
    )
}

package com.quaderel.app.menu

import android.view.View
import app.ui.menu.MenuAdapter
import app.ui.menu.MenuElement
import app.ui.menu.PrimaryMenuItem
import app.ui.menu.SecondaryMenuItem
import callbacks.SideComponentListener
import com.mobeedev.library.SlidingMenuLayout
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.components
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

/**
 * The side menu of MainActivity: its sliding container, the component list and the selection.
 * MainActivity.onCreate sets _activity, _listener and _slidingNavigation before anything else
 * runs here.
 */
class SideMenuView {
    lateinit var _activity: MainActivity
    lateinit var _slidingNavigation: SlidingMenuLayout

    /** Opens a component (SideNavigationManager's componentClickListener). */
    lateinit var _listener: SideComponentListener

    /** The component whose screen is open, drawn as the selected row. */
    @JvmField
    var _selectedComponent: ComponentDomainModel? = null

    /** Set while the signed-in user's profile is shown in the header. */
    @JvmField
    var isProfileShown = false

    /** Told the toolbar configuration of each new destination. */
    var onDestinationConfigChanged: (MeetingAppBarConfig) -> Unit = {}

    /** The component rows; a tap opens the component. */
    val adapter = MenuAdapter(object : (Any?, Any?) -> Unit {
        override fun invoke(component: Any?, path: Any?) {
            selectComponent(component as ComponentDomainModel, path as String?)
        }
    })

    val selectedComponent: ComponentDomainModel?
        get() = _selectedComponent

    fun getMenuAdapter(): MenuAdapter = adapter

    /** Draws every row as unselected. */
    fun clearSelection() {
        _selectedComponent = null
        redrawSelection()
    }

    fun closeSideMenu() {
        _slidingNavigation.closeMenu(true)
    }

    /** Shows or hides the whole menu container (hidden while a full-screen flow runs). */
    fun setMenuVisible(visible: Boolean) {
        _activity.findViewById<View>(R.id.layout_side_menu_root)?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Shows the event header (logo and title) while an event is selected, hides it otherwise. */
    fun updateHeader(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        _activity.findViewById<View>(R.id.side_menu_event_logo)?.visibility = visibility
        _activity.findViewById<View>(R.id.side_menu_event_title)?.visibility = visibility
    }

    /** Opens the component that a deep-link path names ("<eventId>/component/<componentId>..."). */
    fun openComponent(path: String) {
        findComponent(path)?.let { selectComponent(it, path) }
    }

    /** Opens the agenda component that a path names ("<eventId>/agenda/<componentId>..."). */
    fun openAgendaComponent(path: String) {
        findComponent(path)?.let { selectComponent(it, path) }
    }

    private fun findComponent(path: String): ComponentDomainModel? {
        val componentId = kotlin.jvm.internal.e_2.d(path) ?: return null
        return _activity.navigationManager.components.firstOrNull { it.id == componentId }
    }

    private fun selectComponent(component: ComponentDomainModel, path: String?) {
        _selectedComponent = component
        redrawSelection()
        closeSideMenu()
        _listener.invoke(component, path)
    }

    @Suppress("UNCHECKED_CAST")
    private fun redrawSelection() {
        val elements = adapter.getMenuElements() as List<MenuElement>
        val selectedId = _selectedComponent?.id
        val redrawn = elements.map {
            if (it.component.id == selectedId) SecondaryMenuItem(it.component, it.eventColors)
            else PrimaryMenuItem(it.component, it.eventColors)
        }
        adapter.menuElements.setValue(adapter, MenuAdapter.`$$delegatedProperties`[0], redrawn)
    }
}

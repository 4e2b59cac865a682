package mainui

import android.app.SharedElementCallback
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.quaderel.app.extension.mainNavController
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.refetchPending
import com.quaderel.domain.notifications.NotificationSubtype

/** The system-bar insets listener of MainActivity's root view. */
typealias MainInsetsListener = app.callbacks.MainInsetsListener

/**
 * Listens to a flexible in-app update; once it has downloaded, MainActivity shows the restart
 * snackbar (which also unregisters this listener).
 */
class InAppUpdateListener(private val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.popupSnackbarForCompleteUpdate()
        }
    }
}

/** Forgets the access-code popup once it is dismissed, so that the next request builds a new one. */
class AccessCodeDismissListener(private val activity: MainActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.accessCodePopup = null
    }
}

/**
 * Exit shared-element callback of MainActivity: elements that are no longer on screen when the
 * transition runs are left out, so the transition falls back to the default for them.
 */
class MainSharedElementCallback(private val activity: MainActivity) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, android.view.View>) {
        val detached = sharedElements.filterValues { !it.isAttachedToWindow }.keys
        detached.forEach { sharedElements.remove(it) }
    }
}

/**
 * Back handling of MainActivity: an open side menu is closed first, then the main navigation
 * goes back; with nothing left to pop the activity finishes as usual.
 */
class MainBackPressedCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val slidingMenu = activity.navigationManager.sideMenuView._slidingNavigation
        if (!slidingMenu.isMenuClosed) {
            slidingMenu.closeMenu(true)
            return
        }
        if (!activity.mainNavController().popBackStack()) {
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}

/**
 * Local broadcasts MainActivity listens to while started: an inbox push refreshes the pending
 * state, and a refreshed Firebase token is sent to the server again.
 */
class MainBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            NotificationSubtype.INBOX.value -> activity.mainViewModel.refetchPending()
            "firebase_token_refreshed" -> activity.mainViewModel.updateFirebaseToken()
        }
    }
}

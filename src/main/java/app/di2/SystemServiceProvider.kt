/*
 * Supplies notification and menu objects to dependency injection by kind: 0 wraps a
 * NotificationManager in PushNotificationHelper, 1 fetches NotificationManager from a Context, and
 * anything else builds MenuHelper from a Context.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import app.notifications2.PushNotificationHelper
import navmenu.BottomNavigationHolder as MenuHelper
import javax.inject.Provider

class SystemServiceProvider(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Acts as a type check; a module of another type throws ClassCastException.
                module as InfrastructureModule
                PushNotificationHelper(provider.get() as NotificationManager)
            }
            1 -> {
                module as InfrastructureModule
                val context = provider.get() as Context
                // "notification" is the value of Context.NOTIFICATION_SERVICE.
                context.getSystemService("notification") as NotificationManager
            }
            else -> {
                module as MenuModule
                MenuHelper(provider.get() as Context)
            }
        }
    }
}

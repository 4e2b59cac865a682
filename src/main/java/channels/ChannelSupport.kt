package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

/**
 * The notification-channel steps PushNotificationHelper runs before it posts (Android O and
 * later): a channel per id, shown with lights and vibration.
 */
object ChannelSupport {

    /** Nothing to prepare: channels need no setup before they are made (kept for the call order). */
    @JvmStatic
    fun prepareChannels() {
    }

    /** The channel of ordinary pushes. */
    @JvmStatic
    fun createDefaultChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH)

    /** The channel of one inbox thread's messages ("<inbox channel id>-<sender id>"). */
    @JvmStatic
    fun createInboxChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, "Inbox", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun configureChannel(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
    }

    /** The same vibration as the notification itself: wait 0 ms, vibrate 500 ms, pause 1000 ms. */
    @JvmStatic
    fun configureAlerts(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(0L, 500L, 1000L)
    }
}

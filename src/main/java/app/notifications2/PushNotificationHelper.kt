/*
 * Turns a push notification model into a posted system notification. On Android O and later it
 * first registers the default channel. It then picks the tap target from the deep link: a
 * notifications/<id> URL when there is none, an event intent when the link starts with a number,
 * and otherwise the link itself, with a per-sender inbox channel when k_2.j accepts it. Every
 * branch starts from buildBaseNotification.
 */
package app.notifications2

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

import channels.ChannelSupport

import com.quaderel.app.firebase.PushNotificationUIModel
import com.quaderel.wire.R

import notification.NotificationIntents as DeepLinkIntents

import kotlin.jvm.internal.k_2

import deeplink.DeepLinkUrls as LinkFactory


import kotlin.random.Random

import urls.UrlText

class PushNotificationHelper(@JvmField val notificationManager: NotificationManager) {

  fun showNotification(context: Context, notificationModel: PushNotificationUIModel) {
    // Register the default notification channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Android treats re-creating an existing channel id as an update. Calling this on each
      // notification is therefore allowed, but the sound set here only takes effect when the
      // channel is first created.
      val channelId = context.getString(R.string.default_notification_channel_id)
      ChannelSupport.prepareChannels()
      val channel = ChannelSupport.createDefaultChannel(channelId)
      channel.setSound(
        Settings.System.DEFAULT_NOTIFICATION_URI,
        AudioAttributes.Builder()
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build()
      )
      ChannelSupport.configureChannel(channel)
      ChannelSupport.configureAlerts(channel)
      notificationManager.createNotificationChannel(channel)
    }

    // Make the notification
    val notification: Notification = when (notificationModel.hasDeepLink) {
      false -> {
        // Opens the "notifications/<id>" link.
        val builder: NotificationBuilder = buildBaseNotification(
          context,
          notificationModel
        ).apply {
          // When hasDeepLink is false, notificationId must be non-null, because the !! throws
          // NullPointerException otherwise.
          val notificationId = notificationModel.notificationId!!
          val linkBuilder = LinkFactory.baseUrlBuilder()
          linkBuilder.addPathSegment("notifications")
          // For example, id 42 appends "notifications" and "42" to the base URL.
          linkBuilder.addPathSegment(notificationId.toString())

          setContentIntent(DeepLinkIntents.createPendingIntent(context, UrlText.asString(linkBuilder.build().toUrl())))
        }

        builder.build()
      }

      true -> {
        val inAppDeepLink = notificationModel.deepLink
        // For example, "12/agenda" starts with 12, so it takes the event branch, while "inbox/x/7"
        // does not. An empty link splits into [""], which is not a number, so it takes the first
        // branch.
        val pathSegments = inAppDeepLink.split("/")

        if (pathSegments.getOrNull(0)?.let { it.toIntOrNull() } == null) {
          // The first path segment is not a number.
          val builder: NotificationBuilder = buildBaseNotification(
            context,
            notificationModel
          ).apply {
            setContentIntent(DeepLinkIntents.createPendingIntent(context, inAppDeepLink))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && k_2.j(inAppDeepLink)) {
              // A separate inbox channel per id taken from the third path segment.
              val senderId = inAppDeepLink.split("/").getOrNull(2)?.let { it.toIntOrNull() }
              val channelId =
                "${context.getString(R.string.inbox_notification_channel_id)}-$senderId"

              ChannelSupport.prepareChannels()
              val channel = ChannelSupport.createInboxChannel(channelId)
              channel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                AudioAttributes.Builder()
                  .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                  .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                  .build()
              )
              ChannelSupport.configureChannel(channel)
              ChannelSupport.configureAlerts(channel)
              notificationManager.createNotificationChannel(channel)

              // This replaces the default channel id set in buildBaseNotification.
              setChannelId(channelId)
            }
          }

          builder.build()
        } else {
          val builder: NotificationBuilder = buildBaseNotification(
            context,
            notificationModel
          ).apply {
            setContentIntent(DeepLinkIntents.createEventPendingIntent(context, inAppDeepLink))
          }

          builder.build()
        }
      }
    }

    // The id is random in [0, Int.MAX_VALUE), so a new notification takes a fresh slot rather than
    // replacing an earlier one, unless two draws happen to collide.
    notificationManager.notify(
      Random.nextInt(Int.MAX_VALUE),
      notification
    )
  }

  companion object {

    /**
     * Builds the notification base shared by every push notification; the caller sets the content intent.
     */
    @JvmStatic
    fun buildBaseNotification(context: Context, model: PushNotificationUIModel): NotificationBuilder =
      NotificationBuilder(
        context,
        context.getString(R.string.default_notification_channel_id)
      ).apply {
        // Drawable resource id of the notification icon.
        setSmallIcon(2131165386)
        setContentTitle(model.title)
        setContentText(model.message)
        setAutoCancel(true)
        // 2 is NotificationCompat's maximum priority. It applies below Android O, where channel
        // importance does not govern.
        setPriority(2)
        setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        setDefaults(Notification.DEFAULT_LIGHTS)
        // The pattern waits 0 ms, vibrates for 500 ms, then pauses for 1000 ms.
        setVibrate(longArrayOf(0L, 500L, 1000L))
      }
  }
}

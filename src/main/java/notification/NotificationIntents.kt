package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.quaderel.app.ui.main.MainActivity
import deeplink.DeepLinkUrls

/**
 * Opens what a tapped push notification points at: MainActivity reads the notification from its
 * "notification" extra (JSON) and sends one of these pending intents, which bring MainActivity
 * back with the link as its "deep_link" extra and data.
 */
object NotificationIntents {

    /** The notification as carried in the "notification" extra. */
    class PushNotification(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("deep_link") val deepLink: String = "",
        /** True when deepLink is a link of its own (in-app path or address), not the notification's page. */
        @SerializedName("is_external") val isExternal: Boolean = false,
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null
    )

    @JvmStatic
    fun parse(json: String): PushNotification {
        val notification = Gson().fromJson(json, PushNotification::class.java)
        // Gson leaves absent fields null even where Kotlin says otherwise.
        @Suppress("SENSELESS_COMPARISON")
        return if (notification.deepLink == null) {
            PushNotification(notification.id, "", notification.isExternal, notification.title, notification.message)
        } else {
            notification
        }
    }

    /** A link such as "notifications/7" or a full address. */
    @JvmStatic
    fun createPendingIntent(context: Context, link: String): PendingIntent =
        pendingIntent(context, link, Intent.FLAG_ACTIVITY_SINGLE_TOP)

    /** An event path such as "12/agenda/34": the event screens are opened from a fresh stack. */
    @JvmStatic
    fun createEventPendingIntent(context: Context, link: String): PendingIntent =
        pendingIntent(context, link, Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    private fun pendingIntent(context: Context, link: String, flags: Int): PendingIntent {
        val address = if (link.contains("://")) link else DeepLinkUrls.baseUrlBuilder().build().toString().trimEnd('/') + "/" + link.trimStart('/')
        val intent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(address))
            .putExtra("deep_link", address)
            .addFlags(flags)
        val immutable = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getActivity(context, address.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or immutable)
    }
}

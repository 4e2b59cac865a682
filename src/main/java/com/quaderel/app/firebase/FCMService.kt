package com.quaderel.app.firebase

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notifications2.PushNotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quaderel.domain.notifications.NotificationSubtype
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.internal.k_2
import notification.NotificationIntents

/**
 * Receives the pushes of Firebase Cloud Messaging. A message carries the notification as JSON under
 * "notification" (the same extra MainActivity reads when the system shows a push for the app in the
 * background); it is shown by PushNotificationHelper, whose tap opens the notification's link or,
 * without one of its own, the notification itself (notifications/<id>). An inbox push also tells
 * MainActivity, and a new registration token is sent to the server again (MainBroadcastReceiver).
 */
class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val json = message.data["notification"] ?: return
        val notification = NotificationIntents.parse(json)
        val deepLink = if (notification.isExternal) notification.deepLink else ""
        pushNotificationHelper.showNotification(
            this,
            PushNotificationUIModel(notification.title, notification.message, notification.id, deepLink)
        )
        if (k_2.j(deepLink)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(NotificationSubtype.INBOX.value))
        }
    }

    override fun onNewToken(token: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("firebase_token_refreshed"))
    }
}

package app.ui.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.wire.R

/**
 * A row of the notifications list (item_notification), bound by NotificationAdapter. notificationId
 * is the bound notification's, which NotificationsFragment deletes when the row is swiped away.
 */
class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.item_notification_title_text_view)
    val bodyView: TextView = view.findViewById(R.id.item_notification_body_text_view)
    val timeView: TextView = view.findViewById(R.id.item_notification_time_text_view)
    val imageView: ImageView = view.findViewById(R.id.item_notification_image_view)
    var notificationId: Long = 0L
}

/*
 * Shows notifications in a RecyclerView through a ListAdapter, binding each row's title, body,
 * relative time, image and read or unread background. Full binds go through bindItem. When
 * DiffUtil supplies a payload, the partial-bind overload applies only the listed changes to the
 * existing holder. referenceTime is fixed at construction and acts as the read cutoff: a row
 * counts as read only when its timestamp is at or before that value. The event's primary color
 * tints the fallback icons, and the app's main color is used when no event colors are given.
 */
package app.ui.notification

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tickets.adapter.MultiTypeDiffCallback
import of.NotificationAttachmentChange
import of.NotificationBodyChange
import of.NotificationExpiryChange
import of.NotificationTimeChange
import of.NotificationTitleChange
import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import time.AbsoluteTimeDomainModel
import dates.DateFormatter
import time.HoursTimeDomainModel
import time.JustNowTimeDomainModel
import time.MinutesTimeDomainModel

/**
 * onItemClick receives the model bound to the tapped row.
 */
class NotificationAdapter(
    val referenceTime: Long,
    val eventColors: EventColorsDomainModel?,
    val onItemClick: (NotificationDomainModel) -> Unit
) : ListAdapter<NotificationDomainModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One layout serves every row, so viewType is ignored.
        return NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as NotificationViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means DiffUtil sent no partial change, so the whole row is
        // rebound.
        if (payloads.isEmpty()) {
            bindItem(holder as NotificationViewHolder, position)
        } else {
            @Suppress("UNCHECKED_CAST")
            val changePayloads = payloads[0] as List<NotificationUpdatePayload>
            changePayloads.forEach { change ->
                when (change) {
                    is NotificationTitleChange -> {
                        (holder as NotificationViewHolder).titleView.text = change.title
                    }

                    is NotificationBodyChange -> {
                        (holder as NotificationViewHolder).bodyView.text = change.body
                    }

                    is NotificationTimeChange -> {
                        (holder as NotificationViewHolder).timeView.text = holder.itemView.context.formatTime(change.time)
                    }

                    is NotificationExpiryChange -> {
                        // Example: with referenceTime 1000, an expiry of 900 gives the white
                        // background, while an expiry of 1100 or null gives the unread color.
                        if (change.expiry != null && change.expiry <= referenceTime) {
                            holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.white_100))
                        } else {
                            holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.notification_unread_background_color))
                        }
                    }

                    is NotificationAttachmentChange -> {
                        (holder as NotificationViewHolder).imageView.let { imageView ->
                            if (change.attachmentUrl != null) {
                                // The tint is cleared before loading so that a tint left over from
                                // the placeholder does not color the photo.
                                imageView.imageTintList = null
                                loadImage(imageView, change.attachmentUrl)
                            } else {
                                imageView.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.placeholder_photo_triangles))
                                // Color.parseColor throws IllegalArgumentException if primaryColor
                                // is not a color string that Android can parse.
                                imageView.imageTintList = ColorStateList.valueOf(
                                    if (eventColors != null) Color.parseColor(eventColors.primaryColor) else imageView.context.getColor(R.color.APP_MAIN_COLOR)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared as a Context extension so that getString resolves against the row's context; it
     * maps the elapsed-time model from DateFormatter to display text.
     */
    fun Context.formatTime(timestamp: Long): String {
        return when (val timeModel = DateFormatter.toElapsedTime(timestamp)) {
            is JustNowTimeDomainModel -> {
                getString(R.string.time_just_now_uppercase)
            }

            is MinutesTimeDomainModel -> {
                val string = getString(R.string.time_duration_minutes)
                // The minutes resource string is filled with the minutes count.
                String.format(string, timeModel.minutes)
            }

            is HoursTimeDomainModel -> {
                // getString substitutes the hours value into the resource string itself.
                val string = getString(R.string.time_duration_hours, timeModel.hours)
                String.format(string)
            }

            is AbsoluteTimeDomainModel -> {
                // The absolute case already carries a formatted date string, which is shown as is.
                timeModel.date
            }
        }
    }

    fun bindItem(holder: NotificationViewHolder, position: Int) {
        // If getItem yields null, nothing is bound and the recycled views keep their previous
        // contents.
        getItem(position)?.let { item ->
            holder.notificationId = item.id
            holder.titleView.text = item.title
            holder.bodyView.text = item.body
            holder.timeView.text = holder.itemView.context.formatTime(item.createdAt)

            holder.imageView.let { imageView ->
                var imageSet = false
                // The image is clipped to its view's outline.
                imageView.clipToOutline = true

                // A null at any step of eventDisplayData, attachment or url skips the load and
                // leads to the fallback icon.
                item.eventDisplayData
                    ?.attachment
                    ?.url
                    ?.let {
                        imageView.imageTintList = null
                        loadImage(imageView, it)
                        imageSet = true
                    }

                if (imageSet.not()) {
                    imageView.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.icon_notification))
                    imageView.imageTintList = ColorStateList.valueOf(
                        if (eventColors != null) Color.parseColor(eventColors.primaryColor) else imageView.context.getColor(R.color.APP_MAIN_COLOR)
                    )
                }
            }

            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            holder.itemView.setOnClickListener {
                onItemClick.invoke(item)
            }

            val readAt = item.readAt
            // Example: with referenceTime 1000, a readAt of 1000 gives the white read background,
            // while a readAt of 1001 or null gives the unread color.
            if (readAt != null && readAt <= referenceTime) {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.white_100))
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColor(R.color.notification_unread_background_color))
            }
        }
    }

    companion object {
        /**
         * ListAdapter uses this shared callback to compare lists and to produce the change
         * payloads.
         */
        val diffCallback = MultiTypeDiffCallback(6) as androidx.recyclerview.widget.DiffUtil.ItemCallback<NotificationDomainModel>

        // Tries the offline cache first and falls back to the network on error
        fun loadImage(imageView: ImageView, url: String?) {
            Picasso.get()
                .load(url)
                .noFade()
                .placeholder(R.drawable.placeholder_photo_triangles)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(imageView, object : Callback {
                    // On a cache hit the image is already in the view, so nothing more is needed.
                    override fun onSuccess() {}

                    override fun onError(e: Exception?) {
                        // The retry drops the offline-only policy so Picasso may fetch from the
                        // network; it has no callback, so a second failure is not reported.
                        Picasso.get()
                            .load(url)
                            .noFade()
                            .placeholder(R.drawable.placeholder_photo_triangles)
                            .into(imageView)
                    }
                })
        }
    }
}

package com.quaderel.app.ui.event.feedwall.thread

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso

/**
 * The author's header of a feed wall thread (thread_avatar_layout): the avatar (or the initials), the
 * name, the position and company, and when the thread was posted.
 */
class ThreadAuthorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val avatar = ImageView(context).apply { id = R.id.avatar_image_view }
    private val initials = TextView(context)
    private val name = TextView(context)
    private val description = TextView(context)
    private val date = TextView(context)

    init {
        orientation = HORIZONTAL
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(size, size))
        addView(initials)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(name)
            addView(description)
            addView(date)
        })
    }

    fun setPlaceholder(firstName: String, lastName: String) {
        initials.text = "${firstName.take(1)}${lastName.take(1)}"
    }

    fun setAvatar(url: String) {
        initials.text = ""
        Picasso.get().load(url).into(avatar)
    }

    fun setName(firstName: String, lastName: String) {
        name.text = "$firstName $lastName".trim()
    }

    fun setDescription(position: String?, company: String?) {
        description.text = listOfNotNull(position, company).filter { it.isNotBlank() }.joinToString(", ")
    }

    fun hideDescription() {
        description.visibility = View.GONE
    }

    /** The thread header shows no badge (an event's post has the event's logo and name only). */
    fun hideBadge() {
        initials.visibility = View.GONE
    }

    fun setDate(text: String) {
        date.text = text
    }

    fun setOnViewClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}

/** The author's position, as the thread header shows it under the name. */
val UserDomainModel.jobTitle: String? get() = position

/** The author's picture. */
val UserDomainModel.avatar: AttachmentDomainModel? get() = picture

/*
 * Shows a person's avatar either as two uppercase initials in a placeholder text view or as a
 * remote image loaded with Picasso into an image view, both inflated from one layout.
 * setPersonAvatar always writes the initials first. When the person has a picture, it then shows
 * the image view and starts the load, and the lambda given to load hides the initials. Child views
 * are looked up once by id and kept in a map.
 */
package com.quaderel.app.ui.widget.person

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.quaderel.app.extension.load
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R
import com.squareup.picasso.Picasso

import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class AvatarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * getOrPut treats a stored null as absent, so an id with no matching view is looked up again
     * on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        inflate(context, R.layout.layout_avatar, this)

        context.obtainStyledAttributes(attributeSet, R.styleable.AvatarView, 0, 0).apply {
            // Styleable index 0 is read as a pixel size. Zero or less keeps the layout's own
            // placeholder text size.
            getDimensionPixelSize(0, 0).let {
                if (0 < it) setPlaceholderTextSize(it)
            }
            recycle()
        }
    }

    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    fun setInitials(firstName: String, lastName: String) {
        (findCachedView(R.id.avatar_image_view) as ImageView).hide()
        (findCachedView(R.id.avatar_placeholder_text_view) as TextView).show()

        // An empty name contributes a space, so "ada" and "" give "A ", and the text always has
        // two characters.
        val initialFirstName = if (firstName.isEmpty()) " " else firstName[0].uppercaseChar()
        val initialLastName = if (lastName.isEmpty()) " " else lastName[0].uppercaseChar()

        (findCachedView(R.id.avatar_placeholder_text_view) as TextView).text =
            String.format("%s%s", initialFirstName, initialLastName)
    }

    fun setAvatar(avatarUrl: String) {
        (findCachedView(R.id.avatar_image_view) as ImageView).show()

        Picasso.get().load(
            avatarUrl,
            (findCachedView(R.id.avatar_image_view) as ImageView)
        ) {
            (findCachedView(R.id.avatar_placeholder_text_view) as TextView).hide()
        }
    }

    fun setPersonAvatar(person: IPerson) {
        setInitials(person.getFirstName(), person.getLastName())
        person.getPicture()?.let {
            setAvatar(it.url)
        }
    }

    fun setSize(width: Int) {
        val params = (findCachedView(R.id.avatar_root_view) as FrameLayout).layoutParams
        params.width = width
        params.height = width
        (findCachedView(R.id.avatar_root_view) as FrameLayout).layoutParams = params
    }

    private fun setPlaceholderTextSize(textSize: Int) {
        (findCachedView(R.id.avatar_placeholder_text_view) as TextView)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }
}

/*
 * Renders one person row: an AvatarView, a name line, a position line that can be swapped for an
 * administrator tag, up to two coloured tags, and an optional chip group with an expand button.
 * bind is the main entry point. It resets the tag flags, fills in avatar, name and position, then
 * decides which tag and chip areas are visible from the person data, the write-permission flag and
 * the exhibitor/companion flag. showLoadingState and hidePlaceholders toggle the skeleton
 * placeholders, and setPosition or showPosition undo showAdministratorTag. Child views are found
 * by id once and cached, so every setter works on the same instances.
 */
package com.quaderel.app.ui.widget.person

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import com.quaderel.app.ui.widget.tag.MeetingTag
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.wire.R

import app.ui.click.ViewClickDispatcher
import com.quaderel.app.extension.dp
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class PersonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Caches findViewById results per id. getOrPut recomputes when the stored value is null, so a
     * missing id is looked up on each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        inflate(context, R.layout.layout_person, this)

        context.obtainStyledAttributes(attributeSet, R.styleable.PersonView, 0, 0).apply {
            // The avatar size at index 0 is always applied, falling back to dp(46). The name and
            // position sizes at indices 1 and 2 are applied only when positive; otherwise the
            // layout's sizes stay.
            setAvatarSize(getDimensionPixelSize(0, dp(46)))
            getDimensionPixelSize(1, 0).let {
                if (0 < it) setNameTextSize(it)
            }
            getDimensionPixelSize(2, 0).let {
                if (0 < it) setPositionTextSize(it)
            }

            recycle()
        }
    }

    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    fun setName(firstName: String, lastName: String) {
        // Joins both names with a space. When only one is blank, the other is shown alone, e.g.
        // ("", "Smith") gives "Smith". When both are blank, neither inner branch runs and the
        // previous text stays.
        if (firstName.isBlank() || lastName.isBlank()) {
            if (firstName.isBlank()) {
                (findCachedView(R.id.user_name_text_view) as TextView).text = lastName
            } else if (lastName.isBlank()) {
                (findCachedView(R.id.user_name_text_view) as TextView).text = firstName
            }
        } else {
            (findCachedView(R.id.user_name_text_view) as TextView).text = "$firstName $lastName"
        }
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat. The ColorStateList overload
     * takes a ready color instead.
     */
    fun setNameTextColor(color: Int) {
        (findCachedView(R.id.user_name_text_view) as TextView)
            .setTextColor(ContextCompat.getColor(context, color))
    }

    fun setNameTextColor(colorStateList: ColorStateList) {
        (findCachedView(R.id.user_name_text_view) as TextView).setTextColor(colorStateList)
    }

    fun setPositionTextColor(color: Int) {
        (findCachedView(R.id.user_position_text_view) as TextView)
            .setTextColor(ContextCompat.getColor(context, color))
    }

    fun setPositionTextColor(colorStateList: ColorStateList) {
        (findCachedView(R.id.user_position_text_view) as TextView).setTextColor(colorStateList)
    }

    /**
     * Also makes the date view visible, and nothing in this class hides it again.
     */
    fun setDate(date: String) {
        (findCachedView(R.id.date_text_view) as TextView).let {
            it.text = date
            it.show()
        }
    }

    fun hidePlaceholders() {
        // The !! makes this throw if the layout has no view with these ids.
        findCachedView(R.id.user_name_placeholder)!!.hide()
        findCachedView(R.id.user_position_placeholder)!!.hide()
    }

    fun hideTagsContainer() {
        (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout).hide()
    }

    /**
     * Replaces the position text with a marigold, non-clickable, non-focusable administrator tag.
     * setPosition and showPosition show the text and hide the tag again.
     */
    fun showAdministratorTag() {
        (findCachedView(R.id.user_position_text_view) as TextView).hide()

        (findCachedView(R.id.position_tag) as MeetingTag).apply {
            text = this.resources.getString(R.string.tag_administrator)
            setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.marigold)
                )
            )
            this.isClickable = false
            this.isFocusable = false
            show()
        }
    }

    fun setAvatarInitials(firstName: String, lastName: String) {
        (findCachedView(R.id.person_layout_avatar_view) as AvatarView)
            .setInitials(firstName, lastName)
    }

    fun setAvatar(avatarUrl: String) {
        ((findCachedView(R.id.person_layout_avatar_view) as AvatarView)
            .setAvatar(avatarUrl))
    }

    fun setOnViewClickListener(listener: () -> Unit) {
        setOnClickListener { listener.invoke() }
    }

    fun setOnAvatarClickListener(listener: () -> Unit) {
        (findCachedView(R.id.person_layout_avatar_view) as AvatarView)
            .setOnClickListener { listener.invoke() }
    }

    @Suppress("LongParameterList")
    @SuppressLint("SetTextI18n")
    fun bind(
        person: IPerson,
        hasWritePermission: Boolean,
        isExhibitorOrCompanion: Boolean
    ) {
        // Both tag flags are reset at the start of every bind, so values set for the previously
        // bound person do not carry over.
        tagsExpanded = true
        tagsCollapsed = false

        (findCachedView(R.id.person_layout_avatar_view) as AvatarView)
            .setPersonAvatar(person)

        setName(person.getFirstName(), person.getLastName())

        // setPosition shows the position text and hides the administrator tag, so
        // showAdministratorTag has to be called after bind to take effect.
        setPosition(person.getPosition(), person.getCompany())
        (findCachedView(R.id.person_layout_tags_expand_button) as ImageView)
            .setImageResource(R.drawable.icon_expand_more)

        // Tags are shown only when the list is non-empty and the flag is set, capped at two. A
        // null list, an empty list or a false flag hides the container. setTags returns Unit, so
        // the elvis branch runs only when the chain before it yields null.
        person.getTags()
            ?.takeIf { it.isNotEmpty() && isExhibitorOrCompanion }
            ?.let { tags -> setTags(2, tags) } ?: hideTagsContainer()

        // Chips need write permission. When permission is missing or chips are null, this block is
        // skipped and the button and chip group are hidden.
        person.getChips()?.takeIf { hasWritePermission }?.let { chips ->
            if (chips.isEmpty()) {
                (findCachedView(R.id.person_layout_tags_expand_button) as ImageView).hide()
                (findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup).hide()
            } else {
                (findCachedView(R.id.person_layout_tags_expand_button) as ImageView).show()
                (findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup).show()
            }

            // The chip group height is pinned to dp(26) and the expand icon reset on every bind,
            // even when the chip list is empty and both views are hidden.
            tagsExpanded = true
            (findCachedView(R.id.person_layout_tags_expand_button) as ImageView)
                .setImageResource(R.drawable.icon_expand_more)
            (findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup)
                .layoutParams.height = dp(26)
            (findCachedView(R.id.person_layout_tags_expand_button) as ImageView).setOnClickListener {

                // Each press marks the collapsing layout as set up, then forwards the click to
                // ViewClickDispatcher with this view and code 13.
                val chipGroup = findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup
                setupCollapsingTagsLayout(chipGroup)
                ViewClickDispatcher(this, 13).onClick(it)
            }

            (findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup).also {
                // The tag list and child views are cleared first, so rebinding replaces the
                // previous chips instead of adding to them.
                it.tagList = ArrayList()
                it.removeAllViews()
                it.addTags(chips, null, false)
            }
        } ?: run {
            (findCachedView(R.id.person_layout_tags_expand_button) as ImageView).hide()
            (findCachedView(R.id.person_layout_chip_group) as MeetingTagGroup).hide()
        }
    }

    fun showPosition() {
        (findCachedView(R.id.user_position_text_view) as TextView).show()
        (findCachedView(R.id.position_tag) as MeetingTag).hide()
    }

    fun showPin() {
        (findCachedView(R.id.pin_image_view) as ImageView).show()
    }

    /**
     * Clears the container and rebuilds up to maxTags MeetingTag views, each tinted from its
     * colorHex. toColorInt throws IllegalArgumentException when the string is not a parseable
     * color. Margins are set so only the outer edges lose spacing: with three tags, the first gets
     * bottom dp(2), the middle gets top and bottom dp(2), and the last gets top dp(2). An empty
     * list falls into the else branch, adds nothing and leaves an empty container visible.
     */
    fun setTags(maxTags: Int, tags: List<ITag>) {
        (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout).removeAllViews()
        (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout).show()

        val tagsToShow = tags.take(maxTags)
        when (tagsToShow.size) {
            // A single tag gets dp(2) both above and below.
            1 -> {
                MeetingTag(context).apply {
                    this.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.topMargin = dp(2)
                            this.bottomMargin = dp(2)
                        }
                    this.text = tagsToShow.first().name
                    this.setBackgroundTintList(
                        ColorStateList.valueOf(tagsToShow.first().colorHex.toColorInt())
                    )
                    (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout)
                        .addView(this)
                }
            }
            // A bottom margin on the first tag and a top margin on the second put dp(2) plus dp(2)
            // between them, with none at the outer edges.
            2 -> {
                val firstTag = tagsToShow[0]
                val secondTag = tagsToShow[1]
                MeetingTag(context).apply {
                    this.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.bottomMargin = dp(2)
                        }
                    this.text = firstTag.name
                    this.setBackgroundTintList(
                        ColorStateList.valueOf(firstTag.colorHex.toColorInt())
                    )
                    (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout)
                        .addView(this)
                }
                MeetingTag(context).apply {
                    this.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.topMargin = dp(2)
                        }
                    this.text = secondTag.name
                    this.setBackgroundTintList(
                        ColorStateList.valueOf(secondTag.colorHex.toColorInt())
                    )
                    (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout)
                        .addView(this)
                }
            }
            else -> {
                tagsToShow.forEachIndexed { index, tag ->
                    MeetingTag(context).apply {
                        this.layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                when (index) {
                                    0 -> {
                                        this.bottomMargin = dp(2)
                                    }
                                    // Checked after index 0. The else branch runs only for sizes 0
                                    // or three and more, so the first and last index never
                                    // coincide here.
                                    tagsToShow.size - 1 -> {
                                        this.topMargin = dp(2)
                                    }
                                    else -> {
                                        this.topMargin = dp(2)
                                        this.bottomMargin = dp(2)
                                    }
                                }
                            }
                        this.text = tag.name
                        this.setBackgroundTintList(
                            ColorStateList.valueOf(tag.colorHex.toColorInt())
                        )
                        (findCachedView(R.id.person_layout_tags_container_linear_layout) as LinearLayout)
                            .addView(this)
                    }
                }
            }
        }
    }

    /**
     * Blanks the avatar to two spaces, empties the name, hides the position line and shows both
     * skeleton placeholders. hidePlaceholders reverses only the placeholders, so name and position
     * must be set again, for example through bind.
     */
    fun showLoadingState() {
        setAvatarInitials(" ", " ")
        (findCachedView(R.id.user_name_text_view) as TextView).text = ""
        (findCachedView(R.id.user_position_text_view) as TextView).hide()
        findCachedView(R.id.user_name_placeholder)!!.show()
        findCachedView(R.id.user_position_placeholder)!!.show()
    }

    /**
     * Set to true on every bind and whenever chips are bound. It is internal, so other code in the
     * same module can read or change it.
     */
    internal var tagsExpanded: Boolean = true

    /**
     * False after each bind, and true once the expand button has been pressed.
     */
    private var tagsCollapsed: Boolean = false

    // Only records that the collapsing layout has been set up; never resets the flag.
    private fun setupCollapsingTagsLayout(view: View) {
        if (!tagsCollapsed) {
            tagsCollapsed = true
        }
    }

    /**
     * AvatarView.setSize applies the value to both width and height, which keeps the avatar
     * square.
     */
    private fun setAvatarSize(size: Int) {
        (findCachedView(R.id.person_layout_avatar_view) as AvatarView).setSize(size)
    }

    /**
     * Shows "position, company" when both are non-empty, e.g. ("Engineer", "Acme") gives
     * "Engineer, Acme". Otherwise it shows whichever one is present, or an empty string when both
     * are null or empty. It always shows the position text and hides the administrator tag first.
     */
    fun setPosition(position: String?, company: String?) {
        (findCachedView(R.id.user_position_text_view) as TextView).show()
        (findCachedView(R.id.position_tag) as MeetingTag).hide()

        if (!position.isNullOrEmpty() && !company.isNullOrEmpty()) {
            (findCachedView(R.id.user_position_text_view) as TextView).text =
                "$position, $company"
        } else if (!position.isNullOrEmpty()) {
            (findCachedView(R.id.user_position_text_view) as TextView).text = position
        } else if (!company.isNullOrEmpty()) {
            (findCachedView(R.id.user_position_text_view) as TextView).text = company
        } else (findCachedView(R.id.user_position_text_view) as TextView).text = ""
    }

    /**
     * Pixel units are used because the value comes from getDimensionPixelSize, which has already
     * converted it to pixels.
     */
    private fun setNameTextSize(textSize: Int) {
        (findCachedView(R.id.user_name_text_view) as TextView)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun setPositionTextSize(textSize: Int) {
        (findCachedView(R.id.user_position_text_view) as TextView)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

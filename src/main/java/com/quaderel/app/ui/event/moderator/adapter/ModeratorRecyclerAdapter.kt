/*
 * Binds a mixed list of section headers, exhibitor rows and speaker rows into one RecyclerView.
 * Each ModeratorListItem supplies its viewType, and onCreateViewHolder turns that number into the
 * matching holder. onBindViewHolder then picks a branch by holder class and casts the item at the
 * same position to the matching subtype. Replacing itemList redraws every row, and the viewType
 * and item subtype must agree at each position or the cast in onBindViewHolder throws.
 */
package com.quaderel.app.ui.event.moderator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.extension.loadImage
import com.quaderel.app.extension.navigate
import com.quaderel.app.ui.event.moderator.ModeratorFragment
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.item_moderator_exhibitor.view.*
import kotlinx.android.synthetic.main.item_moderator_speaker.view.*
import moderatorlist.ModeratorCallbacks
import moderatorlist.ModeratorExhibitorViewHolder
import moderatorlist.ModeratorListItem
import moderatorlist.ModeratorSpeakerViewHolder
import moderatornavigation.ModeratorExhibitorDirection
import app.ui.base.SectionViewHolder

/**
 * Rows mix sections, bravano and speakers. Exhibitor clicks cast hostCallbacks to
 * ModeratorFragment, so any other host throws ClassCastException on the first click.
 */
class ModeratorRecyclerAdapter(private val hostCallbacks: ModeratorCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * all visible rows rebind and there are no per-item change animations.
     */
    var itemList: List<ModeratorListItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    companion object { @JvmField val itemListProperties = arrayOf<kotlin.reflect.KProperty<*>>(ModeratorRecyclerAdapter::itemList) }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is what onCreateViewHolder receives, so it must be 0, 1 or 2;
        // any other value makes onCreateViewHolder throw IllegalArgumentException.
        return itemList[position].viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A holder of any other class matches no branch and is left unbound.
        when (holder) {
            is ModeratorExhibitorViewHolder -> {
                // Destructuring takes the first component of ExhibitorItem; the cast throws
                // ClassCastException if the item at this position is of another subtype.
                val (exhibitor) = itemList[position] as ModeratorListItem.ExhibitorItem
                exhibitor.run {
                    holder.itemView.run {
                        // The logo is optional, so a missing logo passes a null url on to
                        // loadImage.
                        Picasso.get().loadImage(
                            logo?.url,
                            item_moderator_exhibitor_logo_image_view
                        )
                        item_moderator_exhibitor_name_text_view.text =
                            name
                        item_moderator_exhibitor_subname_text_view.text =
                            subname
                        // The listener captures this bind's exhibitor, and a recycled row gets a
                        // fresh listener on each bind, so a click navigates to the exhibitor
                        // currently shown.
                        setOnClickListener {
                            (hostCallbacks as ModeratorFragment).run {
                                // The direction reuses the host fragment's component and deep link
                                // and swaps in only this exhibitor's id.
                                navigate(
                                    ModeratorExhibitorDirection(
                                        navArgs.component,
                                        exhibitor.id,
                                        navArgs.deepLink
                                    )
                                )
                            }
                        }
                    }
                }
            }
            is ModeratorSpeakerViewHolder -> {
                val (speaker) = itemList[position] as ModeratorListItem.SpeakerItem
                // When the speaker is null, binding is skipped, so a recycled view keeps whatever
                // an earlier bind set on it.
                speaker?.let {
                    holder.itemView.item_moderator_speaker_person_view.run {
                        bind(it, false, false)
                        // The click still evaluates the cast, so a host other than
                        // ModeratorFragment throws ClassCastException on a speaker click too.
                        setOnViewClickListener {
                            // the moderator screen has no action for a speaker click
                            hostCallbacks as ModeratorFragment
                        }
                    }
                }
            }
            is SectionViewHolder -> {
                val (title) = itemList[position] as ModeratorListItem.SectionItem
                holder.bind(
                    title
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // view types: 0 = section, 1 = exhibitor, 2 = speaker
        return when (viewType) {
            // Each row is inflated with attachToRoot false because RecyclerView attaches the row
            // to the parent itself.
            0 -> SectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_section,
                        parent,
                        false
                    )
            )
            1 -> ModeratorExhibitorViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_moderator_exhibitor,
                        parent,
                        false
                    )
            )
            2 -> ModeratorSpeakerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_moderator_speaker,
                        parent,
                        false
                    )
            )
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}

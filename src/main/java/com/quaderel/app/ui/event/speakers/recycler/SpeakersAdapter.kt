package com.quaderel.app.ui.event.speakers.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.PropertyChangeHandler
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import app.ui.base.SectionViewHolder
import speakerlist.SpeakerCategoryHeader
import speakerlist.SpeakerItem
import kotlin.reflect.KProperty

/**
 * The session's speakers under their categories' headers, one PersonView row per speaker; a new speakers list is diffed against the old one
 * (PropertyChangeHandler case 20, DiffCalculator variant 5). A tap on a row hands its speaker on.
 */
class SpeakersAdapter(
    private val onSpeakerClick: (SpeakerDomainModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField val properties = arrayOf<KProperty<*>>(SpeakersAdapter::speakers)
    }

    var speakers: List<SpeakerDomainModel> by PropertyChangeHandler(20, emptyList<SpeakerDomainModel>(), this)

    override fun getItemCount(): Int = speakers.size

    /** 0: a category's header (SpeakersLiveDataMapper's SpeakerCategoryHeader), 1: a speaker. */
    override fun getItemViewType(position: Int): Int = if ((speakers as List<Any?>)[position] is SpeakerCategoryHeader) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false))
        } else {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_speaker, parent, false)
            ) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Any? = (speakers as List<Any?>)[position]
        if (item is SpeakerCategoryHeader) {
            (holder as SectionViewHolder).bind(item.name.orEmpty())
            return
        }
        val speaker = if (item is SpeakerItem) item.speaker else item as SpeakerDomainModel
        holder.itemView.findViewById<PersonView>(R.id.item_speaker_person_view).apply {
            setName(speaker.firstName, speaker.lastName)
            setPosition(speaker.title, speaker.company)
            // Without a photo the initials stand in for it.
            val avatar = speaker.avatar
            if (avatar != null) setAvatar(avatar.url) else setAvatarInitials(speaker.firstName, speaker.lastName)
            setOnViewClickListener { onSpeakerClick(speaker) }
        }
    }
}

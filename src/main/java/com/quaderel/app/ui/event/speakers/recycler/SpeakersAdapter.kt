package com.quaderel.app.ui.event.speakers.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.PropertyChangeHandler
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import kotlin.reflect.KProperty

/**
 * One PersonView row per speaker; a new speakers list is diffed against the old one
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_speaker, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val speaker = speakers[position]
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

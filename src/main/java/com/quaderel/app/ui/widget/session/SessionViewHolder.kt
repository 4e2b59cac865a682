/*
 * Binds one agenda session onto a SessionItemLayout row. When shouldShowConnector is true, bind
 * sets up the selection buttons with an icon chosen from the session's tickets, and also the video
 * call button and the nested sessions indicator. Otherwise all of these are hidden. Path colour,
 * title, subtitle, times and speakers are set in both cases. Every branch sets visibility
 * explicitly so that a recycled row does not keep state from an earlier session.
 */
package com.quaderel.app.ui.widget.session

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible
import kotlinx.android.synthetic.main.layout_session_item.view.*
import util.ShareHelper

open class SessionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        session: AgendaSessionDomainModel,
        eventColors: EventColorsDomainModel,
        shouldShowConnector: Boolean,
        onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
        speakerClickListener: ((SpeakerDomainModel) -> Unit)?,
        onSelectionChangeListener: ((Boolean) -> Unit)?
    ) {
        // The item view must be a SessionItemLayout, or this cast throws.
        val layout = itemView as SessionItemLayout

        // A null selection flag counts as unselected.
        val isSelected = session.isSelected ?: false

        with(layout) {
            setOnClickListener { onSessionClickListener.invoke(session) }

            if (shouldShowConnector) {
                // The selection listener must be non-null whenever the connector is shown.
                setOnSelectionChangeListener(onSelectionChangeListener!!)
                setSelection(isSelected)

                val ticket = session.tickets.firstOrNull()

                // The first ticket decides this branch: a free ticket with 0 left shows the ticket
                // icon stretched with FIT_XY.
                if ((ticket?.ticketsLeft == 0) && (ticket?.price == 0)) {
                    setSelectedButton(eventColors.primaryColor)
                    setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                    setUnselectedButton(R.drawable.icon_ticket, eventColors.primaryColor)
                } else if (session.tickets.isNotEmpty() && session.tickets.last().price == 0 && session.tickets.last().ticketsLeft != 0) {
                    // Reached when the last ticket is free and still has some left; the ticket
                    // icon is centred rather than stretched.
                    setSelectedButton(eventColors.primaryColor)
                    setUnselectedScaleType(ImageView.ScaleType.CENTER)
                    setUnselectedButton(R.drawable.icon_ticket, eventColors.primaryColor)
                } else {
                    // Both buttons are made visible again, since a recycled row may have had them
                    // gone from the no-connector branch.
                    unselected_button.visible()
                    selected_button.visible()

                    setSelectedButton(eventColors.primaryColor)
                    setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                    setUnselectedButton(R.drawable.icon_add_2, eventColors.primaryColor)
                }

                // A session without a video call URL hides the button left over from a previous
                // binding.
                session.videoCallUrl?.let {
                    setVideoCallButton(it, eventColors.primaryColor) {
                        context?.let { viewContext ->
                            ShareHelper.openUrl(viewContext, session.videoCallUrl!!)
                        }
                    }
                } ?: hideVideoCallButton()

                if (session.nestedSessions.isEmpty()) {
                    hideNestedSessionsIndicator()
                } else {
                    setNestedSessionsIndicator(eventColors.primaryColor)
                }
            } else {
                // Without the connector, the selection buttons, the indicator and the video call
                // button are all hidden.
                unselected_button.gone()
                selected_button.gone()

                hideNestedSessionsIndicator()
                hideVideoCallButton()
            }

            setPathColor(session.path.color)
            setTitle(session.name)
            // The subtitle is the tag name; without one the previous row's subtitle is hidden.
            val subtitle = session.tag?.name
            if (subtitle.isNullOrEmpty()) session_subtitle_text_view.gone() else setSubtitle(subtitle)
            setStartTime(session.startTime)
            setEndTime(session.endTime)
            // Speaker taps follow the same fallback as NestedSessionSpeakerClick: without a
            // speaker listener, they count as a session click.
            setSpeakers(
                session.getUniqueSpeakers(),
                { speaker ->
                    if (speakerClickListener != null) {
                        speakerClickListener.invoke(speaker)
                    } else {
                        onSessionClickListener.invoke(session)
                    }
                }
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

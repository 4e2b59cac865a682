/*
 * Renders one business-matching list of mixed items. DateHeader rows get the header layout, while
 * MeetingItem and bare PelraVanMeetingDomainModel rows share the meeting layout and binding.
 * isAccepted is fixed per adapter and decides which buttons show and how the person line reads.
 * Every tap is handed to hostCallbacks, either directly or through PelraVanClickListener. Items
 * are diffed with equals.
 */
package com.quaderel.app.ui.event.pelravan.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ixlebex.PelraVanClickListener
import app.ixlebex.PelraVanHostCallbacks
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.wire.R
import meetingitems.DateHeader
import meetingitems.MeetingItem

/**
 * A business-matching page's rows: on the Accepted page the day's date headers and meetings (with
 * their time; chat with the other person, reschedule, delete), on the Pending page the invitations
 * (accept, decline, delete).
 */
class PelraVanMeetingAdapter(
    private val componentInfo: ComponentInfoDomainModel.PelraVan,
    private val isAccepted: Boolean,
    private val eventColors: EventColorsDomainModel,
    private val hostCallbacks: PelraVanHostCallbacks
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any item that is not a DateHeader counts as a meeting row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is DateHeader) HEADER else MEETING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holders are anonymous and cache no views, so binding looks the views up on each bind.
        val layout = if (viewType == HEADER) R.layout.item_business_matching_date_header else R.layout.item_business_matching_meeting
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // A bare meeting has no time text or current user id, so its message fills the time line.
        when (val item = getItem(position)) {
            is DateHeader -> view.findViewById<TextView>(R.id.bm_date_header_text_view).text = item.title
            is MeetingItem -> bindMeeting(view, item.meeting, item.time, item.currentUserId)
            is PelraVanMeetingDomainModel -> bindMeeting(view, item, null, null)
        }
    }

    private fun bindMeeting(view: View, meeting: PelraVanMeetingDomainModel, time: String?, currentUserId: String?) {
        // Without a current user id the sender never matches, so the other person is the sender.
        // Example: with sender A and receiver B, current user A gives B, while current user B or
        // null gives A.
        val other = if (meeting.sender.id == currentUserId) meeting.receiver else meeting.sender
        // Accepted rows name only the other person; pending rows show sender → receiver.
        view.findViewById<TextView>(R.id.bm_meeting_person_text_view).text =
            if (isAccepted) "${other.firstName} ${other.lastName}"
            else "${meeting.sender.firstName} ${meeting.sender.lastName} \u2192 ${meeting.receiver.firstName} ${meeting.receiver.lastName}"
        view.findViewById<TextView>(R.id.bm_meeting_time_text_view).text = time ?: meeting.message.orEmpty()
        // The place tag's name is used first; a custom place fills in when there is no tag, and
        // otherwise the text is empty.
        view.findViewById<TextView>(R.id.bm_meeting_place_text_view).text = meeting.placeTag?.name ?: meeting.customPlace.orEmpty()
        val accept = view.findViewById<View>(R.id.bm_meeting_accept_button)
        val decline = view.findViewById<View>(R.id.bm_meeting_decline_button)
        val chat = view.findViewById<View>(R.id.bm_meeting_chat_button)
        val reschedule = view.findViewById<View>(R.id.bm_meeting_reschedule_button)
        // Pending rows show accept and decline, and accepted rows show chat and reschedule. The
        // delete button keeps its layout visibility either way.
        accept.visibility = if (isAccepted) View.GONE else View.VISIBLE
        decline.visibility = accept.visibility
        chat.visibility = if (isAccepted) View.VISIBLE else View.GONE
        reschedule.visibility = chat.visibility
        // Listeners are set on every bind, so a recycled row acts on the meeting it now shows, not
        // the one it showed before.
        accept.setOnClickListener { hostCallbacks.onAcceptMeetingClicked(meeting) }
        decline.setOnClickListener { hostCallbacks.onMeetingInfoClicked(meeting) }
        chat.setOnClickListener { hostCallbacks.onUserClicked(other) }
        reschedule.setOnClickListener(PelraVanClickListener(hostCallbacks, meeting, 2))
        view.findViewById<View>(R.id.bm_meeting_delete_button).setOnClickListener(PelraVanClickListener(hostCallbacks, meeting, 4))
    }

    companion object {
        private const val HEADER = 0
        private const val MEETING = 1

        /**
         * Identity and contents both use equals, so any changed field makes DiffUtil treat the row
         * as removed and a new one inserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}

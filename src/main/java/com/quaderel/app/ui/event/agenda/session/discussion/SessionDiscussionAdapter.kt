/*
 * Shows a session's discussion posts as a RecyclerView list, diffs each new list with
 * DiffCallback, and sends avatar, like, reply and options taps to the host callbacks. A full bind
 * fills every view of a row from the current post. A bind with payloads instead walks the update
 * payloads held in the first entry and changes only the views each one names. Both paths follow
 * the same anonymous-author and relative-time rules, so a partial update looks like a full one.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import adapters.DiffCallback
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.wire.R
import agenda.SessionDiscussionPostDomainModel as SessionQuestion
import discussion.AuthorUpdatePayload
import discussion.LikeUpdatePayload
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionCallbacks
import discussion.SessionDiscussionUpdatePayload
import discussion.SessionDiscussionViewHolder
import discussion.TextUpdatePayload
import discussion.TimeUpdatePayload
import time.AbsoluteTimeDomainModel
import dates.DateFormatter
import time.HoursTimeDomainModel
import time.JustNowTimeDomainModel
import time.MinutesTimeDomainModel

class SessionDiscussionAdapter(
    _hostCallbacks: SessionDiscussionCallbacks,
) : ListAdapter<SessionQuestion, SessionDiscussionViewHolder>(DIFF_CALLBACK) {

    /**
     * This receives every row click; each listener calls it at tap time with the post captured
     * when that listener was set.
     */
    val hostCallbacks = _hostCallbacks

    companion object {
        private val DIFF_CALLBACK = DiffCallback<SessionQuestion>(6)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionDiscussionViewHolder {
        return SessionDiscussionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_session_discussion, parent, false)
        )
    }

    /**
     * This is called when no payload list is given, and draws the row from scratch.
     */
    override fun onBindViewHolder(holder: SessionDiscussionViewHolder, position: Int) {
        bindQuestion(holder, position)
    }

    override fun onBindViewHolder(
        holder: SessionDiscussionViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Payloads patch only the views they name. The reply and options listeners keep the
        // question captured at the last full bind; a like change gives the like button the new one.
        if (payloads.isNotEmpty()) {
            // Only the first payload entry is read, and it is treated as a list of
            // SessionDiscussionUpdatePayload; any further entries are not looked at.
            payloads[0].let { payloadList ->
                for (payload in payloadList as List<SessionDiscussionUpdatePayload>) {
                    when (payload) {
                        is TextUpdatePayload -> {
                            holder.questionText.text = payload.text
                        }
                        is TimeUpdatePayload -> {
                            holder.avatarLayout.setDate(
                                formatRelativeTime(holder.itemView.context, payload.time)
                            )
                        }
                        is AuthorUpdatePayload -> {
                            // A known author gets the avatar, a click handler and the options
                            // button. A null author shows the anonymous title with blank initials
                            // and hides the options button, so anonymous posts offer no options.
                            payload.author
                                ?.let { author ->
                                    holder.avatarLayout.bind(author, false, false)
                                    holder.avatarLayout.setOnAvatarClickListener {
                                        hostCallbacks.onAvatarClicked(author)
                                    }
                                    holder.optionsButton.show()
                                } ?: run {
                                holder.avatarLayout.setName(
                                    holder.itemView.resources.getString(R.string.session_question_anonymous_post_title),
                                    ""
                                )
                                holder.avatarLayout.setAvatarInitials(" ", " ")
                                holder.optionsButton.hide()
                            }
                        }
                        is LikeUpdatePayload -> {
                            holder.likesCount.text = payload.likes.toString()
                            // Same rule as the full bind: likeButton is selected while liked.
                            holder.likeButton.isSelected = payload.liked
                            // getItem(position) reads the adapter's current list, which already
                            // holds the updated post when the payload is delivered.
                            getItem(position).let { question -> holder.likeButton.setOnClickListener { hostCallbacks.onLikeClicked(question) } }
                        }
                    }
                }
            }
        } else {
            bindQuestion(holder, position)
        }
    }

    /**
     * Turns the elapsed-time model from DateFormatter.toElapsedTime into a label: a just-now
     * string, or minutes or hours filled into duration strings, or else the model's own date
     * string.
     */
    private fun formatRelativeTime(context: Context, time: Long): String {
        return when (val timeModel = DateFormatter.toElapsedTime(time)) {
            is JustNowTimeDomainModel -> context.resources.getString(R.string.time_just_now_uppercase)
            is MinutesTimeDomainModel -> context.resources.getString(R.string.time_duration_minutes)
                .format(timeModel.minutes)
            is HoursTimeDomainModel -> context.getString(R.string.time_duration_hours, timeModel.hours)
                .format()
            is AbsoluteTimeDomainModel -> timeModel.date
        }
    }

    private fun bindQuestion(holder: SessionDiscussionViewHolder, position: Int) {
        // The null check skips the whole bind when getItem yields no post for this position.
        getItem(position)?.let { question ->
            holder.run {
                itemView.run {
                    questionText.text = question.text

                    question.author
                        ?.let { author ->
                            avatarLayout.bind(author, false, false)
                            avatarLayout.setOnAvatarClickListener {
                                hostCallbacks.onAvatarClicked(author)
                            }
                            optionsButton.show()
                        } ?: run {
                        avatarLayout.setName(
                            resources.getString(R.string.session_question_anonymous_post_title),
                            ""
                        )
                        avatarLayout.setAvatarInitials(" ", " ")
                        optionsButton.hide()
                    }

                    // Every field is set on each full bind because holders are reused, and a field
                    // left out would keep a previous row's value.
                    avatarLayout.setDate(formatRelativeTime(context, question.time))
                    likesCount.text = question.likes.toString()

                    likeButton.isSelected = question.liked

                    likeButton.setOnClickListener { hostCallbacks.onLikeClicked(question) }
                    replyButton.setOnClickListener { hostCallbacks.onReplyClicked(question) }
                    optionsButton.setOnClickListener { hostCallbacks.onOptionsClicked(question) }
                }
            }
        }
    }
}

/*
 * Binds a thread's paged comments into comment rows, each showing the author's name, the message
 * and an elapsed-time label, and passes taps back to the hosting thread fragment. The paging
 * library feeds items to onBindViewHolder, and DIFF_CALLBACK decides which rows change when a new
 * paged list is submitted. The author's name calls onUserClick with the author's id, the text
 * calls onCommentClick with the row's position, and the options button calls
 * showCommentOptionsPopup with the comment id, the author and the row's holder.
 */
package com.quaderel.app.ui.event.feedwall.thread.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadFragment
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import com.quaderel.wire.R
import comment.CommentViewHolder
import dates.DateFormatter
import time.AbsoluteTimeDomainModel
import time.HoursTimeDomainModel
import time.JustNowTimeDomainModel
import time.MinutesTimeDomainModel

/** A thread's comments (newest first): the author opens the profile, the options button the comment's popup. */
class ThreadCommentAdapter(private val host: FeedWallThreadFragment) :
    PagedListAdapter<FeedWallCommentDomainModel, CommentViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedwall_comment, parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, and the row is then left
        // unbound.
        val comment = getItem(position) ?: return
        // The two names are joined with one space and not trimmed, so an empty last name leaves a
        // trailing space.
        holder.authorName.text = "${comment.author.firstName} ${comment.author.lastName}"
        holder.authorName.setOnClickListener { host.onUserClick(comment.author.id) }
        holder.commentText?.text = comment.message
        // adapterPosition is read when the tap happens, not when the row is bound, so it still
        // points at the right row after earlier rows are inserted or removed.
        holder.commentText?.setOnClickListener { host.onCommentClick(holder.adapterPosition) }
        val context = holder.itemView.context
        // This when is used as an expression and has no else branch, so the compiler only accepts
        // it if these four kinds cover every value toElapsedTime can return. Minutes are filled in
        // with String.format, and hours are passed as getString's format arguments.
        holder.commentDate.text = when (val time = DateFormatter.toElapsedTime(comment.createdAt)) {
            is JustNowTimeDomainModel -> context.getString(R.string.time_just_now_uppercase)
            is MinutesTimeDomainModel -> context.getString(R.string.time_duration_minutes).format(time.minutes)
            is HoursTimeDomainModel -> context.getString(R.string.time_duration_hours, time.hours)
            is AbsoluteTimeDomainModel -> time.date
        }
        // The holder itself is passed so the fragment works on this row.
        holder.optionsButton.setOnClickListener { host.showCommentOptionsPopup(comment.id, comment.author, holder) }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. Their contents count as the same when
         * equals() holds, so a change in any compared field rebinds the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedWallCommentDomainModel>() {
            override fun areItemsTheSame(old: FeedWallCommentDomainModel, new: FeedWallCommentDomainModel) = old.id == new.id

            override fun areContentsTheSame(old: FeedWallCommentDomainModel, new: FeedWallCommentDomainModel) = old == new
        }
    }
}

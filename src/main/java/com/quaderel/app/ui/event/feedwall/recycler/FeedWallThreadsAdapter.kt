/*
 * Binds paged feed-wall threads to RecyclerView rows and reports row clicks to the hosting
 * feed-wall fragment. A full bind goes through bindThread, which reads the model and sets the
 * author header, attachment, counters, like state, last comment, click listeners and transition
 * names. When the diff callback sends payloads, the partial onBindViewHolder changes only the
 * affected views. Dates go through formatTime on both paths. onCurrentListChanged shows the
 * fragment's empty-state placeholder when a loaded list has no items. The companion builds
 * navigator extras whose names match those set in bindThread.
 */
package com.quaderel.app.ui.event.feedwall.recycler

import threads.FeedWallThreadDiffCallback
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.quaderel.app.ui.event.feedwall.FeedWallFragment
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import feedwall.FeedWallThreadDomainModel
import threads.FeedWallThreadViewHolder
import threads.FeedWallThreadsAdapterCallbacks
import threads.UpdateAuthorAvatar
import threads.UpdateAuthorName
import threads.UpdateAuthorPosition
import threads.UpdateCommentsCount
import threads.UpdateContent
import threads.UpdateFeedWallThreadUIModel
import threads.UpdateLastComment
import threads.UpdateLastCommentAuthorAvatar
import threads.UpdateLastCommentAuthorName
import threads.UpdateLastCommentContent
import threads.UpdateLastCommentDate
import threads.UpdateLikes
import threads.UpdatePinned
import time.AbsoluteTimeDomainModel
import dates.DateFormatter
import time.HoursTimeDomainModel
import time.JustNowTimeDomainModel
import time.MinutesTimeDomainModel

/**
 * gap is the target width for attachment images; resize(gap, 0) lets Picasso scale the height to
 * keep the aspect ratio.
 */
class FeedWallThreadsAdapter(
    _hostCallbacks: FeedWallFragment,
    val gap: Int,
) : PagedListAdapter<FeedWallThreadDomainModel, FeedWallThreadViewHolder>(DIFF_CALLBACK) {

    /**
     * Stored as the callbacks interface, but onCurrentListChanged casts it back to
     * FeedWallFragment, so the constructor argument must stay that fragment.
     */
    val hostCallbacks: FeedWallThreadsAdapterCallbacks = _hostCallbacks

    // region adapter implementation
    override fun onBindViewHolder(viewHolder: FeedWallThreadViewHolder, position: Int) {
        bindThread(viewHolder, position)
    }

    /**
     * Only payloads[0] is read, and it is cast to a list of update models; each entry refreshes
     * just its own views. An empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(
        holder: FeedWallThreadViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            (payloads[0] as List<UpdateFeedWallThreadUIModel>).forEach { payload ->
                when (payload) {
                    is UpdateLastCommentDate -> {
                        holder.lastCommentDate.text =
                            formatTime(holder.lastCommentDate.context, payload.date)
                    }
                    is UpdateLastCommentContent -> {
                        holder.lastCommentView.setComment(payload.content, false)
                    }
                    is UpdateLastCommentAuthorName -> {
                        // Joins the two names with one space, e.g. "Ana" and "Lee" give "Ana Lee".
                        holder.lastCommentAuthor.text = "%s %s".format(
                            payload.firstName,
                            payload.lastName
                        )
                    }
                    is UpdateCommentsCount -> {
                        holder.threadCommentsCounter.text = payload.count.toString()
                    }
                    is UpdateLikes -> {
                        holder.threadLikesCounter.text = payload.count.toString()
                        // The filled heart is shown or hidden to mirror isLiked, in the same way
                        // as in bindThread.
                        if (payload.isLiked) {
                            holder.threadLikeButtonFilled.show()
                        } else {
                            holder.threadLikeButtonFilled.hide()
                        }
                    }
                    is UpdateContent -> {
                        holder.threadContent.text = payload.content
                    }
                    is UpdateLastComment -> {
                        holder.bindLastComment(payload.comment)
                    }
                    is UpdatePinned -> {
                        // Pinned threads show the pin and the administrator tag in place of the
                        // author's position. Unpinned threads hide the pin image, found through
                        // the person view's cached lookup, and show the position again.
                        if (payload.isPinned) {
                            holder.threadPersonView.showPin()
                            holder.threadPersonView.showAdministratorTag()
                        } else {
                            (holder.threadPersonView.findCachedView(R.id.pin_image_view) as ImageView).hide()
                            holder.threadPersonView.showPosition()
                        }
                    }
                    is UpdateAuthorName -> {
                        holder.threadPersonView.setName(payload.firstName, payload.lastName)
                    }
                    is UpdateAuthorAvatar -> {
                        // Initials are set first, so they stay as the fallback when the payload
                        // has no avatar URL.
                        holder.threadPersonView.setAvatarInitials(payload.firstName, payload.lastName)
                        if (payload.avatarUrl != null) {
                            holder.threadPersonView.setAvatar(payload.avatarUrl)
                        }
                    }
                    is UpdateAuthorPosition -> {
                        holder.threadPersonView.setPosition(payload.position, payload.company)
                    }
                    is UpdateLastCommentAuthorAvatar -> {
                        holder.lastCommentAvatar.setInitials(payload.firstName, payload.lastName)
                        if (payload.avatarUrl != null) {
                            holder.lastCommentAvatar.setAvatar(payload.avatarUrl)
                        }
                    }
                }
            }
        } else {
            bindThread(holder, position)
        }
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedWallThreadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: View = inflater.inflate(R.layout.item_thread, parent, false)
        return FeedWallThreadViewHolder(binding)
    }

    override fun onCurrentListChanged(currentList: PagedList<FeedWallThreadDomainModel>?) {
        // show / hide placeholder
        val empty = currentList != null && currentList.size == 0
        val hostFragment = hostCallbacks as FeedWallFragment
        // The placeholder lookup can yield null when the fragment's view is not available; in that
        // case nothing is toggled.
        if (hostFragment.findCachedView(R.id.feedwall_empty_placeholder) as EmptyStatePlaceholder? != null) {
            val emptyStatePlaceholder =
                hostFragment.findCachedView(R.id.feedwall_empty_placeholder) as EmptyStatePlaceholder
            if (empty) {
                emptyStatePlaceholder.show()
            } else {
                emptyStatePlaceholder.hide()
            }
        }
    }
    // endregion

    // region binding
    fun bindThread(holder: FeedWallThreadViewHolder, position: Int) {

        // A paged list returns null for positions that are not loaded yet; returning early leaves
        // whatever the recycled holder showed before.
        val model: FeedWallThreadDomainModel = getItem(position) ?: return

        // person
        val personView = holder.threadPersonView
        // Pinned threads use authorAvatar and authorName instead of author; the name goes in as
        // the first name with an empty last name. The empty click listener replaces any
        // person-click listener left on a recycled holder.
        if (model.isPinned) {
            personView.showPin()
            model.authorAvatar?.also { attachmentDomainModel ->
                personView.setAvatar(attachmentDomainModel.thumbnailUrl)
            }
            model.authorName?.also {
                personView.setName(
                    it,
                    ""
                )
            }
            personView.showAdministratorTag()
            personView.setOnViewClickListener { }
        } else {
            (personView.findCachedView(R.id.pin_image_view) as ImageView).hide()
            personView.showPosition()
            personView.bind(model.author, false, false)
            personView.setOnViewClickListener { hostCallbacks.onPersonClicked(model.author) }
        }

        // attachment
        val attachment = holder.threadAttachmentImageView
        val attachmentUrl = model.attachment?.url
        // A null or empty URL clears the drawable before hiding, so a recycled row never keeps an
        // earlier thread's image.
        if (attachmentUrl.isNullOrEmpty()) {
            attachment.setImageDrawable(null)
            attachment.hide()
        } else {
            // The first request reads only Picasso's cache (NetworkPolicy.OFFLINE). onError then
            // repeats the same resize and noFade settings without that policy, so the network is
            // used only on a cache miss.
            Picasso.get()
                .load(attachmentUrl)
                .resize(gap, 0)
                .noFade()
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(attachment, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                        // not cached yet, load it from the network
                        Picasso.get()
                            .load(attachmentUrl)
                            .resize(gap, 0)
                            .noFade()
                            .into(attachment)
                    }
                })
            // The view is made visible right away, before the image has loaded, so the row layout
            // does not wait on the request.
            attachment.show()
        }

        // content
        holder.threadContent.text = model.content

        // comments and likes count
        holder.threadLikesCounter.text = model.likesCount.toString()
        holder.threadCommentsCounter.text = model.commentsCount.toString()

        // formatted time
        personView.setDate(formatTime(holder.itemView.context, model.createdAt))

        // button like and click listeners
        val like = holder.threadLikeButtonFilled
        if (model.isLiked) {
            like.show()
        } else {
            like.hide()
        }
        // Each listener captures this model's id, so rebinding a recycled holder sends callbacks
        // for the thread it now shows.
        like.setOnClickListener { hostCallbacks.onLike(model.id, false) }
        holder.threadLikeButtonUnfilled.setOnClickListener { hostCallbacks.onUnlike(model.id) }
        holder.threadCommentsContainer.setOnClickListener { hostCallbacks.onOpenComments(model.id, true) }

        // last comment
        model.lastComment?.also {
            // also returns the comment, so the elvis branch hides the view only when lastComment
            // is null.
            holder.bindLastComment(it)
        } ?: holder.lastCommentView.hide()

        // thread clicks
        attachment.setOnClickListener { hostCallbacks.onAttachmentClicked(model.id, holder) }
        holder.itemView.setOnClickListener { hostCallbacks.onThreadClicked(model.id, holder) }
        holder.threadContent.setOnClickListener { hostCallbacks.onContentClicked(model.id, holder) }
        holder.threadMoreButton.setOnClickListener { hostCallbacks.onOptionsClicked(model.id, model.author) }

        // shared element transitions
        val id = model.id.toString()
        // Names combine a fixed prefix with the thread id, e.g. id 42 gives
        // "feedwall_transition_container_42". They must match the strings in
        // createTransitionExtras, or that view is left out of the shared-element transition.
        holder.itemView.transitionName = "feedwall_transition_container_$id"
        ViewCompat.setTransitionName(personView, "feedwall_transition_avatar_$id")
        ViewCompat.setTransitionName(holder.threadContent, "feedwall_transition_content_$id")
        ViewCompat.setTransitionName(holder.threadCommentButton, "feedwall_transition_comment_btn_$id")
        ViewCompat.setTransitionName(holder.threadLikeButtonFilled, "feedwall_transition_like_filled_btn_$id")
        ViewCompat.setTransitionName(holder.threadLikeButtonUnfilled, "feedwall_transition_like_unfilled_btn_$id")
        ViewCompat.setTransitionName(holder.threadLikesCounter, "feedwall_transition_likes_counter_$id")
        ViewCompat.setTransitionName(holder.threadCommentsCounter, "feedwall_transition_comments_counter_$id")
        ViewCompat.setTransitionName(attachment, "feedwall_transition_attachment_image_$id")
        ViewCompat.setTransitionName(holder.lastCommentView, "feedwall_transition_last_comment_$id")
        ViewCompat.setTransitionName(holder.threadDivider, "feedwall_transition_divider_$id")

    }

    /**
     * Declared as an extension inside the adapter so it can reach the holder's views and
     * formatTime together. It is used both for full binds and for UpdateLastComment payloads.
     */
    fun FeedWallThreadViewHolder.bindLastComment(model: FeedWallCommentDomainModel?) {
        if (model != null) {
            lastCommentView.show()
            lastCommentAvatar.setPersonAvatar(model.author)
            lastCommentView.setComment(model.content, false)
            lastCommentDate.text = formatTime(itemView.context, model.createdAt)
            // Shows the comment author's first and last names separated by a space.
            lastCommentAuthor.text = "${model.author.firstName} ${model.author.lastName}"
        } else {
            lastCommentView.hide()
        }
    }
    // endregion

    // region time format
    fun formatTime(context: Context, time: Long): String {
        // toElapsedTime turns the timestamp into one of four buckets. Just-now and minute/hour
        // values become localized strings, and absolute values return their date text unchanged;
        // e.g. a minutes model with 5 fills the minutes template with 5.
        val m = DateFormatter.toElapsedTime(time)
        return when (m) {
            is JustNowTimeDomainModel -> context.resources.getString(R.string.time_just_now_uppercase)
            is MinutesTimeDomainModel -> context.resources.getString(R.string.time_duration_minutes)
                .format(m.minutes)
            is HoursTimeDomainModel -> context.getString(R.string.time_duration_hours, m.hours).format()
            is AbsoluteTimeDomainModel -> m.date
        }
    }
    // endregion

    companion object {
        /**
         * One diff callback instance is shared by every adapter through the PagedListAdapter
         * constructor. The payload lists read in onBindViewHolder come from its change detection.
         */
        val DIFF_CALLBACK = FeedWallThreadDiffCallback()

        // shared elements of a thread item, paired with their transition names
        @JvmStatic
        fun createTransitionExtras(holder: FeedWallThreadViewHolder, id: String) = FragmentNavigatorExtras(
            holder.itemView to "feedwall_transition_container_$id",
            holder.threadPersonView to "feedwall_transition_avatar_$id",
            holder.threadContent to "feedwall_transition_content_$id",
            holder.threadCommentButton to "feedwall_transition_comment_btn_$id",
            holder.threadLikeButtonFilled to "feedwall_transition_like_filled_btn_$id",
            holder.threadLikeButtonUnfilled to "feedwall_transition_like_unfilled_btn_$id",
            holder.threadLikesCounter to "feedwall_transition_likes_counter_$id",
            holder.threadCommentsCounter to "feedwall_transition_comments_counter_$id",
            holder.threadDivider to "feedwall_transition_divider_$id",
            holder.lastCommentView to "feedwall_transition_last_comment_$id"
        )
    }

}

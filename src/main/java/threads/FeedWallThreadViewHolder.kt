/*
 * Looks up every view of a thread row once, in the constructor, so binding reuses the references
 * instead of searching the layout again. Each property has a non-null type, so a layout missing
 * one of these ids fails with a NullPointerException when the holder is created.
 */
package threads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.person.AvatarView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.wire.R

/** A feed wall thread row (layout item_thread), as FeedWallThreadsAdapter binds it. */
class FeedWallThreadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val threadPersonView: PersonView = itemView.findViewById(R.id.thread_person_view)
    val threadMoreButton: ImageView = itemView.findViewById(R.id.thread_more_button)
    val threadAttachmentImageView: ImageView = itemView.findViewById(R.id.thread_attachment_image_view)
    val threadContent: TextView = itemView.findViewById(R.id.thread_content_text_view)
    val threadLikesCounter: TextView = itemView.findViewById(R.id.thread_likes_counter_text_view)
    val threadCommentsCounter: TextView = itemView.findViewById(R.id.thread_comments_counter_text_view)
    /** Shown while the current user likes the thread; it lies over the unfilled button. */
    val threadLikeButtonFilled: ImageView = itemView.findViewById(R.id.thread_like_button_filled)
    /**
     * Visible when the thread is not liked. As FeedWallThreadsAdapterCallbacks describes it, a tap
     * here makes the thread liked.
     */
    val threadLikeButtonUnfilled: ImageView = itemView.findViewById(R.id.thread_like_button_unfilled)
    val threadCommentButton: ImageView = itemView.findViewById(R.id.thread_comment_button)
    val threadCommentsContainer: View = itemView.findViewById(R.id.thread_comments_container)
    val threadDivider: View = itemView.findViewById(R.id.thread_divider)
    val lastCommentView: FeedWallLastCommentView = itemView.findViewById(R.id.last_comment_view)
    /**
     * These three views are found through itemView, so they resolve wherever they sit in
     * item_thread, whether inside lastCommentView or not.
     */
    val lastCommentAvatar: AvatarView = itemView.findViewById(R.id.last_comment_avatar_view)
    val lastCommentDate: TextView = itemView.findViewById(R.id.last_comment_date_text_view)
    val lastCommentAuthor: TextView = itemView.findViewById(R.id.last_comment_author_text_view)
}

package discussion

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.wire.R

/** A session discussion post row (layout item_session_discussion), as SessionDiscussionAdapter binds it. */
class SessionDiscussionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The author's avatar, name and the post's time. */
    val avatarLayout: PersonView = itemView.findViewById(R.id.session_discussion_person_view)
    val questionText: TextView = itemView.findViewById(R.id.session_discussion_question_text_view)
    val likesCount: TextView = itemView.findViewById(R.id.session_discussion_likes_count_text_view)
    /** Likes or unlikes the post; selected (tinted) while the current user likes it. */
    val likeButton: ImageView = itemView.findViewById(R.id.session_discussion_like_button)
    val replyButton: ImageView = itemView.findViewById(R.id.session_discussion_reply_button)
    val optionsButton: ImageView = itemView.findViewById(R.id.session_discussion_options_button)
}

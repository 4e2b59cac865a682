/*
 * Holds the views of a comment row, found once when the holder is made so each bind can reuse
 * them.
 */
package comment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.wire.R

/** A comment row (item_feedwall_comment): its author, text, time and options button. */
class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val containerView: View? get() = itemView
    val authorName: TextView = itemView.findViewById(R.id.comment_author_text_view)
    /**
     * Unlike the other views, commentText is declared nullable, so a layout without that id leaves
     * it null instead of failing construction.
     */
    val commentText: TextView? = itemView.findViewById(R.id.comment_content_text_view)
    val commentDate: TextView = itemView.findViewById(R.id.comment_date_text_view)
    val optionsButton: View = itemView.findViewById(R.id.comment_options_button)
}

package threads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.quaderel.wire.R

/**
 * The newest-comment block of a feed wall thread row (item_thread): the author's avatar, name and
 * date and the comment text. Hiding this view hides the whole block.
 */
class FeedWallLastCommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Shows the comment text. Collapsed (isExpanded false), at most COLLAPSED_LINES lines show,
     * ending in an ellipsis.
     */
    fun setComment(comment: String, isExpanded: Boolean) {
        val textView = findViewById<TextView>(R.id.last_comment_content_text_view)
        textView.text = comment
        if (isExpanded) {
            textView.maxLines = Int.MAX_VALUE
            textView.ellipsize = null
        } else {
            textView.maxLines = COLLAPSED_LINES
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}

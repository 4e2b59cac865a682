package com.quaderel.app.ui.event.feedwall.thread

import android.view.View
import com.quaderel.app.extension.showKeyboard
import kotlinx.android.synthetic.main.fragment_feedwall_thread.*

/**
 * The thread screen's buttons, one kind each: 0 send the comment (new, or the edited one's text),
 * 1 the filled like (unlike), 2 the unfilled like (like), 3 the comment button (write a comment),
 * 4 leave the comment being edited as it was.
 */
class ThreadClickListener(private val fragment: FeedWallThreadFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val text = fragment.thread_comment_edit_text.text.toString()
                if (text.isNotBlank()) {
                    fragment.threadViewModel.sendComment(text)
                    fragment.thread_comment_edit_text.setText("")
                }
            }
            1 -> fragment.updateThreadIsLikedStatus(false)
            2 -> fragment.updateThreadIsLikedStatus(true)
            3 -> fragment.thread_comment_edit_text.run {
                requestFocus()
                showKeyboard()
            }
            else -> fragment.leaveCommentEditMode()
        }
    }
}

/** The swipe-to-refresh of the thread screen: reloads its comments (FeedWallThreadActionHandler). */
typealias ThreadRefreshListener = FeedWallThreadActionHandler

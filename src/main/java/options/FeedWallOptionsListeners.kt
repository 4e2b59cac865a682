package options

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.quaderel.app.ui.event.feedwall.popup.ThreadOptionPopup
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadFragment
import solmetix.SolmeTixListener

/** The thread screen as the host of the thread options popup: report, copy link, delete. */
interface ThreadOptionsListener {
    fun onReportThread(threadId: Int)

    fun onCopyThreadLink(threadId: Int)

    fun onDeleteThread(threadId: Int)
}

/** The thread screen as the host of the comment options popup (CommentOptionPopup, whose buttons call the fragment itself). */
typealias CommentOptionsListener = solmetix.SolmeTixCallback

/**
 * The thread options popup as the thread screen opens it (ThreadOptionPopup.create): its buttons call
 * the SolmeTixListener members under R8's names (see SolmeTixItemClickListener: the author's profile,
 * report, copy link, delete and edit), handed on here to the thread screen's.
 */
class ThreadScreenOptionPopup(private val popup: ThreadOptionPopup) : View.OnTouchListener {
    var isTouchable: Boolean
        get() = popup.isTouchable
        set(value) { popup.isTouchable = value }

    var callback: ThreadOptionsListener? = null
        set(host) {
            field = host
            val screen = host as FeedWallThreadFragment
            popup.callback = object : SolmeTixListener {
                override fun copyLink(str: String) = screen.onUserClick(str)
                override fun editComment(i: Int) = screen.onReportThread(i)
                override fun deleteComment(i: Int) = screen.onCopyThreadLink(i)
                override fun pinComment(i: Int) = screen.onDeleteThread(i)
                override fun reportComment(i: Int) = screen.editThread(i)
            }
        }

    fun setBackgroundDrawable(background: Drawable?) = popup.setBackgroundDrawable(background)

    fun setTouchInterceptor(listener: View.OnTouchListener?) = popup.setTouchInterceptor(if (listener === this) popup else listener)

    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) = popup.showAtLocation(parent, gravity, x, y)

    override fun onTouch(view: View, event: MotionEvent): Boolean = popup.onTouch(view, event)
}

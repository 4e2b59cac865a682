package resend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.click.ViewClickDispatcher
import app.inbox2.InboxMessageModel
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment
import com.quaderel.wire.R

/**
 * Offers to send again a message of the inbox thread that failed to send (InboxThreadFragment opens it when the
 * failed message is tapped). Its Resend button hands the message back to the thread screen
 * (app.ui.click.ViewClickDispatcher kind 4), which closes the dialog and sends it again.
 */
class ResendMessageDialog : DialogFragment() {

    /** The thread screen that shows the dialog and sends the message again. */
    var _callbacks: Any? = null

    /** The message that failed to send. */
    lateinit var _message: InboxMessageModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_resend_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.resend_message_button).setOnClickListener(ViewClickDispatcher(this, 4))
    }

    companion object {
        const val TAG = "ResendMessageDialog"

        fun newInstance(callbacks: InboxThreadFragment, message: InboxMessageModel) = ResendMessageDialog().apply {
            _callbacks = callbacks
            _message = message
        }
    }
}

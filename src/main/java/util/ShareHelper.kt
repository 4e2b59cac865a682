package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.quaderel.app.extension.observe

/**
 * Opens other apps for the user: browser, e-mail, phone dialer, share sheet. Each does nothing
 * for a missing value, or when no app on the device can handle the request.
 * observe is the LiveData observe extension (com.quaderel.app.extension.observe) for callers
 * that reach it through this object.
 */
object ShareHelper {

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<in T>, body: (T) -> Unit) {
        owner.observe(liveData, body)
    }

    /** Opens url in a browser; a url without a scheme is taken as http. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val trimmed = url.trim()
        val withScheme = if (Uri.parse(trimmed).scheme == null) "http://$trimmed" else trimmed
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(withScheme)))
    }

    /** Starts an e-mail to the address. */
    @JvmStatic
    fun sendEmail(context: Context, email: String?) {
        if (email.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim())))
    }

    /** Starts an e-mail with the subject and no address, for the user to report content. */
    @JvmStatic
    fun sendReportEmail(context: Context, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        start(context, intent)
    }

    /** Opens the dialer with the number filled in. */
    @JvmStatic
    fun dial(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone.trim(), null)))
    }

    /** Shares plain text through the share sheet. */
    @JvmStatic
    fun shareText(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        share(context, null, text)
    }

    /** Shares a link, with title as the subject, through the share sheet. */
    @JvmStatic
    fun share(context: Context, title: String?, url: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        if (title != null) intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        start(context, Intent.createChooser(intent, title))
    }

    private fun start(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app for it on this device
        }
    }
}

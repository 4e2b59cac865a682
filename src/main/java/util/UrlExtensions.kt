package util

import android.content.Context

/** Opens url in a browser (see ShareHelper.openUrl); nothing happens for a missing url. */
fun Context.openUrl(url: String?) {
    ShareHelper.openUrl(this, url)
}

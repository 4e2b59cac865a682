/*
 * Shows one license entry as a title, an optional header and a description, each in its own
 * TextView from a layout inflated into this view. Callers set each part separately; the
 * description comes from one of two string resources or from a caller-supplied string.
 */
package com.quaderel.app.ui.global.settings.licenses

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.wire.R
import com.quaderel.app.extension.show
import java.util.LinkedHashMap

internal class LicenseView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_license, this)
    }

    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()
    /**
     * Looks a child up once and caches it; a missing id returns null without caching, so the cast
     * in each setter then throws.
     */
    private fun findView(res: Int): View? = viewCache.getOrPut(res) {
        findViewById(res) ?: return null
    }

    fun showApacheLicense() {
        (findView(R.id.license_description) as TextView).setText(R.string.license_apache)
    }

    fun showMitLicense() {
        (findView(R.id.license_description) as TextView).setText(R.string.license_mit)
    }

    fun setCustomDescription(description: String) {
        (findView(R.id.license_description) as TextView).text = description
    }

    fun setHeader(header: String) {
        (findView(R.id.license_header) as TextView).show()
        (findView(R.id.license_header) as TextView).text = header
    }

    fun setTitle(title: String) {
        (findView(R.id.license_title) as TextView).text = title
    }

}

/*
 * Shows a web page's fullscreen video view over the whole activity window, then puts the window
 * back when the page leaves fullscreen. onShowCustomView adds the view to the decor view, saves
 * the current system UI flags, orientation and callback, then hides the system bars.
 * onHideCustomView removes the view and restores those saved values. A non-null customView marks
 * fullscreen as active.
 */
package app.resourcedetails

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment

class FullscreenVideoClient(private val fragment: ResourceDetailsWebViewFragment) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Saved in onShowCustomView and written back in onHideCustomView, so the window gets back the
     * flags it had before fullscreen.
     */
    private var originalUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    // 2130837573 is the drawable resource id of the poster image
    override fun getDefaultVideoPoster(): Bitmap? = if (customView != null){ BitmapFactory.decodeResource(fragment.resources, 2130837573)} else null

    override fun onHideCustomView() {
        val decor = fragment.activity!!.window.decorView as FrameLayout
        decor.removeView(customView)
        customView = null
        fragment.activity!!.window.decorView.systemUiVisibility = originalUiVisibility
        fragment.activity!!.requestedOrientation = originalOrientation
        // Tells the page the view is gone; the callback is then cleared so the next show starts
        // from an empty state.
        customViewCallback!!.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show request while a view is already up ends fullscreen instead of stacking
        // another view on top.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = paramView
        originalUiVisibility = fragment.activity!!.window.decorView.systemUiVisibility
        originalOrientation = fragment.activity!!.requestedOrientation
        customViewCallback = paramCustomViewCallback
        val decor = fragment.activity!!.window.decorView as FrameLayout
        decor.addView(paramView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        // Immersive flags hide the status and navigation bars, and the layout flags let the video
        // use the space they leave.
        fragment.activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN

    }
}

package com.quaderel.app.ui.event.resources.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.resourcedetails.FullscreenVideoClient
import app.resourcedetails.ResourceDetailsWebViewFragmentArgs
import com.quaderel.app.extension.setTitle
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.wire.R

/**
 * An HTML resource (ResourceDetailsWebViewFragmentArgs) in a web view, with its CSS; a video in it
 * plays in full screen (FullscreenVideoClient).
 */
class ResourceDetailsWebViewFragment : Fragment() {

    /** The view model factory its generated injector sets (FragmentMembersInjector2 case 0); the page reads no view model. */
    lateinit var u0: viewmodel.ViewModelFactory

    val args: ResourceDetailsWebViewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_resource_details_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(args.resource.title)
        if (args.navigateUpEnabled) {
            activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showNavigateUp()
        }
        view.findViewById<WebView>(R.id.resource_details_web_view).apply {
            settings.javaScriptEnabled = true
            webChromeClient = FullscreenVideoClient(this@ResourceDetailsWebViewFragment)
            val page = "<html><head><style>${args.resource.css.orEmpty()}</style></head>" +
                    "<body>${args.resource.html.orEmpty()}</body></html>"
            loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
        }
    }
}

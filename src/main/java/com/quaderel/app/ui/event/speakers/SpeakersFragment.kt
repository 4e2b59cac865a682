/*
 * Shows a speaker component's speakers, search and banners. The view model is built lazily with
 * its four observers attached at creation. Its first use, in onViewCreated, therefore registers
 * them before the component is set and loadSpeakers runs. A speaker comes either from a list tap
 * or from a search result returned through onActivityResult, and both paths go through
 * openSpeaker. Each banner is hidden when its value is null. Otherwise it gets a layout listener
 * and a click listener, and the top banner's image is loaded by loadBannerImage.
 */
package com.quaderel.app.ui.event.speakers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.speakers.ImageLayoutListener
import app.speakers.SpeakersClickListener
import app.speakers.SpeakersFragmentArgs
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.searchResult
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.navigation.DeepLinkUtils
import com.quaderel.app.ui.event.speakers.recycler.SpeakersAdapter
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import events.FormSelectedEvent
import gm.Banner
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * A speaker component (side menu; arguments SpeakersFragmentArgs: the component and a link): its
 * speakers, a tap opening the speaker's profile, with the component's banners above and below the
 * list (ImageLayoutListener sizes them to the screen; a tap logs and opens the banner's link). The
 * empty list's text asks for the speakers again (SpeakersClickListener).
 */
class SpeakersFragment : Fragment() {

    /**
     * Injected in onAttach; reading viewModel before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args by lazy { SpeakersFragmentArgs.fromBundle(requireArguments()) }

    /**
     * A function reference, so list taps and search results share one path to the profile.
     */
    private val speakersAdapter = SpeakersAdapter(::openSpeaker)

    /**
     * Because the value is lazy, the observers are attached once per fragment instance, not once
     * per view.
     */
    val viewModel: SpeakersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SpeakersViewModel::class.java).apply {
            observe(speakersLiveData) { items: Any? -> showSpeakers(items as List<*>?) }
            // Banner values arrive wrapped in FormSelectedEvent; a null inner value hides the
            // banner.
            observe(topBannerLiveData) { banner: Any? -> showTopBanner((banner as FormSelectedEvent<*>).value as Banner?) }
            observe(bottomBannerLiveData) { banner: Any? -> showBottomBanner((banner as FormSelectedEvent<*>).value as Banner?) }
            observe(errorSubject) { state: Any? -> handleNetworkState(state as com.quaderel.app.base.networkobserver.NetworkUIModel?) }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_speakers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(args.component.name)
        // Search is configured for this component's speakers only.
        setupSearch(SearchConfig.SpeakersSearchConfig(args.component.id), false)
        with(view.findViewById<RecyclerView>(R.id.speakers_recycler_view)) {
            layoutManager = LinearLayoutManager(context)
            adapter = speakersAdapter
        }
        view.findViewById<View>(R.id.speakers_empty_text_view).setOnClickListener(SpeakersClickListener(this, 2))
        // First use of viewModel; the component is set before loadSpeakers asks for it.
        viewModel.componentLiveData.value = args.component
        viewModel.loadSpeakers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showSpeakers(items: List<*>?) {
        // A null list becomes empty, and the empty text is shown for both null and empty.
        speakersAdapter.speakers = items.orEmpty() as List<SpeakerDomainModel>
        requireView().findViewById<View>(R.id.speakers_empty_text_view).visibility =
            if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** A speaker found by the search opens the speaker's profile. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that is not a speaker, or no result at all, opens nothing.
        super.onActivityResult(requestCode, resultCode, data)
        (data.searchResult(resultCode) as? SpeakerDomainModel)?.let(::openSpeaker)
    }

    private fun openSpeaker(speaker: SpeakerDomainModel) {
        // Uses the speaker's own component id together with the event id taken from the arguments.
        navigate(DeepLinkUtils.speakerProfileAction(args.component.eventId, speaker.componentId, speaker.id))
    }

    /** The top banner: its frame is measured first, then loadBannerImage fills it. */
    private fun showTopBanner(banner: Banner?) {
        val layout = requireView().findViewById<FrameLayout>(R.id.speakers_top_banner_layout)
        // Visibility is set before the null check, so a null banner hides a frame shown earlier.
        layout.visibility = if (banner == null) View.GONE else View.VISIBLE
        banner ?: return
        // The image can only be loaded once the frame has a size, hence the wait for layout.
        layout.viewTreeObserver.addOnGlobalLayoutListener(ImageLayoutListener(layout, this, banner))
        layout.setOnClickListener(SpeakersClickListener(banner, 0))
    }

    private fun showBottomBanner(banner: Banner?) {
        val image = requireView().findViewById<ImageView>(R.id.speakers_bottom_banner_image_view)
        image.visibility = if (banner == null) View.GONE else View.VISIBLE
        // Same steps as the top banner, applied to the image view itself.
        banner ?: return
        image.viewTreeObserver.addOnGlobalLayoutListener(ImageLayoutListener(image, banner, this))
        image.setOnClickListener(SpeakersClickListener(banner, 0))
    }

    /** The top banner's image, as wide as its frame. */
    fun loadBannerImage(image: AttachmentDomainModel, width: Int) {
        // A target height of 0 lets Picasso keep the aspect ratio; for example, width 1080 turns a
        // 540 by 180 image into 1080 by 360.
        Picasso.get().load(image.url).resize(width, 0).into(requireView().findViewById<ImageView>(R.id.speakers_top_banner_image_view))
    }
}

/*
 * Shows one exhibitor's details inside an event and handles how the user leaves it: to a stand on
 * the interactive map, to links, or to a tag search. onViewCreated sets up the views and asks
 * ExhibitorDetailsViewModel to observe the exhibitor. Each emitted exhibitor is drawn by
 * showExhibitorInfo, and each Content state goes to updateFragmentState, which logs an analytics
 * event and navigates to the stand. A tag click opens SearchActivity for a result. That result
 * comes back through onActivityResult and reopens this screen for the chosen exhibitor. Event
 * colours come from the activity-scoped MainViewModel and must be set before the view is created.
 */
package com.quaderel.app.ui.event.bravano.details

import analytics.AnalyticsTracker._firebaseAnalytics
import analytics.screenView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.loadImage
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.common.ITag
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import app.exhibitor2.ExhibitorDetailsViewModel
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragmentArgs
import com.quaderel.app.ui.event.bravano.details.AttachmentsAdapter
import com.quaderel.app.ui.event.bravano.details.ContactPersonsAdapter
import com.quaderel.app.ui.event.bravano.details.ExhibitorLocationsBottomSheetDialog
import viewmodel.ViewModelFactory
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.interactivemaps.model.InteractiveMapLocationDomainModel
import dagger.android.support.AndroidSupportInjection
import deeplink.newDeepLinkBuilder
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_exhibitor_details.*
import com.quaderel.app.extension.observe
import networkstate.NetworkStateHandler
import networkview.NetworkStateView
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.setTextOrHide
import urlcoding.decodeUrl
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible

class ExhibitorDetailsFragment :
    Fragment(),
    ChannelSource,
    ExhibitorDetailsView {

    /**
     * Set by AndroidSupportInjection in onAttach. Both lazy ViewModels read it, so neither may be
     * touched before onAttach has run.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val navArgs by navArgs<ExhibitorDetailsFragmentArgs>()
    /**
     * Lazy, so the three observers are registered on first access. In onViewCreated that first
     * access is the networkObserver read, which comes before observeExhibitor starts loading.
     */
    private val exhibitorDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ExhibitorDetailsViewModel::class.java).apply {
            observe(fragmentState, ::updateFragmentState)
            observe(networkState, ::updateNetworkState)
            observe(exhibitor, ::showExhibitorInfo)
        }
    }
    /**
     * Scoped to the activity rather than this fragment, so eventColors and isCurrentStandUser are
     * the values the activity already holds.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Filled in onViewCreated from mainViewModel.eventColors. The attachments adapter, the contact
     * persons adapter and showExhibitorInfo all use it, so an exhibitor must not be shown before
     * onViewCreated.
     */
    private lateinit var _eventColors: EventColorsDomainModel
    private lateinit var _attachmentsAdapter: AttachmentsAdapter

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 425 is the one onTagClick passes to startActivityForResult, so only
        // tag-search results pass this check. A cancelled search is ignored.
        if (requestCode == 425 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A successful result is assumed to carry data. A missing exhibitor extra falls back
            // to ZERO.
            val searchResultId = data!!.getIntExtra(
                "SEARCH_RESULT_EXHIBITOR",
                ZERO
            )
            // Popping exhibitorDetailsFragment inclusively replaces the current screen with the
            // new exhibitor, so Back does not return to the previous one.
            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.exhibitorDetailsFragment, true).build()
            navigate(
                directions = RelaunchExhibitorDetailsAction(searchResultId, navArgs.component),
                navOptions = navOptions
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before anything reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Both the timer and the screen view read navArgs here, so the fragment's arguments must
        // already be present when it attaches.
        ScreenOnTimer(
            ViewTag.ExhibitorDetailsViewTag,
            navArgs.component.id,
            navArgs.exhibitorId.toString()
        ).start(this)
        screenView(
            ViewTag.ExhibitorDetailsViewTag,
            navArgs.component.id,
            navArgs.exhibitorId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.fragment_exhibitor_details,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the activity has not loaded event colours yet.
        _eventColors = mainViewModel.eventColors!!
        // Search starts scoped to this component with no query text.
        setupSearch(SearchConfig.ExhibitorSearchConfig(navArgs.component.id, null), false)
        _attachmentsAdapter = AttachmentsAdapter(_eventColors, this)
        with(exhibitor_details_attachments_recycler_view) {
            // Vertical scrolling is turned off so the list never scrolls on its own; its rows move
            // with the surrounding layout.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.item_space_divider_1dp
                        )!!
                    )
                }
            )
            adapter = _attachmentsAdapter
        }
        // The handler is built for its side effects and is not kept in a field.
        NetworkStateHandler(this, NetworkStateView(this), exhibitorDetailsViewModel.networkObserver)
        // Starts the exhibitor stream for this event and exhibitor. Results arrive through the
        // exhibitor observer registered in the lazy block.
        exhibitorDetailsViewModel.observeExhibitor(
            navArgs.component.eventId,
            navArgs.exhibitorId
        )
    }

    private fun updateFragmentState(fragmentModel: ExhibitorDetailsUIModel) {
        // Only the Content state is handled. Any other state emitted through fragmentState does
        // nothing here.
        when (fragmentModel) {
            is ExhibitorDetailsUIModel.Content -> {
                val component = fragmentModel.component
                val location = fragmentModel.location
                val componentId = navArgs.component.id
                val exhibitorId = navArgs.exhibitorId
                val interactiveMapComponentId = component.id
                val interactiveMapLocationId = location.id
                // The analytics bundle is obtained from this call and cast to Bundle. It then
                // carries the screen's component and exhibitor ids together with the map component
                // and location ids.
                val bundle = com.google.gson.internal.b_2("navigate_from_exhibitor_to_stand").d as Bundle
                bundle.putInt("component_id", componentId)
                bundle.putInt("exhibitor_id", exhibitorId)
                bundle.putInt("interactive_map_component_id", interactiveMapComponentId)
                bundle.putInt("interactive_map_location_id", interactiveMapLocationId)
                _firebaseAnalytics.logEvent("navigate_from_exhibitor_to_stand", bundle)

                // Deep link to the stand on the interactive map
                val locationId: Int? = location.id
                // For example, event 7, component 12, map 3 and location 40 give the segments
                // event/7/component/12/interactive_map_component/3/locations/40. Without a
                // location id, the last two segments are left out.
                val deepLinkBuilder = newDeepLinkBuilder()
                deepLinkBuilder.addPathSegment("event")
                deepLinkBuilder.addPathSegment(component.eventId.toString())
                deepLinkBuilder.addPathSegment("component")
                deepLinkBuilder.addPathSegment(component.id.toString())
                deepLinkBuilder.addPathSegment("interactive_map_component")
                deepLinkBuilder.addPathSegment(location.interactiveMapId.toString())
                if (locationId != null) {
                    deepLinkBuilder.addPathSegment("locations")
                    deepLinkBuilder.addPathSegment(locationId.toString())
                }
                // The built URL is decoded before it is handed to NavigateToStand together with
                // the map component.
                navigate(
                    directions = NavigateToStand(
                        component,
                        decodeUrl(deepLinkBuilder.build().url)
                    )
                )
            }
        }
    }

    private fun updateNetworkState(networkModel: NetworkUIModel) {
        handleNetworkState(networkModel)
    }

    private fun showExhibitorInfo(exhibitor: ExhibitorDomainModel?) {
        // A null exhibitor throws, so the ViewModel must only emit loaded models.
        val model = exhibitor!!
        val exhibitorName = model.name
        setToolbarTitle(exhibitorName)

        // Color.parseColor throws IllegalArgumentException if the event colour strings are not
        // valid colours.
        val mainColor = Color.parseColor(_eventColors.primaryColor)
        val buttonTextColor = Color.parseColor(_eventColors.textColor)

        exhibitor_details_name_text_view.text = exhibitorName
        exhibitor_details_subname_text_view.text = model.subname
        exhibitor_details_description_text_view.text = model.description
        exhibitor_details_stands_text_view.setTextColor(mainColor)
        exhibitor_details_website_text_view.setLinkTextColor(mainColor)
        exhibitor_details_email_text_view.setTextColor(mainColor)
        exhibitor_details_phone_text_view.setTextColor(mainColor)

        with(exhibitor_details_watch_video_button) {
            setBackgroundColor(mainColor)
            setTextColor(buttonTextColor)
            iconTint = ColorStateList.valueOf(buttonTextColor)
            // Null and empty video URLs both hide the button. Otherwise the click opens the URL
            // with ACTION_VIEW.
            if (model.videoUrl.isNullOrEmpty()) gone()
            else {
                visible()
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.videoUrl)))
                }
            }
        }

        // With no locations, neither the stands text nor the navigate button is touched here, so
        // both keep their previous visibility.
        if (model.locations.isNotEmpty()) {
            with(exhibitor_details_stands_text_view) {
                visible()
                // joinToString uses its default ", " separator. Locations "Hall A" and "B12"
                // become "Hall A, B12" inside the format string.
                text = getString(R.string.bravano_stands_title).format(
                    model.locations.joinToString { it.text }
                )
            }
            with(exhibitor_details_navigate_to_stand_button) {
                setTextColor(buttonTextColor)
                backgroundTintList = ColorStateList.valueOf(mainColor)
                visible()
                // The button is only wired when there is at least one location, which
                // showLocationsOrNavigate relies on.
                setOnClickListener { showLocationsOrNavigate(model) }
            }
        }

        // Only a null value hides the video call button; an empty string still shows it.
        if (null != model.videoCall) {
            with(exhibitor_details_video_call_button) {
                clipToOutline = true
                imageTintList = ColorStateList.valueOf(mainColor)
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.videoCall)))
                }
            }
        } else {
            exhibitor_details_video_call_button.gone()
        }

        with(exhibitor_details_logo_image_view) {
            clipToOutline = true
            // The logo URL may be null and is passed to loadImage as is.
            Picasso.get().loadImage(model.logo?.url, this)
        }

        // For bravano that require the interest button, email and phone stay hidden unless the
        // current user is a stand user.
        if (model.exhibitorRequiresInterestButton && !mainViewModel.isCurrentStandUser) {
            with(exhibitor_details_email_text_view) {
                gone()
                exhibitor_details_email_title_text_view.gone()
            }
            with(exhibitor_details_phone_text_view) {
                gone()
                exhibitor_details_phone_title_text_view.gone()
            }
        } else {
            with(exhibitor_details_email_text_view) {
                setTextOrHide(model.email)
                // The title follows whatever visibility setTextOrHide left on the value view. The
                // mailto link is only wired when the value is shown.
                if (visibility == View.GONE) exhibitor_details_email_title_text_view.gone()
                else {
                    exhibitor_details_email_title_text_view.visible()
                    setOnClickListener {
                        context.startActivity(
                            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${model.email}"))
                        )
                    }
                }
            }

            with(exhibitor_details_phone_text_view) {
                setTextOrHide(model.phone)
                // Same rule as email, with a tel: URI opened through ACTION_DIAL.
                if (visibility == View.GONE) exhibitor_details_phone_title_text_view.gone()
                else {
                    exhibitor_details_phone_title_text_view.visible()
                    setOnClickListener {
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.phone}"))
                        )
                    }
                }
            }
        }

        with(exhibitor_details_website_text_view) {
            setTextOrHide(model.web)
            if (visibility == View.GONE) exhibitor_details_website_title_text_view.gone()
            else exhibitor_details_website_title_text_view.visible()
        }

        // The contact header stays only if at least one of the email, website or phone titles is
        // showing.
        if (exhibitor_details_email_title_text_view.visibility == View.GONE &&
            exhibitor_details_website_title_text_view.visibility == View.GONE &&
            exhibitor_details_phone_title_text_view.visibility == View.GONE
        ) exhibitor_details_contact_details_header.gone()
        else exhibitor_details_contact_details_header.visible()

        // Throws if contactPersons is null. An empty list hides the whole contact person group.
        val contactPersons = model.contactPersons!!
        if (contactPersons.isNotEmpty()) {
            exhibitor_details_contact_person_group.visible()
            with(exhibitor_details_contact_persons_recycler_view) {
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                // Every emitted exhibitor passes through here. The count check stops a new divider
                // being stacked on each emission, while the adapter is replaced each time.
                if (itemDecorationCount == 0) addItemDecoration(
                    DividerItemDecoration(
                        this@ExhibitorDetailsFragment.context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                this@ExhibitorDetailsFragment.context!!,
                                R.drawable.item_space_divider_1dp
                            )!!
                        )
                    }
                )
                adapter = ContactPersonsAdapter(contactPersons, this@ExhibitorDetailsFragment, _eventColors)
            }
        } else {
            exhibitor_details_contact_person_group.gone()
        }

        // Buttons are shown unless rebrandSocialMediaEdit is set for someone who is not a stand
        // user, or all five links are empty. For example, rebrandSocialMediaEdit true and
        // isCurrentStandUser true, with only instagram set, shows just the Instagram button.
        if ((model.rebrandSocialMediaEdit && !mainViewModel.isCurrentStandUser).not() &&
            !(model.facebook.isNullOrEmpty() &&
                model.twitter.isNullOrEmpty() &&
                model.linkedin.isNullOrEmpty() &&
                model.youtube.isNullOrEmpty() &&
                model.instagram.isNullOrEmpty())
        ) {
            with(model) {
                with(exhibitor_details_social_facebook_image_button) {
                    if (facebook.isNullOrEmpty()) gone()
                    else {
                        visible()
                        setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebook)))
                        }
                    }
                }

                with(exhibitor_details_social_linkedin_image_button) {
                    if (linkedin.isNullOrEmpty()) gone()
                    else {
                        visible()
                        setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)))
                        }
                    }
                }

                with(exhibitor_details_social_twitter_image_button) {
                    if (twitter.isNullOrEmpty()) gone()
                    else {
                        visible()
                        setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitter)))
                        }
                    }
                }

                with(exhibitor_details_social_youtube_image_button) {
                    if (youtube.isNullOrEmpty()) gone()
                    else {
                        visible()
                        setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtube)))
                        }
                    }
                }

                with(exhibitor_details_social_instagram_image_button) {
                    if (instagram.isNullOrEmpty()) gone()
                    else {
                        visible()
                        setOnClickListener {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagram)))
                        }
                    }
                }
            }
        } else {
            // Every social button is hidden, which also makes the header check below hide the
            // header.
            with(model) {
                exhibitor_details_social_facebook_image_button.gone()
                exhibitor_details_social_linkedin_image_button.gone()
                exhibitor_details_social_twitter_image_button.gone()
                exhibitor_details_social_instagram_image_button.gone()
                exhibitor_details_social_youtube_image_button.gone()
            }
        }
        // The social header depends only on the buttons' final visibility, so it must run after
        // both branches above.
        if (exhibitor_details_social_facebook_image_button.visibility == View.GONE &&
            exhibitor_details_social_linkedin_image_button.visibility == View.GONE &&
            exhibitor_details_social_twitter_image_button.visibility == View.GONE &&
            exhibitor_details_social_instagram_image_button.visibility == View.GONE &&
            exhibitor_details_social_youtube_image_button.visibility == View.GONE
        ) exhibitor_details_social_media_header.gone()
        else exhibitor_details_social_media_header.visible()

        with(exhibitor_details_tag_group) {
            // Tag clicks go to onTagClick, which opens the tag search.
            addOrUpdate(
                tags = model.tags,
                onClickListener = ::onTagClick,
                shouldShowIcon = false
            )
        }

        with(model.attachments) {
            // The list is submitted even when empty, so rows from an earlier emission are cleared
            // before the section is hidden.
            _attachmentsAdapter.submitList(this)
            if (isEmpty()) {
                exhibitor_details_attachments_label.gone()
                exhibitor_details_attachments_recycler_view.gone()
            } else {
                exhibitor_details_attachments_label.visible()
                exhibitor_details_attachments_recycler_view.visible()
            }
        }
    }

    private fun showLocationsOrNavigate(model: ExhibitorDomainModel) {
        val locations = model.locations
        // With several stands, the user picks one in a bottom sheet. Otherwise the single location
        // is used at once. An empty list would make first() throw, which the caller's non-empty
        // check prevents.
        if (locations.size > 1) {
            ExhibitorLocationsBottomSheetDialog(locations, ::onInteractiveMapLocationClick)
                .show(fragmentManager!!, "interactive_map_locations_dialog_fragment")
        } else {
            onInteractiveMapLocationClick(locations.first())
        }
    }

    private fun onInteractiveMapLocationClick(location: InteractiveMapLocationDomainModel) {
        // The outcome comes back through fragmentState. A Content emission is what triggers the
        // stand navigation in updateFragmentState.
        exhibitorDetailsViewModel.getInteractiveMapDataAndNavigate(location)
    }

    private fun onTagClick(tag: ITag) {
        // The search is scoped to this component, with the tag's name as its query.
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(
            "EXTRA_SEARCH_CONFIG",
            SearchConfig.ExhibitorSearchConfig(
                navArgs.component.id,
                tag.name
            )
        )
        // The result returns to onActivityResult under the same code 425.
        startActivityForResult(intent, 425)
    }

    companion object {
        /**
         * Default exhibitor id used when a search result lacks its extra.
         */
        private const val ZERO = 0
    }
}

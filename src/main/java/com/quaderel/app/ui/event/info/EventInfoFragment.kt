/*
 * Shows the details of one event passed in through navigation arguments: its logo, header image,
 * text, social links and a map marker. onAttach injects dependencies and logs the screen.
 * onCreateView wires the leave and back buttons, and onViewCreated tints views with the event
 * colors and subscribes to the event stream. Each distinct emission is posted to the view model's
 * live data, whose observer updateEvent fills the views and then requests the map, so onMapReady
 * reads the event updateEvent just stored. Views are found through a per-view cache, which
 * onDestroyView clears along with the subscription.
 */
package com.quaderel.app.ui.event.info

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import app.event.domain.EventIdDomainBody
import eventinfo.EventInfoFragmentArgs
import eventinfo.EventInfoViewModel
import java.util.Locale
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import util.openUrl
import com.quaderel.app.extension.observe
import app.analytics2.ScreenOnTimer
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class EventInfoFragment : Fragment(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the last event given to updateEvent. It is set before getMapAsync is called, which is
     * what lets onMapReady read it without an initialization check.
     */
    private lateinit var _event: EventDomainModel

    /** The event's subscription, held in the view model's composite while this view lives. */
    private var eventSubscription: Disposable? = null

    private val navArgs: EventInfoFragmentArgs by navArgs()

    /**
     * The first access creates the view model and registers updateEvent as the observer of
     * eventLiveData. That first access happens in onViewCreated, so the observer exists before the
     * subscription there posts anything.
     */
    private val eventInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EventInfoViewModel::class.java].apply {
            this@EventInfoFragment.observe(eventLiveData, this@EventInfoFragment::updateEvent)
        }
    }

    private val mainViewModel by lazy {
        // Scoped to the host activity, so other fragments of that activity share it. activity!!
        // throws if this is first read while the fragment is detached.
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any code reads
        // the view models.
        AndroidSupportInjection.inject(this)

        // navArgs.event.componentId identifies this screen for both the timer and the screen-view
        // log.
        ScreenOnTimer(ViewTag.EventInfoViewTag, navArgs.event.componentId, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.EventInfoViewTag, navArgs.event.componentId)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_event_info, container, false)

        view.findViewById<MaterialButton>(R.id.event_info_leave_event_button)
            .setOnClickListener { mainViewModel.leaveCurrentEvent() }

        view.findViewById<MaterialButton>(R.id.event_info_back_to_dashboard_button)
            .setOnClickListener { findNavController().navigateUp() }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the hierarchy being destroyed. Without clearing, a recreated
        // view would be served the old instances.
        viewCache.clear()
        // In RxJava 2, remove also disposes the subscription, so no emission reaches the live data
        // after the view is gone. Nulling the field keeps a later destroy from acting on it again.
        eventSubscription?.let { eventInfoViewModel.compositeDisposable.remove(it) }
        eventSubscription = null
    }

    override fun onResume() {
        super.onResume()

        // If the activity has no toolbar with this id, nothing is reset.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
            it.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no event colors, the layout's own colors stay. parseColor accepts forms such as
        // #RRGGBB or #AARRGGBB, and #RRGGBB gives a fully opaque color. SRC_IN recolors the icon
        // while keeping its shape.
        mainViewModel.getEventColors()?.let {
            val customColor = Color.parseColor(it.primaryColor)
            (findCachedView(R.id.event_info_contact_with_organizer_text_view) as TextView).setTextColor(customColor)
            (findCachedView(R.id.event_info_location_text_view) as TextView).setTextColor(customColor)
            (findCachedView(R.id.event_info_location_icon_image_view) as ImageView)
                .setColorFilter(customColor, PorterDuff.Mode.SRC_IN)
        }

        // Two events count as the same when both id and updatedAt match. For example, emissions
        // with updatedAt values A, A, B let through only the first and third. postValue hands each
        // value to the main thread, so updateEvent runs there whatever thread the use case emits
        // on. Errors go to an empty handler, which ends the stream without touching the views.
        val viewModel = eventInfoViewModel
        // The subscription is held in the view model's composite and is removed from it when this
        // view is destroyed.
        viewModel.compositeDisposable.add(
            viewModel.observeEventUseCase.execute(EventIdDomainBody(navArgs.event.eventId))
                // only emit when the event's id or update marker changes
                .distinctUntilChanged { event1, event2 ->
                    event1.event.id == event2.event.id && event1.event.updatedAt == event2.event.updatedAt
                }
                .subscribe({ viewModel.eventLiveData.postValue(it.event) }, { })
                .also { eventSubscription = it }
        )
    }

    private fun updateEvent(model: EventDomainModel?) {
        // A null value throws here. _event is stored first because the map request at the end of
        // this method leads to onMapReady, which reads it.
        _event = model!!

        (findCachedView(R.id.event_info_logo_image_view) as ImageView).clipToOutline = true

        (findCachedView(R.id.event_info_title_text_view) as TextView).text = model.name

        (findCachedView(R.id.event_info_date_text_view) as TextView).text = model.date

        (findCachedView(R.id.event_info_description_read_more_view) as ReadMoreTextView).text = model.description

        (findCachedView(R.id.event_info_location_text_view) as TextView).text =
            model.placeAddress.uppercase(Locale.getDefault())

        // A null URL and an empty URL both become null. In that case no logo load starts, and the
        // image view keeps what it showed before.
        val logoUrl = model.logo?.url.let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }

        (findCachedView(R.id.event_info_logo_image_view) as ImageView).let {
            if (!logoUrl.isNullOrEmpty()) {
                // Picasso first tries its cache only (OFFLINE). If that fails, onError repeats the
                // load with the default policy, which may go to the network. A cached logo
                // therefore needs no network request.
                Picasso.get().load(logoUrl)
                    .placeholder(R.drawable.placeholder_photo_triangles)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(it, object : Callback {
                        override fun onSuccess() {}
                        override fun onError(e: Exception?) {
                            Picasso.get().load(logoUrl)
                                .placeholder(R.drawable.placeholder_photo_triangles)
                                .into(it)
                        }
                    })
            }
        }

        // Here it is the header URL. Inside the layout listener and the Picasso callback, it still
        // refers to this URL, because those methods take no lambda parameter.
        model.header?.url.let {
            if (it.isNullOrEmpty()) {
                (findCachedView(R.id.event_info_header_image_view) as ImageView)
                    .setImageResource(R.drawable.placeholder_photo_triangles)
            } else {
                val headerImageView = findCachedView(R.id.event_info_header_image_view) as ImageView
                // The header load is deferred to the next layout pass of the view tree.
                headerImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so each updateEvent call schedules at
                        // most one header load.
                        headerImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The view's tag holds the header URL whose load has already started, and
                        // stops repeated Picasso requests for the same image.
                        if (headerImageView.tag == it) {
                            return
                        }

                        headerImageView.tag = it

                        // This uses the same cache-first load with a network fallback as the logo.
                        Picasso.get().load(it)
                            .placeholder(R.drawable.placeholder_photo_triangles)
                            .networkPolicy(NetworkPolicy.OFFLINE)
                            .into(headerImageView, object : Callback {
                                override fun onSuccess() {}
                                override fun onError(e: Exception?) {
                                    Picasso.get().load(it)
                                        .placeholder(R.drawable.placeholder_photo_triangles)
                                        .into(headerImageView)
                                }
                            })
                    }
                })
            }
        }

        // Each social button follows one pattern. It is hidden when its URL is null or empty;
        // otherwise it is shown with a click listener that opens that URL. The listener is set
        // again on every update, so a shown button opens the current model's URL.
        val socialFacebook = findCachedView(R.id.event_info_social_facebook_image_button) as ImageView
        if (model.facebookUrl.isNullOrEmpty()) {
            socialFacebook.hide()
        } else {
            socialFacebook.show()
            socialFacebook.setOnClickListener {
                socialFacebook.context.openUrl(model.facebookUrl)
            }
        }

        val socialTwitter = findCachedView(R.id.event_info_social_twitter_image_button) as ImageView

        if (model.twitterUrl.isNullOrEmpty()){
            socialTwitter.hide()
        }
        else {
            socialTwitter.show()
            socialTwitter.setOnClickListener {
                socialTwitter.context.openUrl(model.twitterUrl)
            }
        }

        val socialLinkedIn = findCachedView(R.id.event_info_social_linkedin_image_button) as ImageView
        if (model.linkedinUrl.isNullOrEmpty()){
            socialLinkedIn.hide()
        }
        else {
            socialLinkedIn.show()
            socialLinkedIn.setOnClickListener {
                socialLinkedIn.context.openUrl(model.linkedinUrl)
            }
        }

        val socialInstagram = findCachedView(R.id.event_info_social_instagram_image_button) as ImageView
        if (model.instagramUrl.isNullOrEmpty()){
            socialInstagram.hide()
        }
        else {
            socialInstagram.show()
            socialInstagram.setOnClickListener {
                socialInstagram.context.openUrl(model.instagramUrl)
            }
        }

        val socialYoutube = findCachedView(R.id.event_info_social_youtube_image_button) as ImageView

        if (model.youtubeUrl.isNullOrEmpty()){
            socialYoutube.hide()
        }
        else {
            socialYoutube.show()
            socialYoutube.setOnClickListener {
                socialYoutube.context.openUrl(model.youtubeUrl)
            }
        }

        // The website link is a text view but is toggled the same way as the icon buttons.
        val www = findCachedView(R.id.event_info_www_button) as TextView

        if (model.websiteUrl.isNullOrEmpty()) {
            www.hide()
        } else {
            www.show()
            www.setOnClickListener {
                www.context.openUrl(model.websiteUrl)
            }
        }

        (childFragmentManager.fragments.last() as SupportMapFragment).getMapAsync(this)
    }

    /**
     * The map fragment calls this after updateEvent requests the map. updateEvent takes the last
     * child fragment as the SupportMapFragment and requests it again on every update, so the
     * marker follows the latest event.
     */
    override fun onMapReady(map: GoogleMap) {
        val position = LatLng(_event.latitude, _event.longitude)
        val styleOptions = MapStyleOptions(getString(R.string.json_map_style))
        map.setMapStyle(styleOptions)
        // Clearing removes the marker from earlier calls, so repeated updates leave exactly one
        // marker.
        map.clear()
        map.addMarker(MarkerOptions().position(position).icon(BitmapDescriptorFactory.defaultMarker()))
        // 12f is the zoom level. moveCamera jumps to the position without animating.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
    }

    /**
     * Keys are view ids. The map is initialized at construction, before any lifecycle callback
     * uses it, even though it is declared after its users.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private fun View.findCachedViewById(id: Int): View? {
        // A null lookup result is stored, but getOrPut treats a null value as absent. That id is
        // therefore searched again on the next call.
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Returns null when the fragment has no view. Callers cast the result to a non-null type, so
     * they must run only while the view exists.
     */
    private fun findCachedView(id: Int): View? = view?.findCachedViewById(id)
}

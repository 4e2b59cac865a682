/*
 * Shows one photo full screen in a zoomable view, with its author, like count, like toggle,
 * options and exit controls. The photo view model is built lazily, gets its three positions from
 * the navigation arguments, and subscribes this fragment to photo, action and network streams; it
 * is first touched in onViewCreated. Like and report requests go through the view model only when
 * a current user exists; otherwise PhotoLoginRequired is posted to the action stream, which
 * updateFragmentState then handles. onResume and onPause turn full-screen mode on and off and hide
 * or restore the main activity's bottom bar.
 */
package com.quaderel.app.ui.event.privario.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showDialog
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.extension.trackScreen
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import privario.PrivaRioDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import com.quaderel.app.extension.createMessage
import callbacks.ImageLoadCallback as PhotoLoadCallback
import kotlinx.android.synthetic.main.fragment_photo.*
import com.quaderel.app.extension.observe
import options.PhotoBoothOptionsListener
import app.analytics2.ScreenOnTimer
import app.privario.navigation.PhotoEmptyState
import app.privario.navigation.PhotoFragmentArgs
import app.privario.navigation.PhotoFragmentClickListener
import app.privario.navigation.PhotoOptionsClickListener
import screenviews.logScreenView
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import javax.inject.Inject

class PhotoFragment : Fragment(), PhotoBoothOptionsListener {

    val navArgs: PhotoFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Needs viewModelFactory to be injected first, so it must not be read before onAttach runs.
     * The three positions are set before the observers are attached.
     */
    val photoViewModel: PhotoViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(PhotoViewModel::class.java)
            .also {
                it.photoPosition = navArgs.component.eventId
                it.deletePosition = navArgs.component.id
                it.reportPosition = navArgs.photoId

                // All three observers are registered once, on first access to this property, so no
                // update can reach the handlers before then.
                observe(it.photoLiveData, ::onPhotoUpdate)
                observe(it.actionLiveData, ::updateFragmentState)
                observe(it.events, ::updateNetworkState)
            }
    }

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get. The
     * !! throws if the fragment is not attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders
            .of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    //region LIFE CYCLE
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before either view model is read, because both
        // lazy blocks use viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Timing and the screen-view log are both keyed by the component id and the photo id as
        // text.
        ScreenOnTimer(ViewTag.PhotoViewTag, navArgs.component.id, navArgs.photoId.toString()).start(this)
        logScreenView(ViewTag.PhotoViewTag, navArgs.component.id, navArgs.photoId.toString())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        photo_touch_image_view.setMinZoom(-1f)
        photo_touch_image_view.setMaxZoomRatio(8f)

        photo_like_filled_image_view.setOnClickListener(PhotoFragmentClickListener(this, 0))
        photo_like_unfilled_image_view.setOnClickListener(PhotoFragmentClickListener(this, 1))
        photo_exit_button.setOnClickListener(PhotoFragmentClickListener(this, 2))

        // Creates the view model, which starts observing its data
        photoViewModel
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            window.setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)
            (this as MainActivity).hideBottomBar()
            // The safe call skips the toolbar update when the activity has no main_toolbar view.
            findViewById<MeetingAppBar>(R.id.main_toolbar)?.updateState()
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume: removes the full-screen flag and brings the bottom bar back.
        activity!!.window.clearFlags(FLAG_FULLSCREEN)
        (activity as MainActivity).showBottomBar()
    }
    //endregion

    private fun onPhotoUpdate(photo: PrivaRioDomainModel?) {
        // A null photo leaves every view unchanged.
        photo?.apply {
            photo_user_name_text_view.text = "${user.firstName} ${user.lastName}"
            photo_like_counter_text_view.text = likesCounter.toString()
            photo_touch_image_view.apply {
                val imagePath = imageAttachment.url
                // With NetworkPolicy.OFFLINE, Picasso only serves the image from its cache and
                // does not fetch it over the network.
                Picasso.get()
                    .load(imagePath)
                    .centerInside()
                    .fit()
                    .noFade()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(this, PhotoLoadCallback(4, this, imagePath))
            }
            // Only the filled image's visibility follows isLiked; the unfilled one is never hidden
            // here.
            if (isLiked) photo_like_filled_image_view.show() else photo_like_filled_image_view.hide()
            photo_avatar_view.setPersonAvatar(user)
            // The options button, avatar and name each get a listener built from the same photo,
            // differing only in the last argument.
            photo_options_button.setOnClickListener(
                PhotoOptionsClickListener(this@PhotoFragment, this, 0)
            )
            photo_avatar_view.setOnClickListener(
                PhotoOptionsClickListener(this@PhotoFragment, this, 1)
            )
            photo_user_name_text_view.setOnClickListener(
                PhotoOptionsClickListener(this@PhotoFragment, this, 2)
            )
        }
    }

    private fun updateFragmentState(state: PhotoUIModel) {
        // Subtypes not matched here are ignored. An empty state pops this screen off the back
        // stack.
        when (state) {
            is PhotoEmptyState -> findNavController().navigateUp()
            is PhotoReported -> showSnackbar(
                getString(R.string.photo_booth_report_photo_success),
                R.color.snackbar_green_background_color
            )
            is PhotoLoginRequired -> {
                (activity as MainActivity).trackScreen(ViewTag.PhotoViewTag)
            }
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        showNetworkState(networkState)
    }

    fun setPhotoLiked(isFavorite: Boolean) {
        photoViewModel.apply {
            // A like change is only sent when a current user exists. Otherwise PhotoLoginRequired
            // goes to actionLiveData and reaches updateFragmentState through the observer
            // registered on it.
            if (storageRepository.getCurrentUser() != null) {
                updatePhotoIsLikedStatus(isFavorite)
            } else {
                actionLiveData.value = PhotoLoginRequired
            }
        }
    }

    fun showMessage(message: String) {
        // The dialog is shown only to a logged-in user; for a logged-out user the message is
        // dropped.
        when (mainViewModel.isUserLoggedIn()) {
            true -> showDialog(message.createMessage())
            false -> { /* Nothing */ }
        }
    }

    //region PhotoBoothOptionsListener
    override fun deletePhoto(offset: Int) {
        // The offset argument is not used; the view model deletes the photo for its own positions.
        photoViewModel.deletePhoto()
    }

    override fun reportPhoto(offset: Int) {
        photoViewModel.apply {
            // Uses the same login check as setPhotoLiked before reporting.
            if (storageRepository.getCurrentUser() != null) {
                reportPhoto()
            } else {
                actionLiveData.value = PhotoLoginRequired
            }
        }
    }
    //endregion

    companion object {
        /** Read by the click listeners, as R8 left them (the class's initialisation). */
        const val DEFAULT_FLAG = 0
    }
}

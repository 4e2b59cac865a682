/*
 * Shows a component's photos as a three-column grid of thumbnails and lets the user add one. Each
 * photo list from the view model replaces the adapter's list and toggles the empty text, and a tap
 * on a thumbnail navigates with the component and the photo's id. Adding takes two activity
 * results in order: the chosen image's URI goes to CameraActivity. When that activity returns, a
 * bitmap is read from the injected image cache and passed to the view model for upload.
 */
package com.quaderel.app.ui.event.privario

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.ImageCache
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setTitle
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.camera.CameraActivity
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import photoboothstate.PrivaRioLoading
import privario.PrivaRioDomainModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The photo booth's gallery (PrivaRioComponent): the component's photos, newest first, or its empty
 * state; a photo opens the photo screen (PhotoFragment); the add button picks a picture in the
 * gallery, crops it on the camera screen (CameraActivity, which hands it back through the image
 * cache) and uploads it.
 */
class PrivaRioFragment : Fragment() {

    /**
     * Set by injection in onAttach; the view model is built from it on first use.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the bitmap that CameraActivity leaves under "camera_result"; it is read only after
     * that activity's result comes back.
     */
    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Read from the arguments on every access, so the fragment needs a serializable "component"
     * argument or any use throws.
     */
    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    /**
     * Built lazily on its first access in onViewCreated, by which time the factory has been
     * injected; scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PrivaRioViewModel::class.java] }

    /**
     * Created with the fragment, but the click lambda reads component only when a thumbnail is
     * tapped, after the arguments are in place.
     */
    private val adapter = PhotosAdapter { photo ->
        findNavController().navigate(R.id.action_privaRioFragment_to_photoFragment, bundleOf("component" to component, "photo_id" to photo.id))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_privario, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        view.findViewById<RecyclerView>(R.id.privario_recycler_view).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@PrivaRioFragment.adapter
        }
        view.findViewById<View>(R.id.privario_add_photo_button).setOnClickListener { openGallery() }
        // Every emitted list replaces the adapter's list whole and redraws all items. The empty
        // text is shown only for an empty list, e.g. zero photos gives VISIBLE and three gives
        // GONE.
        observe(viewModel.photosLiveData) { photos: List<PrivaRioDomainModel> ->
            adapter.photos = photos
            adapter.notifyDataSetChanged()
            view.findViewById<View>(R.id.privario_empty_text_view).visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
        }
        // Only PrivaRioLoading, posted once an upload has been added, shows the green snackbar;
        // any other state posted here is ignored.
        observe(viewModel.loadingState) { state: Any ->
            if (state is PrivaRioLoading) showSnackbar(getString(R.string.photo_booth_photo_added), R.color.snackbar_green_background_color)
        }
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        // Stores the component in the view model, which uploads need, and starts the stored-photo
        // stream and the refresh request.
        viewModel.load(component)
    }

    private fun openGallery() {
        // The chooser's result comes back to onActivityResult under REQUEST_CODE_GALLERY.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_CODE_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result from either step ends the flow here, with nothing uploaded.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_GALLERY -> {
                // A result without a URI leaves nothing to crop, so the flow stops.
                val picture = data?.data ?: return
                startActivityForResult(Intent(context, CameraActivity::class.java).setData(picture), REQUEST_CODE_CAMERA)
            }
            // A missing cache entry (null) uploads nothing; otherwise the bitmap is uploaded
            // through the view model.
            REQUEST_CODE_CAMERA -> (imageCache.get("camera_result") as Bitmap?)?.let { viewModel.uploadPhoto(it) }
        }
    }

    /** The photos' thumbnails. */
    private class PhotosAdapter(private val onClick: (PrivaRioDomainModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced whole by the fragment's observer; the adapter keeps no other copy.
         */
        var photos: List<PrivaRioDomainModel> = emptyList()

        override fun getItemCount(): Int = photos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_privario_photo, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            // The item layout's root view must be an ImageView, or this cast throws.
            val image = holder.itemView as ImageView
            image.contentDescription = "${photo.user.firstName} ${photo.user.lastName}"
            Picasso.get().load(photo.imageAttachment.thumbnailUrl).into(image)
            // Set on each bind so that a recycled view calls back with the photo now at its
            // position.
            image.setOnClickListener { onClick(photo) }
        }
    }

    companion object {
        /**
         * The two codes only have to differ, so that onActivityResult can tell the gallery's
         * result from the camera screen's.
         */
        private const val REQUEST_CODE_GALLERY = 42
        private const val REQUEST_CODE_CAMERA = 8421
    }
}

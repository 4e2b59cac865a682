/*
 * Reads one picture from the "photo" argument once the view exists, sets the screen title to the
 * picture's name, and loads its attachment's high-resolution URL into the image view with Picasso.
 * Injection runs in onAttach, before anything reads the injected factory.
 */
package com.quaderel.app.ui.event.jalvetec.photoviewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quaderel.app.extension.setTitle
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * One audio-visual picture, large (JalveTecPhotoGalleryFragment's picture; the view tag
 * audio_visuals_photo_viewer_view): its title and its file's high-resolution image.
 */
class JalveTecPhotoViewerFragment : Fragment() {

    /** Set by the injector (UiMembersInjector case 10). */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Re-reads and casts the argument on each access, so it throws if the fragment was opened
     * without a "photo" entry.
     */
    private val photo: AudioVisualDomainModel
        get() = requireArguments().getSerializable("photo") as AudioVisualDomainModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected members are set before any fragment
        // lifecycle code can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_audio_visual_photo_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(photo.name)
        // The !! throws when the item has no attachment; Picasso fetches the image in the
        // background and sets it on the view once it has loaded.
        Picasso.get().load(photo.attachment!!.highResUrl).into(view.findViewById<ImageView>(R.id.audio_visual_photo_viewer_image_view))
    }
}

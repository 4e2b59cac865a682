/*
 * Reads the category from the "category" argument, titles the list with its name, binds the view
 * model's photo list to the adapter, and only then asks the view model to load the category, so
 * the observer is in place before the result arrives. A tap navigates to the photo viewer with the
 * tapped item under "photo". A long press inflates the options layout and shows
 * JalveTecOptionsDialog over this fragment's view, with this fragment passed as the dialog's
 * listener.
 */
package com.quaderel.app.ui.event.jalvetec.photogallery

import am.AudioVisualCategoryDomainModel
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.ui.event.jalvetec.AudioVisualListFragment
import com.quaderel.app.ui.event.jalvetec.AudioVisualRowsAdapter
import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.wire.R

/**
 * An audio-visual category's pictures (JalveTecCategoryFragment's picture row; the view tag
 * audio_visuals_photo_gallery_view): a picture opens in the photo viewer (JalveTecPhotoViewerFragment), a
 * long press opens its options (JalveTecOptionsDialog: share the file).
 */
class JalveTecPhotoGalleryFragment : AudioVisualListFragment() {

    private val category: AudioVisualCategoryDomainModel
        get() = requireArguments().getSerializable("category") as AudioVisualCategoryDomainModel

    override val adapter = AudioVisualRowsAdapter({ photo ->
        findNavController().navigate(R.id.action_jalveTecPhotoGalleryFragment_to_jalveTecPhotoViewerFragment, bundleOf("photo" to photo))
    }, { photo -> showOptions(photo as AudioVisualDomainModel) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showList(view, category.name)
        observe(viewModel.photosLiveData) { photos: List<AudioVisualDomainModel> -> adapter.rows = photos }
        // loadCategory fills photosLiveData with the first row's group items only when that row is
        // an AudioVisualGroup; otherwise it posts an empty list and the gallery stays empty.
        viewModel.loadCategory(category)
    }

    private fun showOptions(item: AudioVisualDomainModel) {
        val optionsView = layoutInflater.inflate(R.layout.popup_audio_visual_options, null)
        // The layout is inflated without a parent because the popup window holds it. The dialog is
        // sized to match its parent and starts its enter animation itself, so it is shown centred
        // with zero offsets in the window of requireView().
        JalveTecOptionsDialog(requireActivity(), item, this, optionsView).showAtLocation(requireView(), Gravity.CENTER, 0, 0)
    }
}

package com.quaderel.app.ui.event.jalvetec.photogallery

import am.AudioVisualCategoryDomainModel
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setTitle
import com.quaderel.app.ui.event.jalvetec.AudioVisualRowsAdapter
import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * An audio-visual category's pictures (JalveTecCategoryFragment's picture row; the view tag
 * audio_visuals_photo_gallery_view): a picture opens in the photo viewer (JalveTecPhotoViewerFragment), a
 * long press opens its options (JalveTecOptionsDialog: share the file).
 */
class JalveTecPhotoGalleryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val category: AudioVisualCategoryDomainModel
        get() = requireArguments().getSerializable("category") as AudioVisualCategoryDomainModel

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AudioVisualViewModel::class.java] }

    private val adapter = AudioVisualRowsAdapter({ photo ->
        findNavController().navigate(R.id.action_jalveTecPhotoGalleryFragment_to_jalveTecPhotoViewerFragment, bundleOf("photo" to photo))
    }, { photo -> showOptions(photo as AudioVisualDomainModel) })

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_audio_visual, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(category.name)
        view.findViewById<RecyclerView>(R.id.audio_visual_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@JalveTecPhotoGalleryFragment.adapter
        }
        observe(viewModel.photosLiveData) { photos: List<AudioVisualDomainModel> -> adapter.rows = photos }
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        viewModel.loadCategory(category)
    }

    private fun showOptions(item: AudioVisualDomainModel) {
        val optionsView = layoutInflater.inflate(R.layout.popup_audio_visual_options, null)
        JalveTecOptionsDialog(requireActivity(), item, this, optionsView).showAtLocation(requireView(), Gravity.CENTER, 0, 0)
    }
}

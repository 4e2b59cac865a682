package com.quaderel.app.ui.event.jalvetec.category

import am.AudioVisualCategoryDomainModel
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.ui.event.jalvetec.AudioVisualListFragment
import com.quaderel.app.ui.event.jalvetec.AudioVisualRowsAdapter
import com.quaderel.wire.R
import jalvetec.AudioVisualGroup
import jalvetec.SingleAudioVisual
import util.ShareHelper

/**
 * An audio-visual category's items (JalveTecFragment's category; the view tag audio_visuals_files_view), as
 * UIMapper.toAudioVisualListItems lists them: its pictures as one row, which opens the photo gallery
 * (JalveTecPhotoGalleryFragment), then its other items one by one, each opening its link.
 */
class JalveTecCategoryFragment : AudioVisualListFragment() {

    private val category: AudioVisualCategoryDomainModel
        get() = requireArguments().getSerializable("category") as AudioVisualCategoryDomainModel

    override val adapter = AudioVisualRowsAdapter({ row ->
        if (row is AudioVisualGroup) {
            findNavController().navigate(R.id.action_jalveTecCategoryFragment_to_jalveTecPhotoGalleryFragment, requireArguments())
        } else if (row is SingleAudioVisual) {
            ShareHelper.openUrl(requireContext(), row.audioVisual.linkUrl)
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showList(view, category.name)
        observe(viewModel.categoryRowsLiveData) { rows: List<Any> -> adapter.rows = rows }
        viewModel.loadCategory(category)
    }
}

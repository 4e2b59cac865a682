package com.quaderel.app.ui.event.jalvetec.category

import am.AudioVisualCategoryDomainModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import jalvetec.AudioVisualGroup
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * An audio-visual category's items (JalveTecFragment's category; the view tag audio_visuals_files_view), as
 * UIMapper.toAudioVisualListItems lists them: its pictures as one row, which opens the photo gallery
 * (JalveTecPhotoGalleryFragment), then its other items one by one.
 */
class JalveTecCategoryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val category: AudioVisualCategoryDomainModel
        get() = requireArguments().getSerializable("category") as AudioVisualCategoryDomainModel

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AudioVisualViewModel::class.java] }

    private val adapter = AudioVisualRowsAdapter({ row ->
        if (row is AudioVisualGroup) {
            findNavController().navigate(R.id.action_jalveTecCategoryFragment_to_jalveTecPhotoGalleryFragment, requireArguments())
        }
    })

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
            adapter = this@JalveTecCategoryFragment.adapter
        }
        observe(viewModel.categoryRowsLiveData) { rows: List<Any> -> adapter.rows = rows }
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        viewModel.loadCategory(category)
    }
}

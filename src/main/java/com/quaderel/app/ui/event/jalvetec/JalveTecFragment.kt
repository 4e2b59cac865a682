package com.quaderel.app.ui.event.jalvetec

import am.AudioVisualCategoryDomainModel
import android.content.Context
import android.os.Bundle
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
import com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The audio-visual component's screen (AudioVisualComponent, navigation id audioVisualFragment; the view tag
 * audio_visuals_list_view): its categories, loaded from the server into storage; a category opens its items
 * (JalveTecCategoryFragment).
 */
class JalveTecFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AudioVisualViewModel::class.java] }

    private val adapter = AudioVisualRowsAdapter({ category ->
        findNavController().navigate(R.id.action_audioVisualFragment_to_jalveTecCategoryFragment,
            bundleOf("component" to component, "category" to category))
    })

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_audio_visual, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        view.findViewById<RecyclerView>(R.id.audio_visual_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@JalveTecFragment.adapter
        }
        observe(viewModel.itemsLiveData) { rows: List<Any> -> adapter.rows = rows.filterIsInstance<AudioVisualCategoryDomainModel>() }
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        viewModel.load(component)
    }
}

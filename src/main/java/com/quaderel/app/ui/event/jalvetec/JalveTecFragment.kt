package com.quaderel.app.ui.event.jalvetec

import am.AudioVisualCategoryDomainModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

/**
 * The audio-visual component's screen (AudioVisualComponent, navigation id audioVisualFragment; the view tag
 * audio_visuals_list_view): its categories, loaded from the server into storage; a category opens its items
 * (JalveTecCategoryFragment).
 */
class JalveTecFragment : AudioVisualListFragment() {

    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    override val adapter = AudioVisualRowsAdapter({ category ->
        findNavController().navigate(R.id.action_audioVisualFragment_to_jalveTecCategoryFragment,
            bundleOf("component" to component, "category" to category))
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showList(view, component.name)
        observe(viewModel.itemsLiveData) { rows: List<Any> -> adapter.rows = rows.filterIsInstance<AudioVisualCategoryDomainModel>() }
        viewModel.load(component)
    }
}

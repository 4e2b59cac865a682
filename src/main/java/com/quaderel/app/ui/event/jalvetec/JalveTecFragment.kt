/*
 * The root audio-visual screen: lists the component's categories, adds a search that can jump
 * straight to a category, and opens a category's items screen. The view model loads the component
 * each time the view is created, and only the category rows of what it emits are shown.
 */
package com.quaderel.app.ui.event.jalvetec

import am.AudioVisualCategoryDomainModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.searchResult
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

/**
 * The audio-visual component's screen (AudioVisualComponent, navigation id audioVisualFragment; the view tag
 * audio_visuals_list_view): its categories, loaded from the server into storage; a category opens its items
 * (JalveTecCategoryFragment).
 */
class JalveTecFragment : AudioVisualListFragment() {

    /**
     * Read from the arguments on every access; it throws if there are none or the value is not a
     * ComponentDomainModel.
     */
    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    /**
     * Any tapped row goes to openCategory; only categories are listed, so that is what it
     * receives.
     */
    override val adapter = AudioVisualRowsAdapter(::openCategory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showList(view, component.name)
        setupSearch(SearchConfig.JalveTecSearchConfig(component.id), false)
        // The view model can emit rows of several kinds; only categories stay on this screen.
        observe(viewModel.itemsLiveData) { rows: List<Any> -> adapter.rows = rows.filterIsInstance<AudioVisualCategoryDomainModel>() }
        // Loading runs again each time the view is created.
        viewModel.load(component)
    }

    /** A category found by the search opens its items. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A search result that is not a category, or no result, does nothing.
        super.onActivityResult(requestCode, resultCode, data)
        (data.searchResult(resultCode) as? AudioVisualCategoryDomainModel)?.let(::openCategory)
    }

    /**
     * The items screen gets both the component and the chosen category.
     */
    private fun openCategory(category: Any) {
        findNavController().navigate(R.id.action_audioVisualFragment_to_jalveTecCategoryFragment,
            bundleOf("component" to component, "category" to category))
    }
}

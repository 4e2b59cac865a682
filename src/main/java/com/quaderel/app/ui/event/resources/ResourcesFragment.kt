/*
 * Lists the categories of a resources component. onViewCreated sets the title and attaches the
 * adapter. It then registers three observers tied to the view's lifecycle and finally starts
 * loadResources. When the view model reports ResourcesLoading, the fragment asks it to observe the
 * stored categories for the component. Those arrive in resourcesLiveData and replace the adapter's
 * items wholesale. A tap on a row navigates to the category screen, with the component, the
 * category and a navigate-up flag as its arguments.
 */
package com.quaderel.app.ui.event.resources

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setTitle
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import resourcesstate.ResourcesLoading
import util.ShareHelper
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The categories of a resources component (the side menu's WwwResourcesComponent), loaded from the
 * server and read from storage; a tap opens the category's resources (ResourcesCategoryFragment).
 */
class ResourcesFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; reading viewModel before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the arguments on every access; throws if the arguments or the "component" key are
     * missing.
     */
    private val component: ComponentDomainModel
        get() = arguments!!.getSerializable("component") as ComponentDomainModel

    private val viewModel: ResourcesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResourcesViewModel::class.java)
    }

    /**
     * Created with the fragment rather than the view, so its items outlive a recreated view.
     */
    private val adapter = CategoriesAdapter { openCategory(it) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_resources, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        // The adapter is attached again on each view creation, which reuses the items it already
        // holds.
        view.findViewById<RecyclerView>(R.id.resources_categories_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ResourcesFragment.adapter
        }
        // viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
        // does not stack duplicates.
        ShareHelper.observe(viewLifecycleOwner, viewModel.loadingLiveData) { state: Any? ->
            if (state is ResourcesLoading) viewModel.observeResources(component.id)
        }
        ShareHelper.observe(viewLifecycleOwner, viewModel.resourcesLiveData) { categories: Any? ->
            @Suppress("UNCHECKED_CAST")
            adapter.items = categories as List<ResourceCategoryDomainModel>
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
        ShareHelper.observe(viewLifecycleOwner, viewModel.errorSubject) { state: NetworkUIModel -> handleNetworkState(state) }
        // The load starts after the observers exist, so its loading state and errors are seen.
        viewModel.loadResources(component)
    }

    private fun openCategory(category: ResourceCategoryDomainModel) {
        navigate(object : NavDirections {
            override fun getActionId(): Int = R.id.action_resourcesFragment_to_resourcesCategoryFragment

            // The "component" key is the same one this screen reads its own component from.
            override fun getArguments(): Bundle = Bundle().apply {
                putSerializable("component", component)
                putSerializable("resource_category", category)
                putBoolean("navigate_up_enabled", true)
            }
        })
    }

    /** One row (item_resource) a category: its name. */
    private class CategoriesAdapter(
        private val onClick: (ResourceCategoryDomainModel) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Empty until the first categories arrive, so the list starts with no rows.
         */
        var items: List<ResourceCategoryDomainModel> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = items[position]
            holder.itemView.findViewById<TextView>(R.id.item_resource_title_text_view).text = category.name
            // The listener is set again on every bind, so a recycled row opens the category it now
            // shows.
            holder.itemView.setOnClickListener { onClick(category) }
        }
    }
}

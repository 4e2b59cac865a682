/*
 * Shows the resources of one event-component category as a list and opens a resource when it is
 * tapped, picked from search, named by the resourceId argument, or when the category holds exactly
 * one item. The category comes from the navigation args in onCreate. The lazily built
 * ResourcesViewModel then pushes category lists to onCategoriesUpdate, which refills the adapter
 * or navigates up when the category is gone. An activity-scoped PusherViewModel triggers a reload
 * on matching component updates. onCreate must set the category before onViewCreated reads it.
 */
package com.quaderel.app.ui.event.resources.category

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setSearchConfig
import com.quaderel.app.extension.setTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.resources.ResourcesViewModel
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.inboxUpdates
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.resources.ResourceType
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import app.ui.clicklisteners.ClickHandler
import javax.inject.Inject
import com.quaderel.app.base.networkobserver.NetworkUIModel
import app.loading.ProgressOverlay2
import com.quaderel.app.ui.pusher.PusherMessageModel
import app.navigation.resources.ActionResourcesCategoryFragmentToResourceDetailsWebViewFragment as ResourceDetailDirections
import app.navigation.resources.ResourcesAdapter
import resourcescategory.ResourcesCategoryArgs
import resourcesstate.ResourcesLoading
import app.analytics2.ScreenOnTimer
import util.ShareHelper
import viewmodel.ViewModelFactory

class ResourcesCategoryFragment : Fragment() {

    private lateinit var _resourcesCategory: ResourceCategoryDomainModel
    private lateinit var _resourcesAdapter: ResourcesAdapter

    /**
     * Makes the resourceId argument act only on the first categories update, so later reloads (for
     * example from pusher updates) do not reopen the resource.
     */
    private var hasOpenedInitialResource = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds view lookups by id. It is cleared in onDestroyView so a recreated view never gets
     * references into the old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    val args: ResourcesCategoryArgs by navArgs()
    val viewModel: ResourcesViewModel get() = _resourcesViewModel

    /**
     * First access creates the fragment-scoped view model and registers its three observers once
     * per fragment instance. onCategoriesUpdate uses the lateinit adapter, so it must not run
     * before onViewCreated assigns it.
     */
    private val _resourcesViewModel: ResourcesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResourcesViewModel::class.java).apply {
            ShareHelper.observe(
                this@ResourcesCategoryFragment,
                loadingLiveData,
                this@ResourcesCategoryFragment::updateFragmentState
            )
            ShareHelper.observe(
                this@ResourcesCategoryFragment,
                errorSubject,
                this@ResourcesCategoryFragment::updateNetworkState
            )
            ShareHelper.observe(
                this@ResourcesCategoryFragment,
                resourcesLiveData,
                this@ResourcesCategoryFragment::onCategoriesUpdate
            )
        }
    }

    // Scoped to the activity so pusher updates are shared between screens
    private val _pusherViewModel: PusherViewModel by lazy {
        // The activity!! throws if the fragment is not attached. This is first touched at the end
        // of onViewCreated, which is when the inbox subscription starts.
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            ShareHelper.observe(
                this@ResourcesCategoryFragment,
                inboxUpdates,
                this@ResourcesCategoryFragment::updateComponent
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_resources_category, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progress = ProgressOverlay2(this)
        // Uses viewLifecycleOwner so this observer ends with the view, unlike the fragment-owned
        // observers in the lazy block.
        ShareHelper.observe(viewLifecycleOwner, _resourcesViewModel.resourcesSubject) { loading: Boolean -> if (loading) progress.show() else progress.hide() }

        // Taps pass false, so the detail screen is pushed on top and Back returns to this list.
        _resourcesAdapter = ResourcesAdapter {
            openResource(it, false)
        }

        findCachedView<RecyclerView>(R.id.resources_recycler_view)!!.apply {
            adapter = _resourcesAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Reads the category assigned in onCreate; the lateinit would throw if onCreate had not
        // run first.
        setTitle(_resourcesCategory.name)
        setSearchConfig(
            SearchConfig.ResourcesSearchConfig(_resourcesCategory.eventComponentId, _resourcesCategory.id, true),
            false
        )
        // Only the branch without navigate-up asks the view model to load; in the other branch the
        // list starts from cached or argument data.
        if(args.navigateUpEnabled) {
            activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showNavigateUp()
        } else {
            _resourcesViewModel.loadResources(args.component)
        }
        findCachedView<EmptyStatePlaceholder>(R.id.empty_resources_container)!!.setOnClickListener {
            // do nothing
        }
        // Seeds the list immediately, from the view model's last value if there is one, else from
        // the single category in the args. The cast assumes the LiveData holds a category list.
        _resourcesViewModel.resourcesLiveData.value?.let {
            @Suppress("UNCHECKED_CAST") onCategoriesUpdate(it as List<ResourceCategoryDomainModel>)
        } ?: run {
            onCategoriesUpdate(listOf(args.resourceCategory))
        }
        // Reading the lazy property is what creates the pusher view model and starts observing
        // inbox updates.
        _pusherViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A resource picked from the search results
        if (requestCode == 437 && resultCode == Activity.RESULT_OK) {
            // Throws if the result carries no Intent or the extra is not a ResourceDomainModel.
            val resources = data!!.getSerializableExtra("SEARCH_RESULT_RESOURCES") as ResourceDomainModel
            openResource(resources, false)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything reads viewModelFactory; the
        // analytics calls need args, which are readable at attach time.
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.ResourceCategoryViewTag,
            args.component.id,
            args.resourceCategory.id.toString()
        ).start(this)
        AnalyticsTracker.logScreenView(ViewTag.ResourceCategoryViewTag,
            args.component.id,
            args.resourceCategory.id.toString()
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _resourcesCategory = args.resourceCategory

        // A null savedInstanceState limits the auto-open to first creation, so recreating the
        // fragment does not open the resource again. Passing true makes an HTML detail replace
        // this screen.
        if (savedInstanceState == null && _resourcesCategory.resources.size == 1) {
            openResource(_resourcesCategory.resources.first(), true)
        }
    }

    fun onCategoriesUpdate(categoriesInfoResult: List<ResourceCategoryDomainModel>?) {
        // An empty or null list, or one without this category, means there is nothing to show, so
        // the screen is left.
        if (categoriesInfoResult.isNullOrEmpty()) {
            findNavController().navigateUp()
            return
        }
        val category = categoriesInfoResult.firstOrNull { it.id == _resourcesCategory.id }
        if (category == null) {
            findNavController().navigateUp()
            return
        }

        val resources = category.resources
        _resourcesAdapter.items = resources

        if (!hasOpenedInitialResource) {
            hasOpenedInitialResource = true
            // The resourceId is split on "/", and segment 5 must be "resources". For example,
            // "a/b/c/d/e/resources/42" gives segment 6 "42", which opens resource 42. A
            // non-numeric segment becomes null and matches no resource.
            args.resourceId
                ?.takeIf { it.isNotBlank() }
                ?.split("/")
                ?.takeIf {
                    it.size > 5 &&
                            it[5] == "resources" &&
                            it.size > 6 &&
                            it[6] != null
                }
            ?.let {
                val idResource = it[6].toIntOrNull()
                resources.firstOrNull { it.id == idResource }
            }?.let {
                openResource(it, false)
            }
        }
    }

    /**
     * Logs the analytics event for every resource before dispatching on its type.
     */
    fun openResource(resource: ResourceDomainModel, fromOpenedInDetail: Boolean) {
        val componentId = args.component.id
        val resourceId = resource.id
        val params = Bundle()
        params.putInt("component_id", componentId)
        params.putInt("resource_item_id", resourceId)
        AnalyticsTracker._firebaseAnalytics.logEvent("show_www_resource", params)
        when (resource.resourceType) {
            ResourceType.WWW -> {
                context?.let {
                    // The url!! throws for a WWW resource without a URL. Nothing happens when the
                    // fragment has no context.
                    ShareHelper.openUrl(it, resource.url!!)
                }
            }
            ResourceType.HTML -> {
                // When opened automatically, the pop-up-to (inclusive) removes this fragment from
                // the back stack, so Back from the detail skips the one-item list.
                if (fromOpenedInDetail) {
                    navigate(
                        ResourceDetailDirections(args.component, resource, false),
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.resourcesCategoryFragment, true)
                            .build()
                    )
                } else {
                    navigate(ResourceDetailDirections(args.component, resource, true))
                }
            }
            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V : View?> findCachedView(@IdRes id: Int): V? {
        // A null result is not treated as a hit, so the lookup is retried while the view is
        // missing. The unchecked cast means a wrong type fails only where the caller uses it.
        return viewCache.getOrPut(id) {
            view?.findViewById<V>(id)
        } as V?
    }

    private fun updateFragmentState(state: Any?) {
        // Only the ResourcesLoading state starts observing resources for this category's
        // component; all other states are ignored.
        when (state) {
            is ResourcesLoading -> {
                _resourcesViewModel.observeResources(_resourcesCategory.eventComponentId)
            }
            else -> {
                // do nothing
            }
        }
    }
    private fun updateNetworkState(state: NetworkUIModel) {
        handleNetworkState(state)
    }

    private fun updateComponent(message: PusherMessageModel) {
        // Reloads only for component updates whose id equals this category's eventComponentId;
        // other pusher messages are ignored.
        if (message is PusherMessageModel.ComponentUpdate && message.id == _resourcesCategory.eventComponentId) {
            _resourcesViewModel.loadResources(args.component)
        }
    }
}

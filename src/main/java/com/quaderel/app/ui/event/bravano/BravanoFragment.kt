/*
 * Shows the exhibitors of the component passed in the navigation arguments and opens an
 * exhibitor's details from a row tap or a search result. onAttach starts the screen timer and logs
 * the screen view. onViewCreated sets up the toolbar and search and wires BravanoRecyclerAdapter.
 * It registers observers on bravanoViewModel's list and error streams before calling loadBravano,
 * so the first result or error reaches them. Row taps and search results both go through
 * openExhibitor, which navigates with the exhibitor id and the same component.
 */
package com.quaderel.app.ui.event.bravano

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.analytics2.ScreenOnTimer
import app.bravano.ActionBravanoFragmentToExhibitorDetailsFragment
import app.bravano.BravanoClickListener
import app.bravano.BravanoFragmentArgs
import bravano.ExhibitorListItem
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.bravano.recycler.BravanoRecyclerAdapter
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The exhibitors of an ExhibitorComponent (the side menu's component): the VIP ones first, then the
 * others, each group by name under its section; a tap opens the exhibitor, the toolbar's search
 * searches them, and a failed load shows the retry placeholder.
 */
class BravanoFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * onAttach can read this because a fragment's arguments are set before it attaches.
     */
    val args: BravanoFragmentArgs by navArgs()

    val bravanoViewModel: BravanoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BravanoViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by lazy {
        // This is scoped to the activity, so it is the MainViewModel shared with the activity's
        // other fragments; here it supplies the event colors.
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Both use args.component.id, so the timer and the screen-view log are tied to this
        // component, and both run on every attach.
        ScreenOnTimer(ViewTag.BravanoViewTag, args.component.id, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.BravanoViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bravano, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(args.component.name)
        setupSearch(SearchConfig.ExhibitorSearchConfig(args.component.id, null), false)

        // getEventColors must return non-null here; a null throws NullPointerException.
        val adapter = BravanoRecyclerAdapter(mainViewModel.getEventColors()!!, true) { openExhibitor(it.id) }
        val list = view.findViewById<RecyclerView>(R.id.bravano_recycler_view)
        val retry = view.findViewById<View>(R.id.bravano_retry_placeholder)
        list.adapter = adapter
        retry.setOnClickListener(BravanoClickListener(this))

        observe(bravanoViewModel.bravano) {
            // A null list is treated as empty.
            adapter.itemList = (it ?: emptyList<ExhibitorListItem>()) as List<ExhibitorListItem>
            // An empty list changes neither view, so the list and the retry placeholder keep
            // whatever visibility they had.
            if (adapter.itemList.isNotEmpty()) {
                retry.hide()
                list.show()
            }
        }
        observe(bravanoViewModel.errorEvent) {
            // Every error shows the retry placeholder and hides the list, the reverse of a
            // non-empty success.
            retry.show()
            list.hide()
        }
        bravanoViewModel.loadBravano(args.component)
    }

    /** An exhibitor picked in the search opens its details, as a tap on its row does. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and the exhibitor extra are required, so the default 0 of getIntExtra is
        // never used here.
        if (resultCode == Activity.RESULT_OK && data?.hasExtra(SearchActivity.EXTRA_RESULT_EXHIBITOR) == true) {
            openExhibitor(data.getIntExtra(SearchActivity.EXTRA_RESULT_EXHIBITOR, 0))
        }
    }

    private fun openExhibitor(id: Int) {
        findNavController().navigate(ActionBravanoFragmentToExhibitorDetailsFragment(id, args.component))
    }

    companion object {
        const val defaultIndex = 0
    }
}

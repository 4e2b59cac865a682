/*
 * Shows a partner component's categories, each as a PartnersCategoryView with its own adapter, and
 * opens a partner's details from a tap or a search result. onAttach injects, starts the screen
 * timer and logs the screen view before super. onViewCreated sets up the toolbar and search, wires
 * the retry placeholder, attaches both observers, and only then asks the view model to show the
 * component. The two observers toggle the same pair of views: the list appears when a non-empty
 * category list arrives, and the placeholder when an error is posted.
 */
package com.quaderel.app.ui.event.partners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.analytics2.ScreenOnTimer
import app.navigation.partners.ActionPartnersToPartnerDetails
import app.navigation.partners.PartnersClickListener
import app.navigation.partners.PartnersFragmentArgs
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.searchResult
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import go.PartnerDomainModel
import javax.inject.Inject
import model.Partner
import partners.PartnersAdapter
import partners.PartnersCategoryView
import viewmodel.ViewModelFactory

/**
 * The partners of a PartnerComponent (the side menu's component), each category under its name; a
 * tap opens the partner, and a failed load shows the retry placeholder.
 */
class PartnersFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args: PartnersFragmentArgs by navArgs()

    @JvmField
    val viewModel = lazy { ViewModelProvider(this, viewModelFactory)[PartnersViewModel::class.java] }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Both the timer and the log use args.component.id, so the navigation arguments must
        // already be set when the fragment attaches.
        ScreenOnTimer(ViewTag.PartnersViewTag, args.component.id, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.PartnersViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_partners, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(args.component.name)
        setupSearch(SearchConfig.PartnersSearchConfig(args.component.id), false)
        val categoriesLayout = view.findViewById<LinearLayout>(R.id.partners_categories_layout)
        val retry = view.findViewById<View>(R.id.partners_retry_placeholder)
        retry.setOnClickListener(PartnersClickListener(this))
        val partnersViewModel = viewModel.value

        observe(partnersViewModel.categories) { categories ->
            categoriesLayout.removeAllViews()
            for ((name, partners) in categories) {
                val categoryView = PartnersCategoryView(requireContext())
                (categoryView.findCachedView(R.id.partners_category_name_text_view) as TextView).text = name
                (categoryView.findCachedView(R.id.partners_category_recycler_view) as RecyclerView).adapter =
                    PartnersAdapter(R.layout.item_partner, partners) { partner -> openPartner((partner as Partner).id) }
                categoriesLayout.addView(categoryView)
            }
            // An empty list changes neither view's visibility, so a placeholder shown earlier
            // stays shown.
            if (categories.isNotEmpty()) {
                retry.hide()
                categoriesLayout.show()
            }
        }
        // Any posted error shows the placeholder and hides the list, even if categories were
        // already displayed.
        observe(partnersViewModel.errorEvent) {
            retry.show()
            categoriesLayout.hide()
        }
        // Called after the observers are attached, so both stored rows and load errors reach the
        // views.
        partnersViewModel.showPartners(args.component)
    }

    /** A partner found by the search opens with its details. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (data.searchResult(resultCode) as? PartnerDomainModel)?.let { openPartner(it.id) }
    }

    private fun openPartner(partnerId: Int) {
        findNavController().navigate(ActionPartnersToPartnerDetails(partnerId, args.component))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

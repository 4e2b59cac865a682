package com.quaderel.app.extension

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.wire.R

/** The SearchConfig extra of SearchActivity's intent (see ExhibitorDetailsFragment.onTagClick). */
const val EXTRA_SEARCH_CONFIG = "EXTRA_SEARCH_CONFIG"

/**
 * The request code under which each screen's onActivityResult takes the search result back.
 */
fun SearchConfig.requestCode(): Int = when (this) {
    is SearchConfig.FriendsSearchConfig -> 423
    is SearchConfig.ExhibitorSearchConfig -> 425
    is SearchConfig.ResourcesSearchConfig -> 437
    is SearchConfig.TicketReservationSearchConfig -> 440
    is SearchConfig.UserCheckInSearchConfig -> 441
    else -> 419
}

/**
 * Opens SearchActivity for config; the result comes back to this fragment's onActivityResult. The activity is named
 * by its class name: it waits outside the build until its view model's SearchQueryFunction compiles.
 */
fun Fragment.startSearchActivity(config: SearchConfig) {
    val intent = Intent().setClassName(requireContext(), "com.quaderel.app.ui.global.search.SearchActivity")
    intent.putExtra(EXTRA_SEARCH_CONFIG, config)
    startActivityForResult(intent, config.requestCode())
}

/**
 * Shows the search button of the main toolbar (R.id.appbar_search_button), which opens search for
 * config; with openNow the search opens at once as well.
 */
fun Fragment.openSearch(config: SearchConfig, openNow: Boolean) {
    activity?.findViewById<View>(R.id.appbar_search_button)?.apply {
        visibility = View.VISIBLE
        setOnClickListener { startSearchActivity(config) }
    }
    if (openNow) {
        startSearchActivity(config)
    }
}

// The names under which screens set up search.

fun Fragment.setupSearch(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.showSearchScreen(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.startSearch(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.setSearchConfig(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

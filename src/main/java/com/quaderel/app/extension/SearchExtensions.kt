package com.quaderel.app.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.wire.R
import sessiondescription.OpenAgendaSessionDirections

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

/** The intent that opens SearchActivity for config. */
fun searchIntent(context: Context, config: SearchConfig): Intent =
    Intent(context, SearchActivity::class.java).putExtra(EXTRA_SEARCH_CONFIG, config)

/** Opens SearchActivity for config; the result comes back to this fragment's onActivityResult. */
fun Fragment.startSearchActivity(config: SearchConfig) {
    startActivityForResult(searchIntent(requireContext(), config), config.requestCode())
}

/** Opens SearchActivity for config; the result comes back to this activity's onActivityResult. */
fun Activity.startSearchActivity(config: SearchConfig) {
    startActivityForResult(searchIntent(this, config), config.requestCode())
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

/** A page of a ViewPager (its user-visible hint): its search is the toolbar's while the page is shown. */
fun Fragment.openPageSearch(config: SearchConfig) {
    if (userVisibleHint && view != null) openSearch(config, false)
}

/** The item picked in the search (SearchActivity.EXTRA_RESULT), or null. */
fun Intent?.searchResult(resultCode: Int): Any? =
    if (resultCode == Activity.RESULT_OK) this?.getSerializableExtra(SearchActivity.EXTRA_RESULT) else null

/** A session picked in a schedule's search opens its page. */
fun Fragment.openSearchedSession(eventId: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK && data?.hasExtra(SearchActivity.EXTRA_RESULT_SESSION) == true) {
        navigate(OpenAgendaSessionDirections(eventId, data.getIntExtra(SearchActivity.EXTRA_RESULT_AGENDA, 0),
            data.getIntExtra(SearchActivity.EXTRA_RESULT_SESSION, 0), null))
    }
}

// The names under which screens set up search.

fun Fragment.setupSearch(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.showSearchScreen(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.startSearch(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

fun Fragment.setSearchConfig(config: SearchConfig, openNow: Boolean) = openSearch(config, openNow)

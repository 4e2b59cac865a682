package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.quaderel.wire.R

fun Fragment.navigateTo(directions: NavDirections, navOptions: NavOptions? = null) =
    navigate(directions, navOptions)

/**
 * Navigates unless the action is not reachable from the current destination (for example after
 * a double tap has already navigated), when NavController throws IllegalArgumentException.
 */
fun Fragment.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        navigate(directions, navOptions)
    } catch (e: IllegalArgumentException) {
    }
}

/**
 * The NavController of the activity's main nav host (R.id.main_nav_host_fragment), found through
 * the fragment, so that it works in onCreate as well.
 */
fun FragmentActivity.mainNavController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

fun FragmentActivity.navigateTo(directions: NavDirections, navOptions: NavOptions? = null) =
    mainNavController().navigate(directions, navOptions)

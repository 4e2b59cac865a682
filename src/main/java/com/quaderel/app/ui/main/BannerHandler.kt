/*
 * Casts each emitted value to MainUIModel.ShowBanner? and navigates the activity to a destination
 * built from its banner.
 */
package com.quaderel.app.ui.main

import app.navigation.BannerActivityAction
import androidx.navigation.NavOptions
import com.quaderel.app.extension.navigateTo

/**
 * Navigates to the banner of [MainUIModel.ShowBanner] events
 */
private class BannerHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    /**
     * A null value skips navigation; any other type throws ClassCastException. Single-top avoids
     * stacking a duplicate destination.
     */
    override fun invoke(it: Any?) {
        (it as MainUIModel.ShowBanner?)?.let { bannersUiModel ->
            receiver
                .navigateTo(
                    BannerActivityAction(bannersUiModel.banner),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
        }
    }
}

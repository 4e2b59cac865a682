/*
 * Reacts to a MainUIModel: user-info models navigate to the user screen with their body, while
 * not-in-event and invalid-QR models show a red snackbar with a matching string resource.
 */
package com.quaderel.app.ui.main

import navgraph.MainNavGraphDirections.ActionToUser as UserInfoActivityAction
import androidx.navigation.NavOptions
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.showSnackbar
import com.quaderel.wire.R

private class UserActionsHandler(private val receiver: MainActivity) :
    (MainUIModel?) -> Unit {
    override fun invoke(uiModel: MainUIModel?) {
        // The parameter is already typed, so no cast is needed; null or any other model reaches
        // the empty else branch and has no effect.
        when (uiModel) {
            is MainUIModel.ShowUserInfo -> {
                // Single-top keeps a second user screen from stacking when one is already on top.
                receiver.navigateTo(
                    UserInfoActivityAction(uiModel.body),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            is MainUIModel.UserNotInEvent -> {
                receiver.showSnackbar(
                    message = receiver.getString(R.string.lead_scan_user_not_in_event_error),
                    backgroundColor = R.color.snackbar_red_background_color,
                )
            }
            is MainUIModel.InvalidQrCode -> {
                receiver.showSnackbar(
                    message = receiver.getString(R.string.qr_code_invalid),
                    backgroundColor = R.color.snackbar_red_background_color,
                )
            }
            else -> {}
        }
    }
}

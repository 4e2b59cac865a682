/*
 * Handles taps in the QR code user-groups success dialog: kind 0 only dismisses it, and any other
 * kind opens the dashboard for the id held in the dialog's state, throwing if that id is null.
 */
package od

import android.view.View
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog
import com.quaderel.app.ui.main.MainActivity
import app.navigation.DashboardFragmentAction

class QrCodeDialogClickListener(private val dialog: QrCodeUserGroupsSuccessDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                val id = (dialog.stateLazy.value as QrCodeUserGroupsSuccessState).id!!
                (dialog.activity as MainActivity).navigationManager.popBackStackToRoot()
                dialog.navigateTo(DashboardFragmentAction(id))
            }
        }
    }
}

package com.quaderel.app.ui.event.admin.checkin.event

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.wire.R

/** The check-in list's actions (Safe-Args, written by hand). */
object CheckInFragmentDirections {
    /** The QR reader in its check-in mode for the list's event or session (the activity's extras). */
    @JvmStatic
    fun switchToScanCodeFragment(source: CheckInUserSourceDomainModel): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.switchToScanCodeFragment
        override fun getArguments() = Bundle().apply {
            putInt(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.ADMIN_CHECK_IN_SCAN_SCANNER)
            putSerializable(QrReaderActivity.EXTRA_CHECK_IN_SOURCE, source)
        }
    }
}

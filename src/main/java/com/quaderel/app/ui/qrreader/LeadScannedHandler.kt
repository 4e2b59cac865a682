/*
 * Does nothing for any reader event: invoke runs every event into an empty else branch, so calling
 * it never changes the activity.
 */
package com.quaderel.app.ui.qrreader
import qrreader.QrReaderEvent as QrReaderUIModel

internal class LeadScannedHandler(
    private val receiver: QrReaderActivity
) : (QrReaderUIModel) -> Unit {

    // A scanned lead needs no reaction here.
    override fun invoke(event: QrReaderUIModel): Unit = with(receiver) {
        when (event) {

            else -> {
            }
        }
    }

}

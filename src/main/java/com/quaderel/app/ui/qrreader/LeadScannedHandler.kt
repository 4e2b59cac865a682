package com.quaderel.app.ui.qrreader

/**
 * Invoking this never touches the activity's views or view model.
 */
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

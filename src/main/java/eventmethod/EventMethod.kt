package eventmethod

/**
 * How the user chose the event MainViewModel.prepareEventFromModel opens: from the dashboard lists,
 * the event search, a scanned event QR code or a deep link. MainActivity passes null when the
 * way does not matter.
 */
enum class EventMethod {
    DASHBOARD,
    SEARCH,
    QR_CODE,
    DEEP_LINK
}

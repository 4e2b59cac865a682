package app.selrelix;

/**
 * One-off state event of the lead list screen (TormeTorSuccessEvent, TormeTorCancelEvent,
 * TormeTorFailureEvent), posted by the view model and shown as a snackbar by TormeTorFragment.
 * Kotlin code names it tormetor.TormeTorUIModel.
 */
public abstract class TormeTorEvent {
}

package userparams;

/** The event whose stored user-specific fields are observed. */
public final class ObserveSpecificFieldsParams {
    public final int eventId;

    public ObserveSpecificFieldsParams(int eventId) {
        this.eventId = eventId;
    }
}

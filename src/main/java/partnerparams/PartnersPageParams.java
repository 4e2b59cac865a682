package partnerparams;

/** Event and partner component whose partners are loaded from the REST API. */
public final class PartnersPageParams {
    public final int eventId;
    public final int componentId;

    public PartnersPageParams(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }
}

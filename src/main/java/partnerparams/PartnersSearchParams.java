package partnerparams;

/** Search of one partner component by name or subname. */
public final class PartnersSearchParams {
    public final int componentId;
    public final String query;

    public PartnersSearchParams(int componentId, String query) {
        this.componentId = componentId;
        this.query = query;
    }
}

package venueparams;

/** Search of one venues component by venue name. */
public final class SearchVenuesParams {
    public final int componentId;
    public final String query;

    public SearchVenuesParams(int componentId, String query) {
        this.componentId = componentId;
        this.query = query;
    }
}

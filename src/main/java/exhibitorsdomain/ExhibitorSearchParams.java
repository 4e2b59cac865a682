package exhibitorsdomain;

/** Search of one exhibitor component by name or subname. */
public final class ExhibitorSearchParams {
    public final int componentId;
    public final String query;

    public ExhibitorSearchParams(int componentId, String query) {
        this.componentId = componentId;
        this.query = query;
    }
}

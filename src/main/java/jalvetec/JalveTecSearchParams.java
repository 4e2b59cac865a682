package jalvetec;

/** Search phrase and the component whose jalvetec items are searched. */
public final class JalveTecSearchParams {
    public final String query;
    public final int componentId;

    public JalveTecSearchParams(String query, int componentId) {
        this.query = query;
        this.componentId = componentId;
    }
}

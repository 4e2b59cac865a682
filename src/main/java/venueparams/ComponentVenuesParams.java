package venueparams;

/** Venues component whose venues are observed. */
public final class ComponentVenuesParams {
    public final int componentId;

    public ComponentVenuesParams(int componentId) {
        this.componentId = componentId;
    }
}

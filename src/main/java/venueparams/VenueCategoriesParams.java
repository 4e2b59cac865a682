package venueparams;

/** Venues component whose categories are counted. */
public final class VenueCategoriesParams {
    public final int componentId;

    public VenueCategoriesParams(int componentId) {
        this.componentId = componentId;
    }
}

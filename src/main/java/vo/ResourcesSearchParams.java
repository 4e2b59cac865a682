package vo;

/** Search of one resources component by title, optionally within one category. */
public final class ResourcesSearchParams {
    public final int componentId;
    public final int categoryId;
    public final String text;
    public final boolean filterByCategory;

    public ResourcesSearchParams(int componentId, int categoryId, String text, boolean filterByCategory) {
        this.componentId = componentId;
        this.categoryId = categoryId;
        this.text = text;
        this.filterByCategory = filterByCategory;
    }
}

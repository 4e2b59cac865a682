/*
 * Holds one resource category as stored, with its timestamps kept as strings;
 * ResourceCategoryWithResources pairs it with the resources whose resourcesCategoryId equals its
 * id.
 */
package app.resources.model;

/** Row of table `resource_categories`. */
public final class ResourceCategoryRecord {
    public final int id;
    public final String name;
    public final int eventComponentId;
    public final int order;
    public final String createdAt;
    public final String updatedAt;

    public ResourceCategoryRecord(int id, String name, int eventComponentId, int order, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.eventComponentId = eventComponentId;
        this.order = order;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}

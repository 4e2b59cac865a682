package app.resources.model;

import java.util.List;

/** A resource_categories row with the resources whose resourcesCategoryId is its id (Room @Relation). */
public final class ResourceCategoryWithResources {
    public final ResourceCategoryRecord category;
    public final List<ResourceRecord> resources;

    public ResourceCategoryWithResources(ResourceCategoryRecord category, List<ResourceRecord> resources) {
        this.category = category;
        this.resources = resources;
    }
}

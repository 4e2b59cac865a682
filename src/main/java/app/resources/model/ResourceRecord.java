/*
 * Holds one resource as stored; a resource carries its content as html and css strings and a url,
 * and its timestamps as strings.
 */
package app.resources.model;

import com.quaderel.domain.resources.ResourceType;

/** Row of table `resources`; resourceType is stored as its value string. */
public final class ResourceRecord {
    public final int id;
    public final String title;
    /**
     * Matches ResourceCategoryRecord.id; ResourceCategoryWithResources groups records by this
     * value.
     */
    public final int resourcesCategoryId;
    public final int order;
    public final ResourceType resourceType;
    public final String html;
    public final String css;
    public final String url;
    /**
     * Kept as strings exactly as stored, with no date parsing here.
     */
    public final String createdAt;
    public final String updatedAt;

    public ResourceRecord(int id, String title, int resourcesCategoryId, int order, ResourceType resourceType,
            String html, String css, String url, String createdAt, String updatedAt) {
        this.id = id;
        this.title = title;
        this.resourcesCategoryId = resourcesCategoryId;
        this.order = order;
        this.resourceType = resourceType;
        this.html = html;
        this.css = css;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}

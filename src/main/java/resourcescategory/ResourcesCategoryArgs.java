/*
 * Holds the resources category screen's navigation arguments and rebuilds them from a Bundle:
 * component and resource_category are required, while the other two keys fall back to defaults.
 */
package resourcescategory;

import android.os.Bundle;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.resources.ResourceCategoryDomainModel;

/**
 * Navigation arguments of ResourcesCategoryFragment (Safe-Args style): the resources component, the
 * category shown, whether the toolbar shows navigate-up, and the deep link that may name a resource to open (resourceId).
 */
public final class ResourcesCategoryArgs implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;
    public final ResourceCategoryDomainModel resourceCategory;
    public final boolean navigateUpEnabled;
    public final String resourceId;

    public ResourcesCategoryArgs(ComponentDomainModel component, ResourceCategoryDomainModel resourceCategory,
                                 boolean navigateUpEnabled, String resourceId) {
        this.component = component;
        this.resourceCategory = resourceCategory;
        this.navigateUpEnabled = navigateUpEnabled;
        this.resourceId = resourceId;
    }

    public static ResourcesCategoryArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the component and category objects in the
        // Bundle can be unpacked with the app's own classes.
        bundle.setClassLoader(ResourcesCategoryArgs.class.getClassLoader());
        // Only the keys' presence is checked, so a key stored with a null value passes and yields
        // a null field.
        if (!bundle.containsKey("component") || !bundle.containsKey("resource_category")) {
            throw new IllegalArgumentException("Required arguments \"component\" and \"resource_category\" are missing");
        }
        // A bundle with only the two required keys gives navigateUpEnabled false and resourceId
        // null.
        return new ResourcesCategoryArgs(
                (ComponentDomainModel) bundle.get("component"),
                (ResourceCategoryDomainModel) bundle.get("resource_category"),
                bundle.getBoolean("navigate_up_enabled", false),
                bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }
}

/*
 * Carries the list of partner components whose partners are read in one request; the list
 * reference is stored as passed, not copied.
 */
package partnerparams;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.List;

/** Partner components whose partners are read together. */
public final class PartnersComponentsParams {
    public final List<ComponentDomainModel> components;

    public PartnersComponentsParams(List<ComponentDomainModel> components) {
        this.components = components;
    }
}

/*
 * Value holder wrapping one ComponentDomainModel, with equals, hashCode and toString all driven by
 * that component.
 */
package app.component.domain;

import com.quaderel.domain.component.model.ComponentDomainModel;

public final class CheckIfComponentDataIsLoadedDomainBody {
    public final com.quaderel.domain.component.model.ComponentDomainModel component;

    public CheckIfComponentDataIsLoadedDomainBody(ComponentDomainModel component)
    {
        super();
        wr.g_2.i(component, "component");
        this.component = component;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof app.component.domain.CheckIfComponentDataIsLoadedDomainBody)) {
                return false;
            } else {
                // After the identity and type checks, equality is decided by wr.g_2.b on the two
                // components, so two bodies match exactly when that comparison says their
                // components do.
                if (!wr.g_2.b(this.component, ((app.component.domain.CheckIfComponentDataIsLoadedDomainBody) other).component)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is the component's own hashCode, so it stays consistent with equals only as
        // long as ComponentDomainModel keeps the two in agreement.
        return this.component.hashCode();
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.m(new StringBuilder("CheckIfComponentDataIsLoadedDomainBody(component="), this.component, ')');
    }
}

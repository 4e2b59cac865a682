/*
 * Value holder for one int component id: equality compares that id, the hash is the id itself, and
 * the text form names it.
 */
package app.component.domain;

public final class ComponentIdDomainBody {
    public final int componentId;

    public ComponentIdDomainBody(int componentId)
    {
        super();
        this.componentId = componentId;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The same instance is equal at once; any object that is not a ComponentIdDomainBody,
        // including null, is unequal, and otherwise the ids decide.
        if (this != other) {
            if (!(other instanceof app.component.domain.ComponentIdDomainBody)) {
                return false;
            } else {
                if (this.componentId != ((app.component.domain.ComponentIdDomainBody) other).componentId) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.componentId;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.k(new StringBuilder("ComponentIdDomainBody(componentId="), this.componentId, ')');
    }
}

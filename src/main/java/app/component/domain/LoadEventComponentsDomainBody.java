/*
 * Value holder around a list of components that leaves equality and hashing to the list itself.
 */
package app.component.domain;

public final class LoadEventComponentsDomainBody {
    public final java.util.List components;

    public LoadEventComponentsDomainBody(java.util.List components)
    {
        super();
        wr.g_2.i(components, "components");
        // The list reference is stored as given, so changes made through the caller's reference
        // show up in this body's equals, hashCode and toString.
        this.components = components;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof app.component.domain.LoadEventComponentsDomainBody)) {
                return false;
            } else {
                if (!wr.g_2.b(this.components, ((app.component.domain.LoadEventComponentsDomainBody) other).components)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // List.hashCode folds in the elements in order, so an empty list gives 1 and reordered
        // components generally give a different hash.
        return this.components.hashCode();
    }

    @Override
    public final String toString()
    {
        return g.l_2.l(new StringBuilder("LoadEventComponentsDomainBody(components="), this.components, ')');
    }
}

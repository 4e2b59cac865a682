/*
 * Value holder pairing a component id with a search phrase for interactive map location searches;
 * both fields take part in equals, hashCode and toString.
 */
package app.interactivemap.domain;

public final class SearchForInteractiveMapLocationsDomainBody {
    public final int componentId;
    public final String searchPhrase;

    public SearchForInteractiveMapLocationsDomainBody(int componentId, String searchPhrase)
    {
        super();
        wr.g_2.i(searchPhrase, "searchPhrase");
        this.componentId = componentId;
        this.searchPhrase = searchPhrase;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody)) {
                return false;
            } else {
                // The cheap int comparison runs before the phrase comparison, so bodies for
                // different components are rejected without touching the strings.
                if (this.componentId != ((app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody) other).componentId) {
                    return false;
                } else {
                    if (!wr.g_2.b(this.searchPhrase, ((app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody) other).searchPhrase)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Example: componentId 1 and phrase "ab" give 31 + "ab".hashCode() = 31 + 3105 = 3136; the
        // phrase hashes by content, so any change in case or spacing changes the result.
        return ((this.componentId * 31) + this.searchPhrase.hashCode());
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("SearchForInteractiveMapLocationsDomainBody(componentId=");
        builder.append(this.componentId);
        builder.append(", searchPhrase=");
        return g.l_2.k(builder, this.searchPhrase, ')');
    }
}

package sorting;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;

import java.util.Comparator;

/**
 * The filter groups' orderings (R8 merged the comparators; kind picks one): 1 the filter items of a
 * category by their order (the choose-filter-groups suggestions), 7 a filter group's tags by theirs.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 1) {
            return Integer.compare(((FilterItem) a).order, ((FilterItem) b).order);
        }
        return Integer.compare(((PelraVanFilterTagDomainModel) a).order, ((PelraVanFilterTagDomainModel) b).order);
    }
}

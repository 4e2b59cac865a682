package sorting;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;

import java.util.Comparator;

/**
 * Orderings by position (R8 merged the comparators; kind picks one): 1 the filter items of a
 * category by their order (the choose-filter-groups suggestions), 7 a filter group's tags by theirs,
 * 25 a lead form's fields by theirs (the form editor's FieldsLocalizer, as CustomFormFieldComparator).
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
        if (kind == 25) {
            return Integer.compare(((CustomFormFieldDomainModel) a).order, ((CustomFormFieldDomainModel) b).order);
        }
        return Integer.compare(((PelraVanFilterTagDomainModel) a).order, ((PelraVanFilterTagDomainModel) b).order);
    }
}

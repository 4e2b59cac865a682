/*
 * Holds one category row (id, component id, name and display order) as an immutable value.
 * Equality, hashing and toString all use these four fields in declaration order.
 */
package jalvetec;

import wr.g_2;

public final class JalveTecCategoryDB {

    public final int id;
    public final int componentId;
    public final String name;
    public final int order;

    /**
     * The jalveTecComponentId argument is stored in the componentId field.
     */
    public JalveTecCategoryDB(
            int id,
            int jalveTecComponentId,
            String name,
            int order
    ) {
        // name is passed to g_2.i before any assignment. The int arguments get no check.
        g_2.i(name, "name");
        this.id = id;
        this.componentId = jalveTecComponentId;
        this.name = name;
        this.order = order;
    }

    /**
     * Only another JalveTecCategoryDB can match. The ints are compared with != and name through
     * g_2.b, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalveTecCategoryDB)) {
            return false;
        }
        JalveTecCategoryDB that = (JalveTecCategoryDB) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.componentId != that.componentId) {
            return false;
        }
        if (!g_2.b(this.name, that.name)) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold. For example, id=1 and componentId=4 give 1*31+4 = 35
        // before name is folded in through a_2.a, and order is added last without a further
        // multiply.
        int result = this.id;
        result = result * 31 + this.componentId;
        result = result * 31;
        result = android.support.v4.media.a_2.a(this.name, result, 31);
        result += this.order;
        return result;
    }

    @Override
    public final String toString() {
        return "JalveTecCategoryDB(id=" + this.id + ", componentId=" + this.componentId + ", name=" + this.name + ", order=" + this.order + ')';
    }
}

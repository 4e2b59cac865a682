/*
 * Supplies the UPDATE OR ABORT statement for the meeting_filter_groups_component_joins table and
 * fills its four placeholders from a BusinessMatchingFilterGroupRef.
 */
package app.db.filter;

import entity.BusinessMatchingFilterGroupRef;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class FilterGroupComponentJoinUpdateAdapter extends b_2 {
    public FilterGroupComponentJoinUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `meeting_filter_groups_component_joins` SET `pelraVanFilterGroupId` = ?,`componentId` = ? WHERE `pelraVanFilterGroupId` = ? AND `componentId` = ?";
    }

    @Override
    public final void d(g_2 statement, Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        // SET and WHERE receive the same group id and component id, in positions 1–2 and 3–4, so
        // the row matched by its key is written back with that same key.
        statement.m(1, (long)pelraVanFilterGroupRef.pelraVanFilterGroupId);
        statement.m(2, pelraVanFilterGroupRef.componentId);
        statement.m(3, (long)pelraVanFilterGroupRef.pelraVanFilterGroupId);
        statement.m(4, pelraVanFilterGroupRef.componentId);
    }
}

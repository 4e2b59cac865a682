/*
 * Supplies the UPDATE OR ABORT statement for meeting_filter_groups and fills its nine placeholders
 * from a BusinessMatchingFilterGroupDomainModel, matching the row by id.
 */
package app.db.filter;

import entity.BusinessMatchingFilterGroupDomainModel;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class FilterGroupUpdateAdapter extends b_2 {
    public FilterGroupUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `meeting_filter_groups` SET `id` = ?,`eventId` = ?,`name` = ?,`order` = ?,`multiChoice` = ?,`required` = ?,`question` = ?,`questionVisible` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(g_2 statement, Object object) {
        BusinessMatchingFilterGroupDomainModel pelraVanFilterGroupDomainModel = (BusinessMatchingFilterGroupDomainModel)object;
        statement.m(1, (long)pelraVanFilterGroupDomainModel.id);
        statement.m(2, (long)pelraVanFilterGroupDomainModel.eventId);
        String name = pelraVanFilterGroupDomainModel.name;
        // name and question may be null; a null value goes through r() for its position instead of
        // being passed as a string to u().
        if (name == null) {
            statement.r(3);
        } else {
            statement.u(3, name);
        }
        statement.m(4, (long)pelraVanFilterGroupDomainModel.order);
        // Booleans are stored as integers, 1 for true and 0 for false, which matches how
        // FilterGroupsWithComponentsCallable reads them back with getInt != 0.
        statement.m(5, pelraVanFilterGroupDomainModel.multiChoice ? 1L : 0L);
        statement.m(6, pelraVanFilterGroupDomainModel.required ? 1L : 0L);
        String question = pelraVanFilterGroupDomainModel.question;
        if (question == null) {
            statement.r(7);
        } else {
            statement.u(7, question);
        }
        statement.m(8, pelraVanFilterGroupDomainModel.questionVisible ? 1L : 0L);
        // Placeholder 9 is the WHERE id and gets the same id as placeholder 1, so the row keeps
        // its key.
        statement.m(9, (long)pelraVanFilterGroupDomainModel.id);
    }
}

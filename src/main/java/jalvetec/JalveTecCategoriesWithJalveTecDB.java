/*
 * Pairs a list of categories with a list of entries as one immutable value. Equality and hashing
 * delegate to the two lists.
 */
package jalvetec;

import java.util.ArrayList;
import java.util.List;

import wr.g_2;

public final class JalveTecCategoriesWithJalveTecDB {

    public final List jalveTecCategoriesDB;
    public final List jalveTecDB;

    /**
     * The constructor takes ArrayLists but stores them as List fields. It makes no null check and
     * no copy of its own.
     */
    public JalveTecCategoriesWithJalveTecDB(
            ArrayList jalveTecCategoriesDb,
            ArrayList jalveTecDb
    ) {
        this.jalveTecCategoriesDB = jalveTecCategoriesDb;
        this.jalveTecDB = jalveTecDb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalveTecCategoriesWithJalveTecDB)) {
            return false;
        }
        JalveTecCategoriesWithJalveTecDB that = (JalveTecCategoriesWithJalveTecDB) other;
        if (!g_2.b(this.jalveTecCategoriesDB, that.jalveTecCategoriesDB)) {
            return false;
        }
        if (!g_2.b(this.jalveTecDB, that.jalveTecDB)) {
            return false;
        }
        return true;
    }

    /**
     * Each list's hashCode is called directly, so a null list throws NullPointerException here.
     * Lists with equal elements in the same order hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.jalveTecCategoriesDB.hashCode();
        result = result * 31;
        result += this.jalveTecDB.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "JalveTecCategoriesWithJalveTecDB(jalveTecCategoriesDB=" + this.jalveTecCategoriesDB + ", jalveTecDB=" + this.jalveTecDB + ')';
    }
}

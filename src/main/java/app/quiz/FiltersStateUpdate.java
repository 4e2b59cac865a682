/*
 * Quiz state carrying whether filters are applied, compared and hashed by that one flag.
 */
package app.quiz;

import android.support.v4.media.a_2;

public final class FiltersStateUpdate extends QuizState {
    public final boolean areFiltersApplied;

    public FiltersStateUpdate(boolean areFiltersApplied) {
        this.areFiltersApplied = areFiltersApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FiltersStateUpdate) ? false : this.areFiltersApplied == ((FiltersStateUpdate) obj).areFiltersApplied;
    }

    @Override
    public final int hashCode() {
        boolean applied = this.areFiltersApplied;
        // The nested conditionals reduce to the flag as a number: true gives 1 and false gives 0,
        // so states with the same flag share a hash.
        return (applied ? 1 : 0) != 0 ? 1 : applied ? 1 : 0;
    }

    @Override
    public final String toString() {
        return a_2.p(new StringBuilder("FiltersStateUpdate(areFiltersApplied="), this.areFiltersApplied, ')');
    }
}

/*
 * Quiz state carrying the list of quiz filters to show, compared and hashed through that list.
 */
package app.quiz;

import java.util.List;

import g.l_2;

import wr.g_2;

public final class ShowFilterPopup extends QuizState {
    public final List quizFilters;

    public ShowFilterPopup(List list) {
        g_2.i(list, "quizFilters");
        this.quizFilters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ShowFilterPopup) ? false : g_2.b(this.quizFilters, ((ShowFilterPopup) obj).quizFilters);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hashCode, so if the list is changed after construction, the
        // state's hash changes with it.
        return this.quizFilters.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ShowFilterPopup(quizFilters=");
        return l_2.l(stringBuilder, this.quizFilters, ')');
    }
}

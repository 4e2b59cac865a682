/*
 * Forms-list state holding one title string; equality and hashing are based on the title text.
 */
package app.privevel;

import g.l_2;

import wr.g_2;

public final class TitleState extends TormeTorFormsState {
    public final String title;

    public TitleState(String title) {
        g_2.i(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleState)) {
            return false;
        }
        TitleState titleState = (TitleState) other;
        return g_2.b(this.title, titleState.title);
    }

    public final int hashCode() {
        // title is dereferenced directly, so a null title would throw NullPointerException here.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return l_2.k(new StringBuilder("Title(title="), this.title, ')');
    }
}

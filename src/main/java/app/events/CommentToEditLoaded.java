/*
 * A ProfileEvent that carries one CommentDomainModel, with equals, hashCode and toString all built
 * from that single field.
 */
package app.events;

import wr.g_2;

import comments.CommentDomainModel;

public final class CommentToEditLoaded extends ProfileEvent {
    public final CommentDomainModel comment;

    public CommentToEditLoaded(CommentDomainModel comment) {
        super();
        // The comment is passed to g_2.i under its field name before it is stored, and hashCode
        // later calls comment.hashCode() with no null branch.
        g_2.i(comment, "comment");
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentToEditLoaded)) {
            return false;
        }
        CommentToEditLoaded other = (CommentToEditLoaded) obj;
        if (!g_2.b(this.comment, other.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentToEditLoaded(comment=" + this.comment + ")";
    }
}

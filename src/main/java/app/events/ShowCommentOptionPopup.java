/*
 * A ProfileEvent naming a comment by id, together with a UserDomainModel and an isCommentOwner
 * flag. equals checks commentId, then user through g_2.b, then the owner flag, returning false at
 * the first mismatch, and hashCode folds the same three fields in that order.
 */
package app.events;

import android.support.v4.media.a_2;

import com.quaderel.domain.user.UserDomainModel;

import wr.g_2;

public final class ShowCommentOptionPopup extends ProfileEvent {
    public final int commentId;
    public final boolean isCommentOwner;
    public final UserDomainModel user;

    public ShowCommentOptionPopup(int commentId, UserDomainModel user, boolean isCommentOwner) {
        super();
        g_2.i(user, "user");
        this.commentId = commentId;
        this.user = user;
        this.isCommentOwner = isCommentOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommentOptionPopup)) {
            return false;
        }
        ShowCommentOptionPopup other = (ShowCommentOptionPopup) obj;
        int otherCommentId = other.commentId;
        int thisCommentId = this.commentId;
        if (thisCommentId != otherCommentId) {
            return false;
        }
        if (!g_2.b(this.user, other.user)) {
            return false;
        }
        boolean thisOwner = this.isCommentOwner;
        boolean otherOwner = other.isCommentOwner;
        if (thisOwner != otherOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (commentId * 31 + userHash) * 31 + flag. For commentId 2, a user
        // hash of 10 and owner true, that is (62 + 10) * 31 + 1 = 2233.
        int idPart = this.commentId * 31;
        int result = (this.user.hashCode() + idPart) * 31;
        int ownerFlag = this.isCommentOwner ? 1 : 0;
        // flag != 0 ? 1 : flag is just flag, so an owner adds 1 and a non-owner adds 0.
        return result + (ownerFlag != 0 ? 1 : ownerFlag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowCommentOptionPopup(commentId=");
        sb.append(this.commentId);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", isCommentOwner=");
        return a_2.p(sb, this.isCommentOwner, ')');
    }
}

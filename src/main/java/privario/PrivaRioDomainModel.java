/*
 * Immutable value object for one item with an id, a creation timestamp, a like count, liked and
 * reported flags, an image attachment and a user. Equality and hashing cover all seven fields.
 */
package privario;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrivaRioDomainModel {

    public final int id;

    public final long createdAtTimestamp;

    public final int likesCounter;

    public final boolean isLiked;

    public final boolean isReported;

    public final AttachmentDomainModel imageAttachment;

    public final UserDomainModel user;

    public PrivaRioDomainModel(
        int _id,
        long _createdAtTimestamp,
        int _likesCounter,
        boolean _isLiked,
        boolean _isReported,
        AttachmentDomainModel _imageAttachment,
        UserDomainModel _user
    ) {
        this.id=_id;
        this.createdAtTimestamp=_createdAtTimestamp;
        this.likesCounter=_likesCounter;
        this.isLiked=_isLiked;
        this.isReported=_isReported;
        this.imageAttachment=_imageAttachment;
        this.user=_user;
    }

    /**
     * Primitive fields are compared first, so a mismatch returns early. The two object fields go
     * through Intrinsics.areEqual, which accepts null on either side.
     */
    @Override
    public final boolean equals(
        Object object
    ) {
        if(this==object) {
            return true;
        }
        if(!(object instanceof PrivaRioDomainModel)) {
            return false;
        }
        PrivaRioDomainModel _object = (PrivaRioDomainModel) object;
        if(this.id!=_object.id) {
            return false;
        }
        if(this.createdAtTimestamp!=_object.createdAtTimestamp) {
            return false;
        }
        if(this.likesCounter!=_object.likesCounter) {
            return false;
        }
        if(this.isLiked!=_object.isLiked) {
            return false;
        }
        if(this.isReported!=_object.isReported) {
            return false;
        }
        if(!Intrinsics.areEqual(this.imageAttachment, _object.imageAttachment)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.user, _object.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31: the timestamp as the XOR of its two 32-bit
        // halves, and the booleans as 1 or 0. Example: id 1, timestamp 0, zero likes and both
        // flags false give 28629151 before the attachment hash is added, and overflow wraps.
        int result = this.id*31;
        long created = this.createdAtTimestamp;
        result = ((result+(int) (created ^ (created>>>32)))*31+this.likesCounter)*31;
        result = (result+(this.isLiked ? 1 : 0))*31;
        result = (result+(this.isReported ? 1 : 0))*31;
        // Unlike in equals, these hashCode calls are made directly, so a null attachment or user
        // throws NullPointerException here.
        result = (this.imageAttachment.hashCode()+result)*31;
        return this.user.hashCode()+result;
    }

    @Override
    public final String toString() {
        return "PrivaRioDomainModel(id="+this.id+", createdAtTimestamp="+this.createdAtTimestamp+", likesCounter="+this.likesCounter+", isLiked="+this.isLiked+", isReported="+
        this.isReported+", imageAttachment="+this.imageAttachment+", user="
        +this.user+")";
    }
}

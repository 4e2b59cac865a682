/*
 * Holds one photo record in final fields and gives it value semantics. equals compares all eight
 * fields; hashCode combines the same eight with the multiplier 31, so equal photos hash alike;
 * toString prints them all. The constructor rejects a null userId or imageAttachment, which lets
 * hashCode call imageAttachment.hashCode() without a null check.
 */
package app.privario;

import android.support.v4.media.a_2;

import ri.EventLogo;

import kotlin.jvm.internal.Intrinsics;

public final class PrivaRioPhoto {
    public final int photoId;
    public final String userId;
    public final int componentId;
    public final long createdAtTimestamp;
    public final int likesCounter;
    public final EventLogo imageAttachment;
    public final boolean isLiked;
    public final boolean isReported;

    public PrivaRioPhoto(int photoId, String userId, int componentId, long createdAtTimestamp, int likesCounter, EventLogo imageAttachment, boolean isLiked, boolean isReported) {
        // These checks throw at construction and name the parameter, instead of failing later in
        // equals or hashCode.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(imageAttachment, "imageAttachment");
        this.photoId = photoId;
        this.userId = userId;
        this.componentId = componentId;
        this.createdAtTimestamp = createdAtTimestamp;
        this.likesCounter = likesCounter;
        this.imageAttachment = imageAttachment;
        this.isLiked = isLiked;
        this.isReported = isReported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivaRioPhoto)) {
            return false;
        }
        PrivaRioPhoto privaRioPhoto = (PrivaRioPhoto) obj;
        if (this.photoId != privaRioPhoto.photoId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the String
        // and attachment fields compare by content.
        if (!Intrinsics.areEqual(this.userId, privaRioPhoto.userId)) {
            return false;
        }
        if (this.componentId != privaRioPhoto.componentId) {
            return false;
        }
        if (this.createdAtTimestamp != privaRioPhoto.createdAtTimestamp) {
            return false;
        }
        if (this.likesCounter != privaRioPhoto.likesCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAttachment, privaRioPhoto.imageAttachment)) {
            return false;
        }
        if (this.isLiked != privaRioPhoto.isLiked) {
            return false;
        }
        return this.isReported == privaRioPhoto.isReported;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running value multiplied by 31, in the same field order that
        // equals checks.
        int hash = this.photoId * 31;
        hash = (a_2.a(this.userId, hash, 31) + this.componentId) * 31;
        long timestamp = this.createdAtTimestamp;
        // The long timestamp is folded into an int by XOR of its high and low 32 bits, as
        // Long.hashCode does. For 0x100000001 both halves are 1, so the result is 0.
        hash = ((hash + ((int) (timestamp ^ (timestamp >>> 32)))) * 31 + this.likesCounter) * 31;
        hash = (this.imageAttachment.hashCode() + hash) * 31;
        // Each boolean adds 1 for true and 0 for false.
        int likedHash = this.isLiked ? 1 : 0;
        hash = (hash + likedHash) * 31;
        int reportedHash = this.isReported ? 1 : 0;
        return hash + reportedHash;
    }

    @Override
    public final String toString() {
        // The text label reads "PrivaRioPhotoDB" and "id", not this class and field name, so log
        // searches must use those words.
        StringBuilder sb = new StringBuilder("PrivaRioPhotoDB(id=");
        sb.append(this.photoId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", createdAtTimestamp=");
        sb.append(this.createdAtTimestamp);
        sb.append(", likesCounter=");
        sb.append(this.likesCounter);
        sb.append(", imageAttachment=");
        sb.append(this.imageAttachment);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReported=");
        return a_2.p(sb, this.isReported, ')');
    }
}

/*
 * Holds one social media news item: id, title, message, uuid, type, creation time, an optional
 * remote URL, the owning channel id and an optional image attachment. equals compares the nine
 * fields in declaration order and returns false at the first difference, and hashCode folds the
 * same fields in the same order with the factor 31.
 */
package app.socialmedia;

import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.socialmedia.SocialMediaNewsType;

public final class SocialMediaNewsDomainModel {

    public final int id;

    public final String title;

    public final String message;

    public final String uuid;

    public final SocialMediaNewsType type;

    /**
     * Creation time as a long; hashCode folds its high and low 32 bits together so the whole value
     * affects the int hash.
     */
    public final long createdAt;

    public final String remoteUrl;

    public final int channelId;

    public final AttachmentDomainModel image;

    public SocialMediaNewsDomainModel(int id, String title, String message, String uuid, SocialMediaNewsType type,
            long createdAt, String remoteUrl, int channelId, AttachmentDomainModel image) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.uuid = uuid;
        this.type = type;
        this.createdAt = createdAt;
        this.remoteUrl = remoteUrl;
        this.channelId = channelId;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SocialMediaNewsDomainModel) {
            SocialMediaNewsDomainModel socialMediaNewsDomainModel = (SocialMediaNewsDomainModel) other;
            if (id != socialMediaNewsDomainModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(title, socialMediaNewsDomainModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, socialMediaNewsDomainModel.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(uuid, socialMediaNewsDomainModel.uuid)) {
                return false;
            }
            // type is compared with != rather than Intrinsics.areEqual, so two type values count
            // as equal only when they are the same object.
            if (type != socialMediaNewsDomainModel.type) {
                return false;
            }
            if (createdAt != socialMediaNewsDomainModel.createdAt) {
                return false;
            }
            if (!Intrinsics.areEqual(remoteUrl, socialMediaNewsDomainModel.remoteUrl)) {
                return false;
            }
            if (channelId != socialMediaNewsDomainModel.channelId) {
                return false;
            }
            return Intrinsics.areEqual(image, socialMediaNewsDomainModel.image);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = id * 31;
        int titleHash = android.support.v4.media.a_2.a(title, result, 31);
        int messageHash = android.support.v4.media.a_2.a(message, titleHash, 31);
        int uuidHash = android.support.v4.media.a_2.a(uuid, messageHash, 31);
        // type must be non-null, since its hashCode is called directly with no null branch.
        int typeHash = (type.hashCode() + uuidHash) * 31;
        // >>> binds tighter than ^, so the fold is createdAt ^ (createdAt >>> 32); for example
        // createdAt 1000 adds 1000. remoteUrl adds 0 when null, and channelId is added unchanged.
        int rest = (((typeHash + (int) (createdAt ^ createdAt >>> 32)) * 31 + (remoteUrl == null ? 0 : remoteUrl.hashCode())) * 31 + channelId) * 31;
        // image may be null and then contributes 0, in line with equals, which treats two null
        // images as equal.
        return rest + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SocialMediaNewsDomainModel(id=" + id + ", title=" + title + ", message=" + message + ", uuid=" + uuid + ", type=" + type + ", createdAt=" + createdAt + ", remoteUrl=" + remoteUrl + ", channelId=" + channelId + ", image=" + image + ')';
    }

}

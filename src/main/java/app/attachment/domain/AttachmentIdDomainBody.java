/*
 * Value holder for a single attachment id, with equality, hash and text form all derived from that
 * one int field.
 */
package app.attachment.domain;

public final class AttachmentIdDomainBody {
    public final int attachmentId;

    public AttachmentIdDomainBody(int attachmentId)
    {
        super();
        this.attachmentId = attachmentId;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The same instance is equal at once; otherwise only another AttachmentIdDomainBody with
        // the same id is equal, so null or any other type gives false.
        if (this != other) {
            if (!(other instanceof app.attachment.domain.AttachmentIdDomainBody)) {
                return false;
            } else {
                if (this.attachmentId != ((app.attachment.domain.AttachmentIdDomainBody) other).attachmentId) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.attachmentId;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.k(new StringBuilder("AttachmentIdDomainBody(attachmentId="), this.attachmentId, ')');
    }
}

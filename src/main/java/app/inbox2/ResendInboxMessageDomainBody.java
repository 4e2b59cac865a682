/*
 * Immutable body holding a numeric id and thread id, the required message and createdAt text, and
 * an optional tempId. It also provides value-style hashing, equality and text.
 */
package app.inbox2;

import wr.g_2;

public final class ResendInboxMessageDomainBody {
    public final int id;
    public final String message;
    public final String tempId;
    public final int threadId;
    public final String createdAt;

    /**
     * Parameter order differs from field order: threadId is the second argument but the fourth
     * field, so positional calls must follow this signature.
     */
    public ResendInboxMessageDomainBody(int id, int threadId, String message, String tempId, String createdAt) {
        g_2.i(message, "message");
        g_2.i(createdAt, "createdAt");

        this.id = id;
        this.message = message;
        this.tempId = tempId;
        this.threadId = threadId;
        this.createdAt = createdAt;
    }

    @Override
    public int hashCode() {
        // Hashing folds id, message, tempId (0 when null), threadId and createdAt with factor 31.
        // Message and createdAt are dereferenced without a null guard.
        int result = this.id;
        result *= 31;
        int hash = (result + this.message.hashCode()) * 31;
        String tempId = this.tempId;
        if(tempId != null) {
            hash += tempId.hashCode();
        }

        hash *= 31;
        hash += this.threadId;
        return hash * 31 + this.createdAt.hashCode();
    }

    @Override
    public String toString() {
        return "ResendInboxMessageDomainBody(id=" + this.id + ", message=" + this.message + ", tempId=" + this.tempId + ", threadId=" + this.threadId + ", createdAt=" + this.createdAt + ')';
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof ResendInboxMessageDomainBody) {
                ResendInboxMessageDomainBody other = (ResendInboxMessageDomainBody)o;
                // All five fields must match, and a tempId that is null on both sides counts as
                // equal through g_2.b.
                if(this.id == other.id && g_2.b(this.message, other.message) && g_2.b(this.tempId, other.tempId) && this.threadId == other.threadId && g_2.b(this.createdAt, other.createdAt)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}

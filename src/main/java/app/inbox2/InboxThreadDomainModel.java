/*
 * Immutable inbox-thread record: an id, an optional name and user, the required message and
 * last-message timestamp text, an update time, and two nullable read times. The constructor passes
 * only message and lastMessageTimestamp through g_2.i. Every other reference may be null, and both
 * hashCode and equals handle those fields without dereferencing a null.
 */
package app.inbox2;

import com.quaderel.domain.user.UserDomainModel;

import wr.g_2;

public final class InboxThreadDomainModel {
    public final int id;
    public final String name;
    public final UserDomainModel user;
    public final String message;
    public final String lastMessageTimestamp;
    public final long updatedAt;
    public final Long readAt;
    public final Long localReadAt;

    public InboxThreadDomainModel(int id, String name, UserDomainModel user, String message, String lastMessageTimestamp, long updatedAt, Long readAt, Long localReadAt) {
        // Only these two references are checked here; hashCode later dereferences them without a
        // null guard.
        g_2.i(message, "message");
        g_2.i(lastMessageTimestamp, "lastMessageTimestamp");

        this.id = id;
        this.name = name;
        this.user = user;
        this.message = message;
        this.lastMessageTimestamp = lastMessageTimestamp;
        this.updatedAt = updatedAt;
        this.readAt = readAt;
        this.localReadAt = localReadAt;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each null reference adds
        // 0.
        int result = this.id;
        result *= 31;
        String name = this.name;
        int hash = 0;
        if(name != null) {
            hash = name.hashCode();
        }

        hash = (result + hash) * 31;
        UserDomainModel user = this.user;
        if(user != null) {
            hash += user.hashCode();
        }

        hash = (hash * 31 + this.message.hashCode()) * 31 + this.lastMessageTimestamp.hashCode();
        // The long is hashed as its high 32 bits XOR its low 32 bits, as Long.hashCode does; for
        // example, updatedAt 5 adds 5.
        hash = (hash * 31 + (int)(this.updatedAt ^ this.updatedAt >>> 32)) * 31;
        Long readAt = this.readAt;
        if(readAt != null) {
            hash += readAt.hashCode();
        }

        hash *= 31;
        Long localReadAt = this.localReadAt;
        if(localReadAt != null) {
            hash += localReadAt.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return "InboxThreadDomainModel(id=" + this.id + ", name=" + this.name + ", user=" + this.user + ", message=" + this.message + ", lastMessageTimestamp=" + this.lastMessageTimestamp + ", updatedAt=" + this.updatedAt + ", readAt=" + this.readAt + ", localReadAt=" + this.localReadAt + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InboxThreadDomainModel) {
                InboxThreadDomainModel other = (InboxThreadDomainModel)o;
                // A difference in any one of the eight fields makes the records unequal, and this
                // includes a readAt or localReadAt that is null on only one side.
                if (this.id != other.id || !g_2.b(this.name, other.name) || !g_2.b(this.user, other.user) || !g_2.b(this.message, other.message) || !g_2.b(this.lastMessageTimestamp, other.lastMessageTimestamp) || this.updatedAt != other.updatedAt || !g_2.b(this.readAt, other.readAt) || !g_2.b(this.localReadAt, other.localReadAt)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}

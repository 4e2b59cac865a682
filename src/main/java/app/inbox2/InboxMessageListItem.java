/*
 * Immutable pair of an inbox message and a hasSection flag, with equality, hashing and text built
 * from both fields.
 */
package app.inbox2;

import wr.g_2;

public final class InboxMessageListItem {
    public final InboxMessageModel message;
    public final boolean hasSection;

    public InboxMessageListItem(InboxMessageModel message, boolean hasSection) {
        this.message = message;
        this.hasSection = hasSection;
    }

    @Override
    public int hashCode() {
        // Message is dereferenced directly, so hashCode throws NullPointerException when message
        // is null.
        int result = this.message.hashCode();
        result *= 31;
        int section = this.hasSection ? 1 : 0;
        // The ternary adds the flag as 1 or 0; for example, message hash 5 with a section gives
        // 5*31+1 = 156.
        return result + (section != 0 ? 1 : section);
    }

    @Override
    public String toString() {
        return "InboxMessageListItem(message=" + this.message + ", hasSection=" + this.hasSection + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InboxMessageListItem) {
                InboxMessageListItem other = (InboxMessageListItem)o;
                // Equal only when the messages pass g_2.b and the flags match.
                if (g_2.b(this.message, other.message) && this.hasSection == other.hasSection) {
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

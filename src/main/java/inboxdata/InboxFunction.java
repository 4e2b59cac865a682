package inboxdata;

import androidx.arch.core.util.Function;

import app.inbox.model.ChatThread;
import app.inbox.model.InboxMessage;
import app.inbox2.InboxMessageListItem;
import app.inbox2.InboxMessageModel;
import app.inbox2.InboxThreadDomainModel;

import chat.InboxMessageItem;
import chat.ThreadSummary;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.user.UserDomainModel;

import users.UserProfile;

/**
 * R8-merged paging item mappers of the inbox screens (DataSource.Factory.map):
 * kind 0: a message row with its sender (chat.InboxMessageItem, CursorListMapper kind 3) -> InboxMessageModel
 *         (body = text, subtitle = createdAt as the server sent it, sender, state; id, thread and temp id for a resend);
 * kind 1: InboxMessageModel -> InboxMessageListItem (no section header);
 * kind 2: an inbox list row (chat.ThreadSummary, CursorListMapper kinds 4/5) -> app.inbox2.InboxThreadDomainModel.
 */
public final class InboxFunction implements Function {
    public final int kind;

    public InboxFunction(int kind) {
        this.kind = kind;
    }

    private static UserDomainModel toUser(UserProfile user) {
        return user != null ? DataModelMapper.INSTANCE.toUserProfileDomainModel(user) : null;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                InboxMessageItem item = (InboxMessageItem) input;
                InboxMessage message = item.message;
                if (message == null) {
                    return new InboxMessageModel(null, null, toUser(item.user), com.quaderel.domain.inbox.InboxMessageState.SENT, 0, 0, null);
                }
                return new InboxMessageModel(message.message, message.createdAt, toUser(item.user), message.state,
                        message.messageId, message.threadId, message.tempId);
            }
            case 1:
                return new InboxMessageListItem((InboxMessageModel) input, false);
            default: {
                ThreadSummary row = (ThreadSummary) input;
                ChatThread thread = row.thread;
                return new InboxThreadDomainModel(thread.threadId, thread.threadName, toUser(row.user),
                        row.lastMessage != null ? row.lastMessage : "",
                        row.lastMessageTimestamp != null ? row.lastMessageTimestamp : "",
                        thread.updatedAt, thread.readAt, thread.localReadAt);
            }
        }
    }
}

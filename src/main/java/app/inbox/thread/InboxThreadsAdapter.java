package app.inbox.thread;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox2.InboxThreadDomainModel;
import app.tickets.adapter.MultiTypeDiffCallback;

import com.quaderel.wire.R;

import kotlin.jvm.functions.Function1;

/**
 * The inbox's thread rows (InboxFragment; paged from inbox_threads, newest message first;
 * MultiTypeDiffCallback type 5): the other person's avatar and name (or the thread's own name),
 * the last message with its time, bold while the thread is unread. Tapping a row hands its thread
 * to onThreadClick.
 */
public final class InboxThreadsAdapter extends PagedListAdapter<InboxThreadDomainModel, InboxThreadViewHolder> {
    public final Function1<InboxThreadDomainModel, ?> onThreadClick;

    public InboxThreadsAdapter(Function1<InboxThreadDomainModel, ?> onThreadClick) {
        super(new MultiTypeDiffCallback(5));
        this.onThreadClick = onThreadClick;
    }

    @Override
    public InboxThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InboxThreadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_thread, parent, false));
    }

    @Override
    public void onBindViewHolder(InboxThreadViewHolder holder, int position) {
        InboxThreadDomainModel thread = getItem(position);
        if (thread == null) {
            return;
        }
        holder.thread = thread;
        holder.bindName(thread.name);
        holder.bindAvatar(thread.user);
        ((TextView) holder.a.findViewById(R.id.item_inbox_thread_last_message_text_view)).setText(thread.message);
        ((TextView) holder.a.findViewById(R.id.item_inbox_thread_time_text_view)).setText(
                thread.lastMessageTimestamp.isEmpty() ? "" : holder.formatTimestamp(thread.lastMessageTimestamp));
        holder.applyReadTypeface(isRead(thread));
        holder.a.setOnClickListener(view -> onThreadClick.invoke(thread));
    }

    /**
     * The negation of the unread count's test (MainActivity: thread_local_read_at is null OR
     * thread_local_read_at < thread_updated_at AND thread_read_at < thread_updated_at).
     */
    static boolean isRead(InboxThreadDomainModel thread) {
        Long localReadAt = thread.localReadAt;
        Long readAt = thread.readAt;
        return localReadAt != null && (localReadAt >= thread.updatedAt || readAt == null || readAt >= thread.updatedAt);
    }
}

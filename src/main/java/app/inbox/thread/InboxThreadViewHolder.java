/*
 * Binds one inbox thread row. It turns a timestamp string into a relative or absolute label. It
 * fills the name from an explicit name or from the thread's user, sets the avatar, and switches
 * the name and last-message fonts between bold and regular by read state. thread must be assigned
 * before bindName is called with a null name, or that call throws. Every lookup goes through the
 * holder's row view.
 */
package app.inbox.thread;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import time.TimeDomainModel;

import app.inbox2.InboxThreadDomainModel;

import dates.DateFormatter;
import time.AbsoluteTimeDomainModel;
import time.HoursTimeDomainModel;
import time.JustNowTimeDomainModel;
import time.MinutesTimeDomainModel;

public final class InboxThreadViewHolder extends d2_2 {
    public static final int VIEW_TYPE;
    /**
     * Thread for this row, read by bindName only when no explicit name is passed; it stays
     * unassigned until a caller sets it.
     */
    public InboxThreadDomainModel thread;

    static {
        VIEW_TYPE = 0;
    }

    protected InboxThreadViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Converts the timestamp to milliseconds and then to an elapsed-time model. The model's
     * subtype picks the label: the just-now string, a minutes string, an hours string, or the
     * model's preformatted date.
     */
    public final String formatTimestamp(String timestamp) {
        String formatted;
        TimeDomainModel dateFormat = DateFormatter.toElapsedTime(DateFormatter.toMillis(timestamp));
        View itemView = this.a;
        if (dateFormat instanceof JustNowTimeDomainModel) {
            String string = itemView.getContext().getResources().getString(R.string.time_just_now_uppercase);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc….time_just_now_uppercase)");
            formatted = string;
        } else if (dateFormat instanceof MinutesTimeDomainModel) {
            String minuteString = itemView.getContext().getResources().getString(R.string.time_duration_minutes);
            Intrinsics.checkNotNullExpressionValue(minuteString, "itemView.context.resourc…ng.time_duration_minutes)");
            // Builds a one-element argument array holding the minutes count and hands it, with the
            // minutes string, to a formatting helper.
            formatted = android.support.v4.media.a_2.q(new Object[]{((MinutesTimeDomainModel) dateFormat).minutes}, 1, minuteString, "format(format, *args)");
        } else if (dateFormat instanceof HoursTimeDomainModel) {
            // Here getString itself substitutes the hours count, so the helper on the next line
            // gets an empty argument array.
            String hoursString = itemView.getContext().getString(R.string.time_duration_hours, Long.valueOf(((HoursTimeDomainModel) dateFormat).hours));
            Intrinsics.checkNotNullExpressionValue(hoursString, "itemView.context.getStri…sedTimeDomainModel.hours)");
            formatted = android.support.v4.media.a_2.q(new Object[0], 0, hoursString, "format(format, *args)");
        } else if (dateFormat instanceof AbsoluteTimeDomainModel) {
            formatted = ((AbsoluteTimeDomainModel) dateFormat).date;
        } else {
            // Any other elapsed-time subtype ends with an exception rather than a blank label.
            throw new NoWhenBranchMatchedException();
        }
        return formatted;
    }

    /**
     * A non-null name is shown as given. A null name falls back to the thread user's first and
     * last names joined by one space, so first "A" and last "B" give "A B". If the thread has no
     * user, the deleted-user string is shown.
     */
    public final void bindName(String name) {
        View itemView = this.a;
        if (name == null) {
            InboxThreadDomainModel inboxThreadDomainModel = this.thread;
            if (inboxThreadDomainModel == null) {
                // thread is re-read and re-checked before each use; if it is unassigned, an
                // uninitialized-property error is raised.
                Intrinsics.throwUninitializedPropertyAccessException("thread");
                throw null;
            } else if (inboxThreadDomainModel.user != null) {
                StringBuilder append = new StringBuilder();
                InboxThreadDomainModel inboxThreadDomainModel2 = this.thread;
                if (inboxThreadDomainModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thread");
                    throw null;
                }
                UserDomainModel userDomainModel = inboxThreadDomainModel2.user;
                Intrinsics.checkNotNull(userDomainModel);
                append = append.append(userDomainModel.firstName).append(' ');
                InboxThreadDomainModel inboxThreadDomainModel3 = this.thread;
                if (inboxThreadDomainModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thread");
                    throw null;
                }
                UserDomainModel userDomainModel2 = inboxThreadDomainModel3.user;
                Intrinsics.checkNotNull(userDomainModel2);
                name = append.append(userDomainModel2.lastName).toString();
            } else {
                name = itemView.getContext().getString(R.string.inbox_deleted_user);
                Intrinsics.checkNotNullExpressionValue(name, "itemView.context.getStri…tring.inbox_deleted_user)");
            }
        }
        ((TextView) itemView.findViewById(R.id.item_inbox_thread_name_text_view)).setText(name);
    }

    /**
     * A null user gets blank initials, so the avatar view is still reset for a row without a user.
     */
    public final void bindAvatar(UserDomainModel userDomainModel) {
        View itemView = this.a;
        if (userDomainModel != null) {
            ((AvatarView) itemView.findViewById(R.id.item_inbox_thread_avatar_view)).setPersonAvatar(userDomainModel);
        } else {
            ((AvatarView) itemView.findViewById(R.id.item_inbox_thread_avatar_view)).setInitials(" ", " ");
        }
    }

    /**
     * Read threads get the default typeface and unread threads bold. Each branch sets both the
     * name and last-message views, so a recycled row never keeps the other state's font.
     */
    public final void applyReadTypeface(boolean targetRead) {
        View itemView = this.a;
        if (targetRead) {
            ((TextView) itemView.findViewById(R.id.item_inbox_thread_name_text_view)).setTypeface(Typeface.DEFAULT);
            ((TextView) itemView.findViewById(R.id.item_inbox_thread_last_message_text_view)).setTypeface(Typeface.DEFAULT);
            return;
        }
        ((TextView) itemView.findViewById(R.id.item_inbox_thread_name_text_view)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) itemView.findViewById(R.id.item_inbox_thread_last_message_text_view)).setTypeface(Typeface.DEFAULT_BOLD);
    }
}

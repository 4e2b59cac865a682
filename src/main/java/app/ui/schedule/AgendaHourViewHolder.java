/*
 * Shows one agenda hour row: it puts ":00" into the indicator's hour text, adds the localized
 * next-day label when the indicator's nextDay flag is set, and makes the whole row clickable
 * through a handler that carries the listener and the indicator.
 */
package app.ui.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import agenda.HourIndicator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import handlers.AnswerClickHandler;

import com.quaderel.wire.R;

import kotlin.text.StringsKt;

public final class AgendaHourViewHolder extends d2_2 {
    public static final int DEFAULT_OFFSET = 0;

    public final void bindHour(HourIndicator indicator, Function1 listener) {
        // Inserts ":00" after the first two characters of the hour.
        StringBuilder builder = new StringBuilder();
        String hour = indicator.hour;
        StringBuilder prefix = builder.append(StringsKt.take(hour, 2)).append(":00");
        int length = hour.length();
        // The start index is capped at the string length, so short input does not throw: "9" gives
        // take "9" and substring(1) "", which yields "9:00".
        String rest = hour.substring(2 > length ? length : 2);
        Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
        String str = prefix.append(rest).toString();
        View itemView = this.a;
        // The next-day label follows after a single space, as in "9:00" plus a space and the
        // label.
        final String str2 = indicator.nextDay ? str + " " + itemView.getResources().getString(R.string.agenda_grid_next_day) : str;
        ((TextView) itemView.findViewById(R.id.item_hour_text_view)).setText(str2);
        // Each bind replaces the row's click listener, so a reused holder never keeps the previous
        // hour's indicator.
        itemView.setOnClickListener(new AnswerClickHandler(15, listener, indicator));
    }

    public AgendaHourViewHolder(View view) {
        super(view);
    }
}

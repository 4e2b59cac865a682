/*
 * Shows a list of treasure-hunt prizes in a RecyclerView. ListAdapter holds the current list and
 * uses the shared diff callback to work out changes. onCreateViewHolder wraps each new row in a
 * TreasureHuntPrizeViewHolder, and both onBindViewHolder overloads pass the holder and position to
 * bindPrize. bindPrize reads the prize at that position and fills in its name, points and
 * completion tint. It also shows or hides the optional usage-limit and time-limit lines, so a
 * recycled row never keeps the previous prize's values.
 */
package pritetia;

import android.content.res.ColorStateList;
import android.support.v4.media.a_2;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;
import com.quaderel.wire.R;

import dates.DateFormatter;

import app.tickets.adapter.MultiTypeDiffCallback;

import androidx.recyclerview.widget.ListAdapter;

import g.l_2;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import util.DbQueryUtil;


public final class PriteTiaAdapter extends ListAdapter {
    /**
     * A single diff callback instance is shared by every adapter and handed to ListAdapter in the
     * constructor.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(3);
    public final EventColorsDomainModel eventColors;

    public PriteTiaAdapter(EventColorsDomainModel eventColorsDomainModel) {
        super(DIFF_CALLBACK);
        // The colours are required: a null argument throws here, before any row can be bound.
        Intrinsics.checkNotNullParameter(eventColorsDomainModel, "_eventColors");
        this.eventColors = eventColorsDomainModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which creates only TreasureHuntPrizeViewHolder
        // instances.
        bindPrize((TreasureHuntPrizeViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        TreasureHuntPrizeViewHolder prizeHolder = (TreasureHuntPrizeViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are checked for null but not read, so a partial update rebinds every view of
        // the row, just as a full bind does.
        bindPrize(prizeHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The view returned by l_2.d for the item_treasure_hunt_prize layout becomes the row, and
        // it is wrapped in a new holder for RecyclerView to reuse.
        View itemView = l_2.d(recyclerView, R.layout.item_treasure_hunt_prize, recyclerView, false, "from(parent.context)\n   \u2026unt_prize, parent, false)");
        return new TreasureHuntPrizeViewHolder(itemView);
    }

    public final void bindPrize(TreasureHuntPrizeViewHolder holder, int position) {
        Object item = getItem(position);
        // A null item at this position throws here, before any view of the row has changed.
        Intrinsics.checkNotNull(item);
        TreasureHuntTreasureDomainModel prize = (TreasureHuntTreasureDomainModel) item;
        EventColorsDomainModel eventColors = this.eventColors;
        Intrinsics.checkNotNullParameter(eventColors, "eventColors");
        // The name goes straight into its text view. For points, a negative value is written with
        // String.valueOf, so -5 reads "-5"; zero and above go through a_2.g with a "+" argument.
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.item_th_prize_name_text_view)).setText(prize.name);
        ((TextView) itemView.findViewById(R.id.item_th_prize_points_text_view)).setText(prize.points < 0 ? String.valueOf(prize.points) : a_2.g("+", prize.points));
        ImageView prizeCompletionImageView = (ImageView) itemView.findViewById(R.id.item_th_prize_completion_image_view);
        // Completed prizes get a marigold background tint on the completion image and the rest get
        // the disabled-button colour. Both branches set a tint, so a recycled row never shows the
        // previous prize's colour.
        if (prize.completed) {
            prizeCompletionImageView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(prizeCompletionImageView.getContext(), R.color.marigold)));
        } else {
            prizeCompletionImageView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(prizeCompletionImageView.getContext(), R.color.disabled_button_color)));
        }
        Integer usageLimit = prize.usageLimit;
        // When a limit exists, the line is shown and the limit fills the single placeholder of the
        // usage-limit label, so a limit of 3 is substituted as 3. Otherwise the line is hidden.
        if (usageLimit != null) {
            TextView prizeUsageTextView = (TextView) itemView.findViewById(R.id.item_th_usage_limit_text_view);
            Intrinsics.checkNotNullExpressionValue(prizeUsageTextView, "bind$lambda$3$lambda$1");
            DbQueryUtil.show(prizeUsageTextView);
            String usageLimitLabel = prizeUsageTextView.getContext().getString(R.string.treasure_hunt_treasure_usage_limit_label);
            Intrinsics.checkNotNullExpressionValue(usageLimitLabel, "context.getString(R.stri\u2026easure_usage_limit_label)");
            String usageLimitFormat = String.format(usageLimitLabel, Arrays.copyOf(new Object[]{usageLimit}, 1));
            Intrinsics.checkNotNullExpressionValue(usageLimitFormat, "format(this, *args)");
            prizeUsageTextView.setText(usageLimitFormat);
        } else {
            TextView prizeTimeTextView = (TextView) itemView.findViewById(R.id.item_th_usage_limit_text_view);
            Intrinsics.checkNotNullExpressionValue(prizeTimeTextView, "item_th_usage_limit_text_view");
            DbQueryUtil.hide(prizeTimeTextView);
        }
        Long startTimeElapsed = prize.timeLimitStart;
        // The time-limit line appears only when a start time exists, and then the end time must
        // exist too: a null timeLimitEnd throws at the checkNotNull below.
        if (startTimeElapsed != null) {
            TextView prizeTimeTextView2 = (TextView) itemView.findViewById(R.id.item_th_time_limit_text_view);
            Intrinsics.checkNotNullExpressionValue(prizeTimeTextView2, "bind$lambda$3$lambda$2");
            DbQueryUtil.show(prizeTimeTextView2);
            String timeLimitLabel = prizeTimeTextView2.getContext().getString(R.string.treasure_hunt_treasure_time_limit_label);
            Intrinsics.checkNotNullExpressionValue(timeLimitLabel, "context.getString(R.stri\u2026reasure_time_limit_label)");
            Object[] args = new Object[1];
            org.joda.time.format.DateTimeFormatter formatter = DateFormatter.formatter;
            long startMillis = startTimeElapsed.longValue();
            Long endTimeLimit = prize.timeLimitEnd;
            Intrinsics.checkNotNull(endTimeLimit);
            long endTimeElapsed = endTimeLimit.longValue();
            // The device's 12/24-hour setting picks the pattern: "hh:mm a" for 12-hour and "HH:mm"
            // for 24-hour.
            boolean is24HourFormat = DateFormat.is24HourFormat(prizeTimeTextView2.getContext());
            // Both instants are moved into the device's default time zone, so the same-day test
            // below compares local calendar fields.
            DateTime startTimeObject = new DateTime(startMillis).withZone(DateTimeZone.getDefault());
            DateTime endTimeObject = new DateTime(endTimeElapsed).withZone(DateTimeZone.getDefault());
            // When day of month, the monthOfYear properties and year all compare equal, the start
            // shows only its time and the end adds " dd MMM yyyy". Otherwise both ends carry their
            // date. The whole range is upper-cased, so the month abbreviation and AM/PM marker
            // come out in capitals. For example, a 12-hour range from 09:30 to 17:00 on one day
            // reads "09:30 AM - 05:00 PM" followed by the end's date.
            String timeRange = (startTimeObject.getDayOfMonth() == endTimeObject.getDayOfMonth() && Intrinsics.areEqual(startTimeObject.monthOfYear(), endTimeObject.monthOfYear()) && startTimeObject.getYear() == endTimeObject.getYear() ? !is24HourFormat ? (startTimeObject.toString("hh:mm a") + " - " + endTimeObject.toString("hh:mm a dd MMM yyyy")).toUpperCase() : (startTimeObject.toString("HH:mm") + " - " + endTimeObject.toString("HH:mm dd MMM yyyy")).toUpperCase() : !is24HourFormat ? (startTimeObject.toString("hh:mm a dd MMM yyyy") + " - " + endTimeObject.toString("hh:mm a dd MMM yyyy")).toUpperCase() : (startTimeObject.toString("HH:mm dd MMM yyyy") + " - " + endTimeObject.toString("HH:mm dd MMM yyyy")).toUpperCase());
            Intrinsics.checkNotNullExpressionValue(timeRange, "this as java.lang.String).toUpperCase()");
            args[0] = timeRange;
            // The range string is the only format argument of the time-limit label.
            String prizeTimeFormat = String.format(timeLimitLabel, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(prizeTimeFormat, "format(this, *args)");
            prizeTimeTextView2.setText(prizeTimeFormat);
        } else {
            // Hidden when there is no start time, so a recycled row does not keep the previous
            // prize's range.
            TextView prizeTimeTextView3 = (TextView) itemView.findViewById(R.id.item_th_time_limit_text_view);
            Intrinsics.checkNotNullExpressionValue(prizeTimeTextView3, "item_th_time_limit_text_view");
            DbQueryUtil.hide(prizeTimeTextView3);
        }
    }
}

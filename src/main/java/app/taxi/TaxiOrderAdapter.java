/*
 * Renders taxi orders in a RecyclerView, one item_taxi_order row per order, with list changes
 * diffed by DIFF_CALLBACK. Both onBindViewHolder overloads route to bind, which fills the icon
 * colours, destination, start point, status, cancel button and booking time from the item and the
 * current clock. Clicks on the cancel button reach hostCallbacks through a
 * DispatchingClickListener carrying that row's order.
 */
package app.taxi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.DiffCallback;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import common.Helpers;

import dates.DateFormatter;

import util.DbQueryUtil;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTimeUtils;

import listeners.DispatchingClickListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.Seconds;
import org.joda.time.base.BaseDateTime;
import org.joda.time.base.BaseSingleFieldPeriod;

import taxi.TaxiOrderDomainModel;

import wr.g_2;

/**
 * One row per taxi order. The cancel button appears only within maxCancelDelaySec of booking. The
 * status of an order not cancelled switches to completed after maxCompletedDelaySec.
 */
public final class TaxiOrderAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(26);
    public final TaxiOrderCallbacks hostCallbacks;
    public final EventColorsDomainModel eventColors;
    public final int maxCancelDelaySec;
    public final int maxCompletedDelaySec;

    public TaxiOrderAdapter(TaxiOrderCallbacks _hostCallbacks, EventColorsDomainModel eventColors, int maxCancelDelaySec, int maxCompletedDelaySec) {
        super(DIFF_CALLBACK);
        this.hostCallbacks = _hostCallbacks;
        this.eventColors = eventColors;
        this.maxCancelDelaySec = maxCancelDelaySec;
        this.maxCompletedDelaySec = maxCompletedDelaySec;
    }

    @Override // f1.v_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((TaxiOrderViewHolder) holder, position);
    }

    @Override // f1.v_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        TaxiOrderViewHolder holder2 = (TaxiOrderViewHolder) holder;
        g_2.i(payloads, "payloads");
        bind(holder2, position);
    }

    @Override // f1.v_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        g_2.i(parent, "parent");
        View inflate = g.l_2.d(parent, R.layout.item_taxi_order, parent, false, "from(parent.context)\n   \u2026axi_order, parent, false)");
        return new TaxiOrderViewHolder(inflate);
    }

    public final void bind(TaxiOrderViewHolder holder, int position) {
        TaxiOrderDomainModel item = (TaxiOrderDomainModel) getItem(position);
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            TaxiOrderCallbacks hostCallbacks = this.hostCallbacks;
            int maxCancelDelaySec = this.maxCancelDelaySec;
            int maxCompletedDelaySec = this.maxCompletedDelaySec;
            EventColorsDomainModel eventColors = this.eventColors;
            g_2.i(hostCallbacks, "callbacks");
            g_2.i(eventColors, "eventColors");
            View view = holder.a;
            ImageView imageView = (ImageView) view.findViewById(R.id.item_taxi_order_taxi_icon);
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
            // so both event colours must be in a form it accepts, such as "#RRGGBB".
            imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColors.backgroundColor)));
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor)));
            TextView textView = (TextView) view.findViewById(R.id.item_taxi_order_title);
            String string = view.getContext().getString(R.string.taxi_order_destination);
            g_2.h(string, "context.getString(R.string.taxi_order_destination)");
            // The destination name is the single argument inserted into the taxi_order_destination
            // format string.
            String format = String.format(string, Arrays.copyOf(new Object[]{item.destination.name}, 1));
            g_2.h(format, "format(format, *args)");
            textView.setText(format);
            TextView textView2 = (TextView) view.findViewById(R.id.item_taxi_order_subtitle);
            String string2 = view.getContext().getString(R.string.taxi_order_start_point);
            g_2.h(string2, "context.getString(R.string.taxi_order_start_point)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{item.startPoint}, 1));
            g_2.h(format2, "format(format, *args)");
            textView2.setText(format2);
            // Text and colour are reset to the coming state on every bind. Rows are recycled, so
            // without this reset a row could keep an earlier order's cancelled or completed
            // status.
            TextView textView3 = (TextView) view.findViewById(R.id.item_taxi_order_status_text_view);
            textView3.setText(textView3.getContext().getString(R.string.taxi_comming));
            textView3.setTextColor(Color.parseColor("#00A0E3"));
            // createdAt is parsed as an ISO date-time string; a string Joda cannot parse throws
            // here.
            DateTime dateTime = new DateTime(item.createdAt);
            DateTime dateTime2 = new DateTime();
            Seconds seconds = Seconds.ZERO;
            // Seconds elapsed since the order was booked
            int intValue = Seconds.secondsBetween(dateTime, dateTime2).getSeconds();
            // There are three cases: a cancelled order shows cancelled and hides the button;
            // otherwise the button is shown while fewer than maxCancelDelaySec seconds have
            // passed, and hidden after that. With a limit of 300, 299 s shows the button and 300 s
            // hides it. An order whose createdAt lies in the future has a negative elapsed time,
            // so it shows the button.
            if (item.cancelled) {
                TextView textView4 = (TextView) view.findViewById(R.id.item_taxi_order_status_text_view);
                textView4.setText(textView4.getContext().getString(R.string.taxi_cancelled));
                textView4.setTextColor(Color.parseColor("#FF3247"));
                MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                g_2.h(materialButton, "item_taxi_order_cancel_button");
                DbQueryUtil.hide(materialButton);
            } else if (intValue < maxCancelDelaySec) {
                MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                g_2.h(materialButton2, "item_taxi_order_cancel_button");
                DbQueryUtil.show(materialButton2);
                ((MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button)).setOnClickListener(new DispatchingClickListener(23, hostCallbacks, item));
            } else {
                MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                g_2.h(materialButton3, "item_taxi_order_cancel_button");
                DbQueryUtil.hide(materialButton3);
            }
            // A cancelled order keeps its status. The comparison is strict: with a limit of 3600,
            // 3600 s stays as is and 3601 s shows completed.
            if (!item.cancelled && intValue > maxCompletedDelaySec) {
                MaterialButton materialButton4 = (MaterialButton) view.findViewById(R.id.item_taxi_order_cancel_button);
                TextView textView5 = (TextView) Helpers.hideAndFindViewById(materialButton4, "item_taxi_order_cancel_button", materialButton4, view, R.id.item_taxi_order_status_text_view);
                textView5.setText(textView5.getContext().getString(R.string.taxi_completed));
                textView5.setTextColor(Color.parseColor("#4CAF50"));
            }
            TextView textView6 = (TextView) view.findViewById(R.id.item_taxi_order_time_text_view);
            String string3 = view.getContext().getString(R.string.taxi_booked_at);
            g_2.h(string3, "context.getString(R.string.taxi_booked_at)");
            Object[] objArr = new Object[1];
            org.joda.time.format.DateTimeFormatter formatter = DateFormatter.formatter;
            String dateIsoString = item.createdAt;
            boolean is24HourFormat = DateFormat.is24HourFormat(view.getContext());
            g_2.i(dateIsoString, "dateIsoString");
            // The booking time is displayed in the device's default time zone.
            DateTime orderDateTime = new DateTime(dateIsoString).withZone(DateTimeZone.getDefault());
            DateTime nowDateTime = new DateTime();
            // The cutoff is exactly 24 hours before now, not the start of today.
            BaseDateTime twoDaysDateTime = nowDateTime.minusDays(1);
            long orderDateMillis = DateTimeUtils.getInstantMillis(new DateTime(dateIsoString));
            String orderTime;
            // An order 25 hours old shows "HH:mm dd MMM", while one 23 hours old shows only
            // "HH:mm", even if it was placed on the previous calendar day.
            boolean isNotToday = twoDaysDateTime.getMillis() > orderDateMillis;
            if (isNotToday) {
                // The device's 24-hour setting chooses between the HH pattern and the hh pattern
                // with an AM/PM marker.
                if (is24HourFormat) {
                    orderTime = orderDateTime.toString("HH:mm dd MMM");
                } else {
                    orderTime = orderDateTime.toString("hh:mm a dd MMM");
                }
                g_2.h(orderTime, "{\n            if (is24Ho\u2026)\n            }\n        }");
            } else if (is24HourFormat) {
                orderTime = orderDateTime.toString("HH:mm");
                g_2.h(orderTime, "{\n                orderD\u2026Y_TIME_24H)\n            }");
            } else {
                orderTime = orderDateTime.toString("hh:mm a");
                g_2.h(orderTime, "{\n                orderD\u2026Y_TIME_12H)\n            }");
            }
            objArr[0] = orderTime;
            // The chosen time string fills the taxi_booked_at format string.
            String format3 = String.format(string3, Arrays.copyOf(objArr, 1));
            g_2.h(format3, "format(format, *args)");
            textView6.setText(format3);
        }
    }
}

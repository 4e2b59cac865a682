/*
 * Fills one booking list row from a reservation. It sets the time range, the place as "name,
 * address", the discipline and an icon tinted with the event colors. It then wires the cancel
 * button to the given callback, and sets the status text and its color according to the
 * reservation's status subtype.
 */
package app.ui.booking;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import jm.BookingReservationDomainModel;

import listeners.ActionClickListener;

import androidx.core.content.ContextCompat;
import dates.DateFormatter;
import helpers.LayoutInflater2;
import util.DbQueryUtil;

public final class BookingViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public BookingViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * str goes only to the time-range formatter, together with the start and end times and the
     * device's 24-hour setting; answerClickListener is handed to the cancel button listener with
     * the item.
     */
    public final void bind(BookingReservationDomainModel item, final Function1 answerClickListener, EventColorsDomainModel eventColorsDomainModel, String str) {
        View view = this.itemView;
        TextView textView = (TextView) view.findViewById(R.id.item_booking_time_text_view);
        textView.setText(DateFormatter.formatTimeRange(item.startTime, item.endTime, DateFormat.is24HourFormat(view.getContext()), str));
        ((TextView) view.findViewById(R.id.item_booking_place_text)).setText(item.place.name + ", " + item.place.address);
        ((TextView) view.findViewById(R.id.item_booking_discipline_text)).setText(item.discipline.name);
        ImageView itemBookingIcon = (ImageView) view.findViewById(R.id.item_booking_icon);
        // Both event colors go through Color.parseColor, which accepts strings such as "#RRGGBB"
        // or "#AARRGGBB" and throws IllegalArgumentException for unparsable ones, so a bad color
        // in the model fails the whole bind.
        itemBookingIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
        itemBookingIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.textColor)));
        ((MaterialButton) view.findViewById(R.id.item_booking_cancel_button)).setOnClickListener(new ActionClickListener(7, answerClickListener, item));
        BookingReservationStatusDomainModel bookingReservationStatusDomainModel = item.status;
        // The status checks run in order, and each matching branch returns, so at most one status
        // text and color is applied.
        if (bookingReservationStatusDomainModel instanceof BookingReservationStatusDomainModel.Accepted) {
            MaterialButton itemBookingCancelButton = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            // Accepted and Pending are the two statuses whose branches explicitly show the cancel
            // button.
            DbQueryUtil.show(itemBookingCancelButton);
            TextView textView2 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView2.setText(textView2.getContext().getString(R.string.booking_status_accepted));
            textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.booking_status_accepted_color));
            return;
        }
        if (bookingReservationStatusDomainModel instanceof BookingReservationStatusDomainModel.Pending) {
            MaterialButton itemBookingCancelButton2 = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            DbQueryUtil.show(itemBookingCancelButton2);
            TextView textView3 = (TextView) view.findViewById(R.id.item_booking_status_text_view);
            textView3.setText(textView3.getContext().getString(R.string.booking_status_pending));
            textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), R.color.booking_status_pending_color));
            return;
        }
        // Unlike the Accepted and Pending branches, this branch and the Declined one make no show
        // call on the cancel button.
        if (bookingReservationStatusDomainModel instanceof BookingReservationStatusDomainModel.Canceled) {
            MaterialButton cth_cancel = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            TextView ibot_status = (TextView) LayoutInflater2.checkedFindViewById(cth_cancel, "item_booking_cancel_button", cth_cancel, view, R.id.item_booking_status_text_view);
            ibot_status.setText(ibot_status.getContext().getString(R.string.booking_status_canceled));
            ibot_status.setTextColor(ContextCompat.getColor(ibot_status.getContext(), R.color.booking_status_canceled_color));
            return;
        }
        // If the status is none of the four checked subtypes, bind ends here without touching the
        // status text view.
        if (bookingReservationStatusDomainModel instanceof BookingReservationStatusDomainModel.Declined) {
            MaterialButton ctv = (MaterialButton) view.findViewById(R.id.item_booking_cancel_button);
            TextView ibot_status2 = (TextView) LayoutInflater2.checkedFindViewById(ctv, "item_booking_cancel_button", ctv, view, R.id.item_booking_status_text_view);
            ibot_status2.setText(ibot_status2.getContext().getString(R.string.booking_status_declined));
            ibot_status2.setTextColor(ContextCompat.getColor(ibot_status2.getContext(), R.color.booking_status_declined_color));
        }
    }
}

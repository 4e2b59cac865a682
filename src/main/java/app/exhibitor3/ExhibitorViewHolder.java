/*
 * Fills one standard exhibitor row from an ExhibitorDetailsDomainModel and the event's colors.
 * bind looks each view up in the row's itemView, loads the logo thumbnail through Picasso, and
 * sets name and subname. It shows a coupon status line only when couponsSoldOut is known, and a
 * tinted video call button only when the feature is enabled and the exhibitor has a video call.
 * Last, it routes row taps to the callback through ExhibitorClickListener variant 0. Each optional
 * view is explicitly shown or hidden on every call, so what the row displays depends only on the
 * latest bind.
 */
package app.exhibitor3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.Picasso;

import hn.ExhibitorDetailsDomainModel;

import java.util.Arrays;

import listeners.VideoCallClickListener;

import util.DbQueryUtil;

import wr.g_2;

import androidx.core.content.ContextCompat;

public final class ExhibitorViewHolder extends d2_2 {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public ExhibitorViewHolder(View view) {
        super(view);
    }

    public final void bind(ExhibitorDetailsDomainModel exhibitor, EventColorsDomainModel eventColorsDomainModel, boolean videoCallEnabled, Function1<? super ExhibitorDetailsDomainModel, ?> onExhibitorClickListener) {
        g_2.i(exhibitor, "exhibitor");
        Picasso picasso = Picasso.get();
        g_2.h(picasso, "get()");
        AttachmentDomainModel attachmentDomainModel = exhibitor.logo;
        // Null when the exhibitor has no logo attachment; that null is passed to loadImage as is.
        String logoUrl = attachmentDomainModel != null ? attachmentDomainModel.thumbnailUrl : null;
        View itemView = this.a;
        ImageView logoImageView = (ImageView) itemView.findViewById(R.id.item_exhibitor_logo_image_view);
        g_2.h(logoImageView, "item_exhibitor_logo_image_view");
        FragmentExtensionsKt.loadImage(picasso, logoUrl, logoImageView);
        ((TextView) itemView.findViewById(R.id.item_exhibitor_name_text_view)).setText(exhibitor.name);
        ((TextView) itemView.findViewById(R.id.item_exhibitor_subname_text_view)).setText(exhibitor.subname);
        TextView couponsTextView = (TextView) itemView.findViewById(R.id.item_exhibitor_coupons_text_view);
        if (eventColorsDomainModel != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a
            // value such as "#3366FF" is accepted. The red or green set below replaces this color
            // whenever couponsSoldOut is set.
            couponsTextView.setTextColor(Color.parseColor(eventColorsDomainModel.primaryColor));
        }
        Boolean couponsSoldOut = exhibitor.couponsSoldOut;
        // Three-way status. TRUE gives the sold-out label in red, FALSE gives the in-stock label
        // in green, and null hides the line. The chosen label fills the single argument of the
        // status format string.
        if (g_2.b(couponsSoldOut, Boolean.TRUE)) {
            String format = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            g_2.h(format, "context.getString(R.stri\u2026s_coupon_sold_out_status)");
            String statusText = String.format(format,
                    Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_sold_out_label)}, 1));
            g_2.h(statusText, "format(format, *args)");
            couponsTextView.setText(statusText);
            Context context = couponsTextView.getContext();
            couponsTextView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_red_background_color));
            DbQueryUtil.show(couponsTextView);
        } else if (g_2.b(couponsSoldOut, Boolean.FALSE)) {
            String format = couponsTextView.getContext().getString(R.string.bravano_coupon_sold_out_status);
            g_2.h(format, "context.getString(R.stri\u2026s_coupon_sold_out_status)");
            String statusText = String.format(format,
                    Arrays.copyOf(new Object[]{couponsTextView.getContext().getString(R.string.moderator_exhibitor_in_stock_label)}, 1));
            g_2.h(statusText, "format(format, *args)");
            couponsTextView.setText(statusText);
            Context context = couponsTextView.getContext();
            couponsTextView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_green_background_color));
            DbQueryUtil.show(couponsTextView);
        } else if (couponsSoldOut == null) {
            g_2.h(couponsTextView, "bind$lambda$4$lambda$0");
            DbQueryUtil.hide(couponsTextView);
        }
        // The button shows only when both the videoCallEnabled flag and exhibitor.videoCall allow
        // it; otherwise it is hidden.
        if (videoCallEnabled && exhibitor.videoCall != null) {
            ImageView videoCallButton = (ImageView) itemView.findViewById(R.id.item_exhibitor_video_call_button);
            videoCallButton.setClipToOutline(true);
            // Passes 6 to VideoCallClickListener, where the VIP row passes 7.
            videoCallButton.setOnClickListener(new VideoCallClickListener(videoCallButton, exhibitor, 6));
            if (eventColorsDomainModel != null) {
                videoCallButton.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
            }
            DbQueryUtil.show(videoCallButton);
        } else {
            ImageView videoCallButton = (ImageView) itemView.findViewById(R.id.item_exhibitor_video_call_button);
            g_2.h(videoCallButton, "item_exhibitor_video_call_button");
            DbQueryUtil.hide(videoCallButton);
        }
        // Set last, on the whole row, with variant 0, so a tap forwards this exhibitor to
        // onExhibitorClickListener.
        itemView.setOnClickListener(new ExhibitorClickListener(onExhibitorClickListener, exhibitor, 0));
    }
}

/*
 * Fills one VIP exhibitor row from an ExhibitorDetailsDomainModel and the event's colors. bind
 * loads the logo thumbnail and shows a shaped image only when the exhibitor has one with a url. It
 * shows a tinted video call button only when the feature is enabled and the exhibitor has a video
 * call. It then sets name, subname and a coupon status line, and routes row taps through
 * ExhibitorClickListener variant 1. Unlike the standard row, the coupon line's color never comes
 * from the event colors, and the shaped image loads from its full url rather than a thumbnail.
 * Every optional view is explicitly shown or hidden, so the row reflects only its latest bind.
 */
package app.exhibitor3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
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

public final class VipExhibitorViewHolder
extends d2_2 {
    /**
     * Fixed at 0 by the static block below, the same value ExhibitorViewHolder.VIEW_TYPE holds.
     */
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public VipExhibitorViewHolder(View view) {
        super(view);
    }

    public final void bind(ExhibitorDetailsDomainModel exhibitor, EventColorsDomainModel eventColorsDomainModel, boolean videoCallEnabled, Function1<? super ExhibitorDetailsDomainModel, ?> onExhibitorClickListener) {
        g_2.i(exhibitor, "exhibitor");
        Picasso picasso = Picasso.get();
        g_2.h(picasso, "get()");
        AttachmentDomainModel logo = exhibitor.logo;
        // The logo's thumbnail url, or null when the exhibitor has no logo.
        String logoUrl = logo != null ? logo.thumbnailUrl : null;
        View itemView = this.a;
        ImageView logoImageView = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_logo_image_view);
        g_2.h(logoImageView, "item_exhibitor_vip_logo_image_view");
        FragmentExtensionsKt.loadImage(picasso, logoUrl, logoImageView);
        AttachmentDomainModel shapedImage = exhibitor.shapedImage;
        // The container shows only when both shapedImage and its url are non-null. A shaped image
        // whose url is null hides the container just as a missing one does.
        if ((shapedImage != null ? shapedImage.url : null) != null) {
            FrameLayout shapedImageContainer = (FrameLayout) itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_container);
            g_2.h(shapedImageContainer, "item_exhibitor_vip_shaped_image_container");
            DbQueryUtil.show(shapedImageContainer);
            Picasso shapedPicasso = Picasso.get();
            g_2.h(shapedPicasso, "get()");
            g_2.f(shapedImage);
            ImageView shapedImageView = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_view);
            g_2.h(shapedImageView, "item_exhibitor_vip_shaped_image_view");
            // Loads the full url, not thumbnailUrl as used for the logo above.
            FragmentExtensionsKt.loadImage(shapedPicasso, shapedImage.url, shapedImageView);
        } else {
            FrameLayout shapedImageContainer = (FrameLayout) itemView.findViewById(R.id.item_exhibitor_vip_shaped_image_container);
            g_2.h(shapedImageContainer, "item_exhibitor_vip_shaped_image_container");
            DbQueryUtil.hide(shapedImageContainer);
        }
        if (videoCallEnabled && exhibitor.videoCall != null) {
            ImageView videoCallButton = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_video_call_button);
            videoCallButton.setClipToOutline(true);
            // Tinted only when event colors exist. primaryColor must be a string Color.parseColor
            // accepts, or it throws IllegalArgumentException.
            if (eventColorsDomainModel != null) {
                videoCallButton.setImageTintList(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.primaryColor)));
            }
            // Passes 7 to VideoCallClickListener, where the standard row passes 6.
            videoCallButton.setOnClickListener(new VideoCallClickListener(videoCallButton, exhibitor, 7));
            DbQueryUtil.show(videoCallButton);
        } else {
            ImageView videoCallButton = (ImageView) itemView.findViewById(R.id.item_exhibitor_vip_video_call_button);
            g_2.h(videoCallButton, "item_exhibitor_vip_video_call_button");
            DbQueryUtil.hide(videoCallButton);
        }
        ((TextView) itemView.findViewById(R.id.item_exhibitor_vip_name_text_view)).setText(exhibitor.name);
        ((TextView) itemView.findViewById(R.id.item_exhibitor_vip_subname_text_view)).setText(exhibitor.subname);
        TextView couponsTextView = (TextView) itemView.findViewById(R.id.item_exhibitor_vip_coupons_text_view);
        Boolean couponsSoldOut = exhibitor.couponsSoldOut;
        // TRUE gives the sold-out label in red, FALSE gives the in-stock label in green, and null
        // hides the line. No event color is applied to this line in the VIP row.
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
            g_2.h(couponsTextView, "bind$lambda$4$lambda$2");
            DbQueryUtil.hide(couponsTextView);
        }
        // Variant 1 sends taps through the VIP branch of ExhibitorClickListener, which still
        // forwards this exhibitor to the callback.
        itemView.setOnClickListener(new ExhibitorClickListener(onExhibitorClickListener, exhibitor, 1));
    }
}

/*
 * Shows event coupons in a RecyclerView, one item_event_coupon row per coupon. Both bind overloads
 * go to bindItem, which loads the coupon image with Picasso and sets the title and description. A
 * used coupon is then dimmed and made unclickable. An unused one gets full opacity, a visible QR
 * button and a click handler that wraps the listener given to the constructor. Rows are diffed
 * with one static DIFF_CALLBACK, created in the static initializer before any adapter exists.
 */
package app.event.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.Picasso;

import adapters.DiffCallback;

import util.DbQueryUtil;

import coupon.EventCoupon;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import qa.k_2;

public final class EventCouponAdapter extends ListAdapter {

    /**
     * Handed to the ListAdapter superclass in every constructor call, so all adapters share this
     * one instance.
     */
    public static final DiffCallback DIFF_CALLBACK;
    /**
     * Callback that the row click handler invokes for an unused coupon; it is fixed at
     * construction and never replaced.
     */
    public final Function1 onClickListener;

    public EventCouponAdapter(Function1 onClickListener) {
        super(DIFF_CALLBACK);
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((EventCouponBaseViewHolder) holder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        EventCouponBaseViewHolder couponHolder = (EventCouponBaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bindItem(couponHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates the row into the parent's context without attaching it, since RecyclerView
        // attaches holder views itself.
        return new EventCouponBaseViewHolder(g.l_2.d(viewGroup, R.layout.item_event_coupon, viewGroup, false, "from(parent.context)\n   …nt_coupon, parent, false)"));
    }

    public final void bindItem(EventCouponBaseViewHolder eventCouponBaseViewHolder, int i) {
        // getItem can return null; then nothing in the row is changed.
        EventCoupon eventCoupon = (EventCoupon) getItem(i);
        if (eventCoupon != null) {
            Function1 onClickListener = this.onClickListener;
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get()");
            AttachmentDomainModel attachmentDomainModel = eventCoupon.image;
            View view = eventCouponBaseViewHolder.a;
            ImageView imageView = (ImageView) view.findViewById(R.id.item_event_coupon_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "item_event_coupon_image_view");
            // A coupon without an image passes a null URL to loadImage.
            String str = null;
            if (attachmentDomainModel != null) {
                str = attachmentDomainModel.url;
            }
            FragmentExtensionsKt.loadImage(picasso, str, imageView);
            ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setClipToOutline(true);
            ((ImageView) view.findViewById(R.id.item_event_coupon_image_view)).setClipToOutline(true);
            ((TextView) view.findViewById(R.id.item_event_coupon_title_text_view)).setText(eventCoupon.title);
            ((ReadMoreTextView) view.findViewById(R.id.item_event_coupon_description_text_view)).setText(eventCoupon.description);
            // A used coupon is dimmed to half opacity and its QR button hidden; any earlier click
            // listener is cleared and the method returns before a new one is set.
            if (eventCoupon.isUsed) {
                ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setAlpha(0.5f);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.item_event_coupon_qr_button);
                Intrinsics.checkNotNullExpressionValue(imageView2, "item_event_coupon_qr_button");
                DbQueryUtil.hide(imageView2);
                view.setOnClickListener(null);
                return;
            }
            ((ConstraintLayout) view.findViewById(R.id.item_event_coupon_root_constraint_layout)).setAlpha(1.0f);
            ImageView imageView3 = (ImageView) view.findViewById(R.id.item_event_coupon_qr_button);
            Intrinsics.checkNotNullExpressionValue(imageView3, "item_event_coupon_qr_button");
            DbQueryUtil.show(imageView3);
            // The handler captures both the listener and this coupon, so each rebind replaces the
            // handler left by the row's previous coupon.
            view.setOnClickListener(new k_2(25, onClickListener, eventCoupon));
        }
    }

    static {
        DIFF_CALLBACK = new DiffCallback(29);
    }
}

package partners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.navigation.BooleanValues;

import au.l_2;

import callbacks.ImageLoadCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import java.util.List;

import ju.j_2;
import listeners.ItemClickHandler;
import model.Partner;
import util.DbQueryUtil;

/**
 * Binds each partner in partners to a row inflated from layoutId. A click passes the partner to
 * onPartnerClickListener.
 */
public final class PartnersAdapter extends c1_2 {
    public final List partners;
    public final int layoutId;
    public final l_2 onPartnerClickListener;

    public PartnersAdapter(int layoutId, List partners, l_2 onPartnerClickListener) {
        super();
        this.partners = partners;
        this.layoutId = layoutId;
        this.onPartnerClickListener = onPartnerClickListener;
    }

    /**
     * The count is read straight from partners, so the list must not be null.
     */
    @Override
    public final int a() {
        return this.partners.size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        final PartnerViewHolder viewHolder = (PartnerViewHolder) holder;
        final Partner partner = (Partner) this.partners.get(position);
        l_2 clickListener = this.onPartnerClickListener;
        // When this flag is off, the name and scope views are not touched. They keep what the
        // layout or an earlier bind left in them.
        boolean showNameScope = BooleanValues.SHOW_SPONSORS_NAME_AND_SCOPE;
        View view = viewHolder.a;
        if (showNameScope) {
            TextView partnerNameTextView = view.findViewById(R.id.partner_name_text_view);
            String name = partner.name;
            if (j_2.K(name)) {
                DbQueryUtil.hide(partnerNameTextView);
            }
            else {
                DbQueryUtil.show(partnerNameTextView);
                partnerNameTextView.setText(name);
            }

            TextView partnerScopeTextView = view.findViewById(R.id.partner_scope_text_view);
            String scope = partner.scope;
            // A null scope hides the view without calling j_2.K.
            if (((scope == null) || j_2.K(scope))) {
                DbQueryUtil.hide(partnerScopeTextView);
            } else {
                DbQueryUtil.show(partnerScopeTextView);
                partnerScopeTextView.setText(scope);
            }

        }
        ImageView sponsorLogoImageView = view.findViewById(R.id.partner_logo_image_view);
        sponsorLogoImageView.setClipToOutline(true);
        y_2 imageLoader = y_2.d();
        AttachmentDomainModel logo = partner.logo;

        // A partner without a logo passes a null url to the loader.
        e0_2 offlineCapable = imageLoader.f(logo != null ? logo.url : null);
        offlineCapable.c = true;
        // NetworkPolicy.OFFLINE makes the loader skip the network and serve the logo only from
        // cache.
        offlineCapable.f(NetworkPolicy.OFFLINE);
        offlineCapable.e(sponsorLogoImageView, new ImageLoadCallback(10, viewHolder, partner));
        view.setOnClickListener(new ItemClickHandler(clickListener, partner, 1));
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new PartnerViewHolder(view);
    }
}

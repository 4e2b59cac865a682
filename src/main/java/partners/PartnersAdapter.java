/*
 * Shows a fixed list of partners in rows inflated from the layout id passed in. When a global flag
 * is set, binding each row fills the name and scope and hides whichever is blank. Every row then
 * loads its logo with Picasso from cache only, with a callback built from the holder and partner.
 * Finally it attaches a click handler carrying the partner to the listener.
 */
package partners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.navigation.BooleanValues;

import kotlin.jvm.functions.Function1;

import callbacks.ImageLoadCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.text.StringsKt;
import listeners.ItemClickHandler;
import model.Partner;
import util.DbQueryUtil;

public final class PartnersAdapter extends RecyclerView.Adapter {
    public final List partners;
    public final int layoutId;
    public final Function1 onPartnerClickListener;

    public PartnersAdapter(int layoutId, List partners, Function1 onPartnerClickListener) {
        super();
        this.partners = partners;
        this.layoutId = layoutId;
        this.onPartnerClickListener = onPartnerClickListener;
    }

    @Override
    public final int getItemCount() {
        // The list reference is kept as given, so its current size is read on every call.
        return this.partners.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PartnerViewHolder viewHolder = (PartnerViewHolder) holder;
        final Partner partner = (Partner) this.partners.get(position);
        Function1 clickListener = this.onPartnerClickListener;
        // When the flag is off, the name and scope views are left as the layout inflated them.
        boolean showNameScope = BooleanValues.SHOW_SPONSORS_NAME_AND_SCOPE;
        View view = viewHolder.a;
        if (showNameScope) {
            TextView partnerNameTextView = view.findViewById(R.id.partner_name_text_view);
            String name = partner.name;
            // A blank name such as "  " hides the view. Otherwise show() runs before setting the
            // text, because a reused row may have been hidden for an earlier partner.
            if (StringsKt.isBlank(name)) {
                DbQueryUtil.hide(partnerNameTextView);
            }
            else {
                DbQueryUtil.show(partnerNameTextView);
                partnerNameTextView.setText(name);
            }

            TextView partnerScopeTextView = view.findViewById(R.id.partner_scope_text_view);
            String scope = partner.scope;
            // Scope is checked for null before blankness, so a partner without a scope hides the
            // view as well.
            if (((scope == null) || StringsKt.isBlank(scope))) {
                DbQueryUtil.hide(partnerScopeTextView);
            } else {
                DbQueryUtil.show(partnerScopeTextView);
                partnerScopeTextView.setText(scope);
            }

        }
        ImageView sponsorLogoImageView = view.findViewById(R.id.partner_logo_image_view);
        // Clips drawing to the view's outline so the logo follows the view's shape.
        sponsorLogoImageView.setClipToOutline(true);
        Picasso imageLoader = Picasso.get();
        AttachmentDomainModel logo = partner.logo;

        // A partner without a logo passes a null path to load().
        RequestCreator offlineCapable = imageLoader.load(logo != null ? logo.url : null);
        offlineCapable.noFade();
        // OFFLINE makes Picasso skip the network and use only cached copies, so a logo that was
        // never cached does not load; the callback is told the outcome.
        offlineCapable.networkPolicy(NetworkPolicy.OFFLINE);
        offlineCapable.into(sponsorLogoImageView, new ImageLoadCallback(10, viewHolder, partner));
        // Replaces any listener left on a reused row; the handler carries this partner to the
        // listener.
        view.setOnClickListener(new ItemClickHandler(clickListener, partner, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list can add the view itself; every row uses the same
        // layoutId whatever viewType is passed.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new PartnerViewHolder(view);
    }
}

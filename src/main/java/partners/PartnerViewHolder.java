/*
 * Plain row holder for partners; PartnersAdapter looks up and fills the row views itself.
 */
package partners;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class PartnerViewHolder extends d2_2 {
    public static final int viewType = 0;

    protected PartnerViewHolder() {
        super(null);
    }

    public PartnerViewHolder(View view) {
        super(view);
    }
}

/*
 * Handles a click on the partners screen by asking the fragment's PartnersViewModel to load
 * partners.
 */
package app.navigation.partners;

import android.view.View;

import com.quaderel.app.ui.event.partners.PartnersFragment;

import com.quaderel.app.ui.event.partners.PartnersViewModel;

import wr.Intrinsics;

public final class PartnersClickListener implements View.OnClickListener {

    public final PartnersFragment fragment;

    public PartnersClickListener(PartnersFragment partnersFragment) {
        this.fragment = partnersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched from the fragment on each click, so the listener keeps only
        // the fragment reference and uses whatever instance the fragment holds.
        PartnersFragment partnersFragment = this.fragment;
        int initialValue = PartnersFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(partnersFragment, "this$0");
        ((PartnersViewModel) partnersFragment.viewModel.getValue()).loadPartners();
    }
}

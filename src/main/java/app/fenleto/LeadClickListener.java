/*
 * Handles clicks on a lead row, with the action chosen at construction. Action 0 navigates with a
 * LeadNavigationAction that carries the lead and the string resource lead_scan_your_lead. Action 1
 * navigates to add a new lead, using the component from the hosting fragment's own navigation
 * arguments. Any other value shows a confirmation dialog and leaves the deletion step to the
 * dialog's positive-button handler.
 */
package app.fenleto;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.factory.DialogCancelListener;
import app.selrelix.TormeTorDialogClickListener;
import com.quaderel.app.navigation.LeadNavigationAction;
import com.quaderel.app.ui.event.tormetor.TormeTorFragment;
import com.quaderel.domain.tormetor.model.TormeTorDomainModel;
import com.quaderel.wire.R;

public final class LeadClickListener implements View.OnClickListener {
    // Selects the lead action: 0 and 1 navigate, any other value asks to delete the lead.
    public final int action;
    public final LeadItemListener listener;
    public final TormeTorDomainModel lead;

    public LeadClickListener(LeadItemListener listener, TormeTorDomainModel lead, int action) {
        this.action = action;
        this.listener = listener;
        this.lead = lead;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    // Every branch casts listener to TormeTorFragment, so any other
                    // LeadItemListener implementation fails here with ClassCastException.
                    Fragment fragment = (TormeTorFragment) listener;
                    // The string is resolved when the click happens, from the fragment's resources
                    // at that moment.
                    String returnDestination = fragment.getString(R.string.lead_scan_your_lead);
                    FragmentExtensionsKt.navigate(fragment, new LeadNavigationAction(lead, returnDestination), null,
                            null);
                    return;
                }
            case 1:
                {
                    TormeTorFragment fragment = (TormeTorFragment) listener;
                    FragmentExtensionsKt.navigate(fragment,
                            tormetor.LeadNavigation.addNewLead(app.selrelix.TormeTorFragmentArgs.fromBundle(fragment.requireArguments()).component, null, lead, null), null, null);
                    return;
                }
            default:
                {
                    Fragment fragment = (TormeTorFragment) listener;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch needs an attached fragment.
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
                    dialogBuilder.setMessage(fragment.getString(R.string.lead_scan_delete_rationale));
                    dialogBuilder.setNegativeButton(fragment.getString(R.string.cancel_capital_letters), new DialogCancelListener(8));
                    // Nothing is removed when the dialog opens. The lead and fragment go to
                    // TormeTorDialogClickListener, which is invoked only when the positive button
                    // is pressed.
                    dialogBuilder.setPositiveButton(R.string.yes, new TormeTorDialogClickListener(fragment, lead, 0));
                    dialogBuilder.show();
                    return;
                }
        }
    }
}

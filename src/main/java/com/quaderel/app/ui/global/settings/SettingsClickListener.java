/*
 * Handles clicks on the settings screen rows, with one listener instance per row identified by its
 * index. Indexes 0, 1, 3 and 4 navigate from the fragment to the change-password, change-email,
 * edit-profile and about-application destinations. Index 2 asks the fragment's MainViewModel to
 * log the user out at once. Any other value opens a confirmation dialog whose accept button runs
 * an action bound to the fragment.
 */
package com.quaderel.app.ui.global.settings;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.wire.R;

import com.quaderel.app.factory.DialogCancelListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import listeners.ActionClickListener;

public final class SettingsClickListener implements View.OnClickListener {

    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment agendaFragment, int index) {
        this.index = index;
        this.fragment = agendaFragment;
    }

    // The index selects which settings row this listener was created for.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                FragmentExtensionsKt.navigate(fragment, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment), null, null);
                break;
            case 1:
                FragmentExtensionsKt.navigate(fragment, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeEmailFragment), null, null);
                break;
            case 2:
                ((MainViewModel) fragment.mainViewModel.getValue()).logOutUser();
                break;
            case 3:
                FragmentExtensionsKt.navigate(fragment, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_editProfileFragment), null, null);
                break;
            case 4:
                FragmentExtensionsKt.navigate(fragment, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutApplicationFragment), null, null);
                break;
            // Every index outside 0 to 4, including negative ones, lands here.
            default:
                String message = fragment.getString(R.string.are_you_sure);

                SettingsFragment$onCreateView$1$7$1 listener = new SettingsFragment$onCreateView$1$7$1( fragment);

                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.getContext());
                dialogBuilder.setMessage(message);
                // Cancel uses DialogCancelListener(0), and the fragment-bound action is wrapped in
                // ActionClickListener on the accept button, so that action runs only after the
                // user confirms.
                dialogBuilder.setNegativeButton(R.string.cancel_capital_letters, new DialogCancelListener(0));
                dialogBuilder.setPositiveButton(R.string.accept_capital_letters, new ActionClickListener(listener, 4));
                dialogBuilder.show();
                break;

        }
    }


}

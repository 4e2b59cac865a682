/*
 * Pops the navigation back stack of the held form response fragment when a dialog this listener is
 * attached to is dismissed, so closing that dialog leaves the form screen.
 */
package app.forms.response;

import android.content.DialogInterface;

import com.quaderel.app.ui.event.forms.response.FormResponseFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FormResponseDismissListener implements DialogInterface.OnDismissListener {

    public final FormResponseFragment fragment;

    public FormResponseDismissListener(FormResponseFragment formResponseFragment) {
        this.fragment = formResponseFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        FormResponseFragment formResponseFragment = this.fragment;
        // Throws if the listener was built with a null fragment, before any navigation is
        // attempted.
        Intrinsics.checkNotNullParameter(formResponseFragment, "this$0");
        NavHostFragment.findNavController(formResponseFragment).popBackStack();
    }
}

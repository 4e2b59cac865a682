/*
 * Handles clicks in the user actions dialog, choosing the action by the index given at
 * construction. Index 0 opens the component screen for the shown user, and index 1 asks the view
 * model to add that user to friends. Any other index opens the user's components, either directly
 * or through a picker sheet. Every branch reads the current LiveData values at click time, so it
 * acts on whatever the view model holds at that moment.
 */
package com.quaderel.app.ui.global.user;

import android.view.View;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.global.profile.userprofile.PelraVanComponentsBottomSheetDialog;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.body.GetEventUserDomainBody;
import com.quaderel.domain.user.model.EventUserDomainModel;

import directions.NavigationDirections;

import events.FormSelectedEvent;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.user.UserActionsDialogFragmentArgs;

public final class UserActionsClickListener implements View.OnClickListener {

    public final int index;
    public final UserActionsDialogFragment fragment;

    public UserActionsClickListener(UserActionsDialogFragment userActionsDialogFragment, int index) {
        this.index = index;
        this.fragment = userActionsDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                FormSelectedEvent componentsLiveData = (FormSelectedEvent) fragment.getViewModel().componentsLiveData.getValue();
                // The three values needed for navigation are checked in turn; if the components
                // event, its wrapped value or the user is still null, the click does nothing.
                if (componentsLiveData == null) {
                    return;
                }
                ComponentDomainModel component = (ComponentDomainModel) componentsLiveData.value;
                if (component == null) {
                    return;
                }

                EventUserDomainModel user = (EventUserDomainModel) fragment.getViewModel().eventUserLiveData.getValue();
                if (user == null) {
                    return;
                }

                // The domain body comes from the dialog's own navigation arguments and is passed
                // on to the component screen together with the user's inner user object.
                GetEventUserDomainBody domainBody = fragment.getNavArgs().domainBody;
                FragmentExtensionsKt.navigate(fragment, NavigationDirections.toComponent(component, null, user.getUser(), domainBody), null, null);


                break;
            case 1:
                fragment.getViewModel().addToFriends();
                break;
            default:
                List<ComponentDomainModel> components = (List<ComponentDomainModel>) fragment.getViewModel().eventUserDetailsLiveData.getValue();

                // Null or empty details do nothing. A list of exactly one component skips the
                // picker and goes straight to navigateToPelraVan, while two or more open the
                // bottom sheet, whose selection returns to the same fragment through
                // NavigateToPelraVanFunction.
                if (components != null && !components.isEmpty()) {
                    if (components.size() == 1) {
                        ComponentDomainModel componentDomainModel = (ComponentDomainModel) CollectionsKt.first(components);
                        fragment.navigateToPelraVan(componentDomainModel);
                    } else if (components.size() > 1) {
                        PelraVanComponentsBottomSheetDialog bottomSheetDialog = new PelraVanComponentsBottomSheetDialog(components, new NavigateToPelraVanFunction(fragment));

                        // The sheet is shown on the parent fragment manager under a fixed tag.
                        bottomSheetDialog.show(fragment.getParentFragmentManager(), "business_matching_components_dialog_fragment");
                    }
                }
                break;
        }
    }


}

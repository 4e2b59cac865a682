package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The components popup's row tap: the chosen component goes to the dialog's callback and the popup closes. (Kotlin lambda $1$1$2) */
public final class PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2 implements Function1<ComponentDomainModel, Unit> {

    public final PelraVanComponentsBottomSheetDialog dialog;

    public PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2(PelraVanComponentsBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(ComponentDomainModel component) {
        dialog.callback.invoke(component);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Menu element that the adapter draws in the menu text color on a transparent background.
 */
package app.ui.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryMenuItem extends MenuElement {
    public PrimaryMenuItem(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        super(component, eventColors);
        // These null checks run after super has already received the arguments.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(eventColors, "eventColors");
    }
}

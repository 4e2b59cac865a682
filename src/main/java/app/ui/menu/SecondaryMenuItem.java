/*
 * Menu element that the adapter draws with the secondary text and background colors.
 */
package app.ui.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryMenuItem extends MenuElement {
    public SecondaryMenuItem(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        super(component, eventColors);
        // These null checks run after super has already received the arguments.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(eventColors, "eventColors");
    }
}

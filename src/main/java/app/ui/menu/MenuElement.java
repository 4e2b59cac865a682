package app.ui.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

/**
 * One row of the side menu: an event component drawn with the event's colours. PrimaryMenuItem
 * is an ordinary row, SecondaryMenuItem the selected one.
 */
public abstract class MenuElement {
    public final ComponentDomainModel component;
    public final EventColorsDomainModel eventColors;

    public MenuElement(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        this.component = component;
        this.eventColors = eventColors;
    }
}

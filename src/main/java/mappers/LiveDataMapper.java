package mappers;

import androidx.arch.core.util.Function;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.model.EventUserDomainModel;

import events.FormSelectedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged Transformations.map functions of UserActionsViewModel (Kotlin lambdas):
 * 6 = the event's lead-scan (TormeTor) component (FormSelectedEvent) -> whether there is one (the lead button shows on true);
 * 7 = event user -> its business-matching (PelraVan) components (a meeting is asked for in one of them);
 * 8 = event user -> whether its components hold a business-matching (PelraVan) component (the BM button).
 */
public final class LiveDataMapper implements Function {

    public final int kind;

    public LiveDataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6:
                return value != null && ((FormSelectedEvent) value).value != null;
            case 7: {
                if (value == null) {
                    return null;
                }
                List<ComponentDomainModel> components = new ArrayList<>();
                for (Object component : ((EventUserDomainModel) value).getComponents()) {
                    if (component instanceof ComponentDomainModel
                            && "PelraVanComponent".equals(((ComponentDomainModel) component).type)) {
                        components.add((ComponentDomainModel) component);
                    }
                }
                return components;
            }
            case 8: {
                if (value == null) {
                    return false;
                }
                for (Object component : ((EventUserDomainModel) value).getComponents()) {
                    if (component instanceof ComponentDomainModel
                            && "PelraVanComponent".equals(((ComponentDomainModel) component).type)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                throw new IllegalStateException("LiveDataMapper kind " + kind + " is not a mapper");
        }
    }
}

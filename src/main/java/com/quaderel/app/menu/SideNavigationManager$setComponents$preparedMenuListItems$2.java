/*
 * Maps each side-menu component to its order value, returned as a Comparable, so a sort compares
 * components by order's natural ordering before the name key is consulted.
 */
package com.quaderel.app.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.functions.Function1;

/** First sort key of the side-menu components: their order. */
public final class SideNavigationManager$setComponents$preparedMenuListItems$2 implements Function1<ComponentDomainModel, Comparable<?>> {
    /**
     * The key holds no state, so this single shared instance serves every sort.
     */
    public static final SideNavigationManager$setComponents$preparedMenuListItems$2 INSTANCE =
            new SideNavigationManager$setComponents$preparedMenuListItems$2();

    @Override
    public Comparable<?> invoke(ComponentDomainModel component) {
        return component.order;
    }
}

package com.quaderel.app.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.functions.Function1;

/** Second sort key of the side-menu components (ties of order): their name. */
public final class SideNavigationManager$setComponents$preparedMenuListItems$3 implements Function1<ComponentDomainModel, Comparable<?>> {
    public static final SideNavigationManager$setComponents$preparedMenuListItems$3 INSTANCE =
            new SideNavigationManager$setComponents$preparedMenuListItems$3();

    @Override
    public Comparable<?> invoke(ComponentDomainModel component) {
        return component.name;
    }
}

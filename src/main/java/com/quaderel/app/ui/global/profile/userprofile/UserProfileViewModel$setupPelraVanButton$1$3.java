/*
 * Returns a copy of the shared components sorted ascending by their order field.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** setupPelraVanButton's second map: the shared components in their menu order. (Kotlin lambda $1$3) */
public final class UserProfileViewModel$setupPelraVanButton$1$3 implements Function1<Object, List<ComponentDomainModel>> {

    public static final UserProfileViewModel$setupPelraVanButton$1$3 INSTANCE = new UserProfileViewModel$setupPelraVanButton$1$3();

    @Override
    public final List<ComponentDomainModel> invoke(Object value) {
        // Sorting a copy leaves the incoming list untouched.
        List<ComponentDomainModel> sorted = new ArrayList<>((List<ComponentDomainModel>) value);
        // List.sort is stable, so equal orders keep their earlier sequence. For example, orders 3,
        // 1, 3 come out as 1, 3, 3, with the two 3s as before.
        sorted.sort((a, b) -> Integer.compare(a.order, b.order));
        return sorted;
    }
}

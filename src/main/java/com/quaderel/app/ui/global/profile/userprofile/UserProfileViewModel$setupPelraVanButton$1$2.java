/*
 * Filters the event's components, the pair's first list, down to those whose id appears in the
 * common list, the pair's second list, and keeps the event's order.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** setupPelraVanButton's first map: the event's PelraVan components that the user shares (same id). (Kotlin lambda $1$2) */
public final class UserProfileViewModel$setupPelraVanButton$1$2 implements Function1<Object, List<ComponentDomainModel>> {

    public static final UserProfileViewModel$setupPelraVanButton$1$2 INSTANCE = new UserProfileViewModel$setupPelraVanButton$1$2();

    @Override
    public final List<ComponentDomainModel> invoke(Object value) {
        Pair pair = (Pair) value;
        List<ComponentDomainModel> shared = new ArrayList<>();
        // Each event component is compared with the common ones until the first id match, and
        // break stops there, so a component is added once even when the common list repeats its
        // id. For example, event ids [4, 9, 2] with common [2, 4, 4] give [4, 2].
        for (Object component : (List) pair.getFirst()) {
            for (Object common : (List) pair.getSecond()) {
                if (((ComponentDomainModel) component).id == ((ComponentDomainModel) common).id) {
                    shared.add((ComponentDomainModel) component);
                    break;
                }
            }
        }
        return shared;
    }
}

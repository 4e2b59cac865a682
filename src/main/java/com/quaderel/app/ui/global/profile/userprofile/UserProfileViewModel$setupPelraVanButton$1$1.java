package com.quaderel.app.ui.global.profile.userprofile;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import remote.LeadScanRemoteApi;

import users.CommonComponentListDomainBody;

/**
 * setupPelraVanButton's flat-map step: the event's PelraVan components paired with the components
 * this user shares with the current user (REST, by event id and user uuid). (Kotlin lambda $1$1)
 */
public final class UserProfileViewModel$setupPelraVanButton$1$1 implements Function1<Object, Single> {

    public final UserProfileViewModel viewModel;
    public final int eventId;
    public final String userUuid;

    public UserProfileViewModel$setupPelraVanButton$1$1(UserProfileViewModel viewModel, int eventId, String userUuid) {
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.userUuid = userUuid;
    }

    @Override
    public final Single invoke(Object eventComponents) {
        Single<?> common = ((LeadScanRemoteApi) viewModel.getCommonComponentListUseCase.restDomainRepository)
                .getCommonComponentList(new CommonComponentListDomainBody(eventId, userUuid));
        return viewModel.getCommonComponentListUseCase.applySchedulers(common)
                .map(commonComponents -> new Pair<>(eventComponents, commonComponents));
    }
}

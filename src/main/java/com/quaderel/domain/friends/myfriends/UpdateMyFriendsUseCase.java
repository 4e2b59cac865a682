package com.quaderel.domain.friends.myfriends;

import com.quaderel.data.storage.friends.FriendsStorage;

import friendsdomain.UpdateFriendsDomainBody;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import repository.FriendsRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches the user's friends list again from the backend into the local store.
 */
public final class UpdateMyFriendsUseCase extends UseCase {
    public final FriendsRepository repository;

    public UpdateMyFriendsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(UpdateFriendsDomainBody domainBody) {
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        // The cast requires the repository to be a FriendsStorage.
        return applySchedulers(((FriendsStorage) repository).updateMyFriends(domainBody));
    }
}

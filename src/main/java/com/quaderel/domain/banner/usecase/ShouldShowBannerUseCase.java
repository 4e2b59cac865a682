/*
 * Builds a reactive chain for a ShouldShowBannerDomainBody by flat-mapping over the body itself.
 * The function receives both this use case and the body, so it can reach the settings, banner and
 * banner shared-preferences repositories. The Single the function returns supplies the final value
 * or error. The function is wrapped in a BannerFunction, and the chain goes through the inherited
 * applySchedulers.
 */
package com.quaderel.domain.banner.usecase;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;

import fm.ShouldShowBannerDomainBody;

import hm.BannerFunction;

import ro.BannerSharedPreferencesRepository;


import app.repository.SettingsRepository;
import app.repository.BannerRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

public final class ShouldShowBannerUseCase extends UseCase {

    public final SettingsRepository storageRepository;
    public final BannerRepository bannerRepository;
    public final BannerSharedPreferencesRepository bannerSharedPreferencesRepository;

    public ShouldShowBannerUseCase(
            final SettingsRepository _storageRepository,
            final BannerRepository _bannerRepository,
            final BannerSharedPreferencesRepository _bannerSharedPreferencesRepository,
            final SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        storageRepository = _storageRepository;
        bannerRepository = _bannerRepository;
        bannerSharedPreferencesRepository = _bannerSharedPreferencesRepository;
    }

    /**
     * Single.just requires a non-null body and throws NullPointerException at once otherwise. The
     * body reaches the function twice: as the flat-map input and as a constructor argument.
     */
    public final Single execute(final ShouldShowBannerDomainBody domainBody) {
        final Single bannerStorageBodySingle =
                Single.just(domainBody);

        final ShouldShowBannerUseCase$execute$1 function =
                new ShouldShowBannerUseCase$execute$1(this, domainBody);
        return applySchedulers(
                new SingleFlatMap(bannerStorageBodySingle, new BannerFunction(1, function)));
    }
}

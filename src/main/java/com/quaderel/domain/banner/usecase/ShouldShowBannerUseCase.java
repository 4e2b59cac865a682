package com.quaderel.domain.banner.usecase;

import io.reactivex.internal.operators.single.ScheduledSingle;
import io.reactivex.internal.operators.single.SingleFunctionOperator;
import io.reactivex.internal.operators.single.ValueSingle;

import fm.ShouldShowBannerDomainBody;

import hm.BannerFunction;

import ro.BannerSharedPreferencesRepository;

import rs.CombineLatestUseCase;

import app.repository.SettingsRepository;
import app.repository.BannerRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

/**
 * Decides whether a banner is shown, using the settings, banner and banner preference
 * repositories.
 */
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
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 2);
        storageRepository = _storageRepository;
        bannerRepository = _bannerRepository;
        bannerSharedPreferencesRepository = _bannerSharedPreferencesRepository;
    }

    /**
     * Unlike the agenda use cases, the function captures both this and the body. The body seeds
     * the chain and is also directly available to the decision step, alongside all three
     * repositories.
     */
    public final ScheduledSingle execute(final ShouldShowBannerDomainBody domainBody) {
        final ValueSingle bannerStorageBodySingle =
                CombineLatestUseCase.combineLatest(domainBody);

        final ShouldShowBannerUseCase$execute$1 function =
                new ShouldShowBannerUseCase$execute$1(this, domainBody);
        return applySchedulers(
                new SingleFunctionOperator(bannerStorageBodySingle, new BannerFunction(1, function), 0));
    }
}

/*
 * Observes the stored banners that target one component and pairs each with its placement. Each
 * emission is a new list in the storage's order, sent through applySchedulers.
 */
package banner;

import app.repository.BannerRepository;

import bannerdomain.ComponentDomainBody;

import bannerqueries.BannersFromComponentQuery;

import banners.Banner;
import banners.BannerPlacement;

import com.quaderel.data.storage.banner.BannerStorage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** The stored banners of a component, each with its placement, as they change. */
public final class ObserveBannersFromComponentUseCase extends UseCase {
    public final BannerRepository repository;

    public ObserveBannersFromComponentUseCase(BannerRepository repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Observable observeBanners(BannersFromComponentQuery query) {
        // Only the query's componentId is used, wrapped in the ComponentDomainBody the storage
        // expects.
        Observable<List<gm.Banner>> stored = ((BannerStorage) repository).observeBannersFromComponent(new ComponentDomainBody(query.componentId));
        // The mapping runs again on every emission, so a change to stored banners produces a
        // freshly built list.
        return applySchedulers(stored.map(banners -> {
            List<Banner> placed = new ArrayList<>();
            for (gm.Banner banner : banners) {
                // BannerPlacement.of gives null for any action other than "agenda" or "sessions",
                // so such banners keep a null placement.
                placed.add(new Banner(banner, BannerPlacement.of(banner.action)));
            }
            return placed;
        }));
    }
}

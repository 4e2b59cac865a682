package app.repository;

import app.event.domain.EventIdDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import requests.ExhibitorSoldOutRequest;

/**
 * Moderator accesses and the sold-out status of exhibitors. Implemented by ModeratorStorage.
 */
public interface ModeratorRepository {
    Single loadModeratorAccesses(EventIdDomainBody body);

    Observable observeModeratorAccesses(EventIdDomainBody body);

    Single setExhibitorSoldOutStatus(ExhibitorSoldOutRequest request);
}

/*
 * Moderator-access data moves between the remote REST API and the local Room database here. Both
 * the load and the sold-out calls go through the API: a success callback that holds this storage
 * runs on each response, and then a mapper converts it into the emitted value.
 * observeModeratorAccesses reads the database instead, combining two live queries keyed by the
 * signed-in user id. Every call on restService casts it to RestApiManager, and the user lookup
 * casts userSession to AppSettingsHolder, so the injected objects must be those classes or the
 * calls throw ClassCastException.
 */
package com.quaderel.data.storage.moderator;

import remote.LeadScanRemoteApi;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import combiners.PairCombiner;
import app.event.domain.EventIdDomainBody;
import app.event.ExhibitorDao;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;
import kotlin.collections.EmptyList;
import mappers.StorageMapper;
import moderation.ModeratorAccessesDomainModel;
import moderatordb.ExhibitorModeratorDao;
import moderatordb.SpeakerModeratorDao;
import persistence.QueryTables;
import androidx.room.RxRoom;
import io.reactivex.Observable;
import app.repository.ModeratorRepository;
import app.repository.SettingsRepository;
import requests.ExhibitorSoldOutRequest;
import settings.AppSettingsHolder;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import app.speakers.query.SpeakerDatabaseHolder;
import app.tasks.DatabaseQueryTask;
import io.reactivex.internal.operators.single.SingleMap;

public final class ModeratorStorage implements ModeratorRepository {
    public final RoomDB database;
    public final LeadScanRemoteApi restService;
    public final SettingsRepository userSession;
    /**
     * Holds the ExhibitorModeratorDao argument, not the ExhibitorDao one, which goes to
     * exhibitorCacheDao instead.
     */
    public final ExhibitorModeratorDao exhibitorDao;
    public final SpeakerModeratorDao speakerDao;
    public final ExhibitorDao exhibitorCacheDao;
    public final SpeakerDatabaseHolder speakerDatabaseHolder;

    public ModeratorStorage(
            RoomDB roomDB,
            ExhibitorDao exhibitorDao,
            ExhibitorModeratorDao exhibitorModeratorDao,
            SpeakerModeratorDao speakerModeratorDao,
            SpeakerDatabaseHolder speakerDatabaseHolder,
            LeadScanRemoteApi restApi,
            SettingsRepository userSession) {
        this.database = roomDB;
        this.restService = restApi;
        this.userSession = userSession;
        this.exhibitorDao = exhibitorModeratorDao;
        this.speakerDao = speakerModeratorDao;
        this.exhibitorCacheDao = exhibitorDao;
        this.speakerDatabaseHolder = speakerDatabaseHolder;
    }

    @Override
    public Single loadModeratorAccesses(final EventIdDomainBody body) {
        // SingleDoOnSuccess runs the first mapper on the raw response before SingleMap converts
        // it. If the request fails, neither mapper runs and the error passes straight to the
        // subscriber.
        return new SingleMap(
                new SingleDoOnSuccess(
                        ((RestApiManager) this.restService).getModeratorAccesses(body),
                        new StorageMapper(12, new ModeratorStorage$loadModeratorAccesses$1(this))),
                new StorageMapper(13, ModeratorStorage$loadModeratorAccesses$2.INSTANCE)
                );
    }

    @Override
    public Observable observeModeratorAccesses(EventIdDomainBody body) {
        Observable accesses;

        // The user id is read once, when this method is called, not on each emission.
        String userId = ((AppSettingsHolder) this.userSession).getUserId();
        if (userId != null) {
            ExhibitorModeratorDao exhibitorModeratorDao = this.exhibitorDao;
            // The query has one placeholder, bound at index 1 to the user id. Because of the LEFT
            // JOIN, a moderator row with no matching bravano row still yields a row, with all
            // bravano columns null.
            QueryTables acquire = QueryTables.acquire(1, "SELECT bravano.* FROM exhibitor_moderators LEFT JOIN bravano ON bravano.id = exhibitor_moderators.exhibitorId WHERE exhibitor_moderators.userId = ?");
            acquire.bindString(1, userId);
            String[] exhibitorTables = {"exhibitor_moderators", "bravano"};
            // RxRoom re-runs the query whenever either listed table changes. The false means the
            // query is not wrapped in a transaction.
            final Observable bravano = RxRoom.createObservable(exhibitorModeratorDao.database, false, exhibitorTables, new DatabaseQueryTask(12, exhibitorModeratorDao, acquire));
            SpeakerModeratorDao speakerModeratorDao = this.speakerDao;
            QueryTables acquire2 = QueryTables.acquire(1, "SELECT speakers.* FROM speaker_moderators LEFT JOIN speakers ON speakers.speaker_id = speaker_moderators.speakerId WHERE speaker_moderators.userId = ?");
            acquire2.bindString(1, userId);
            String[] speakerTables = {"speaker_moderators", "speakers"};
            final Observable speakers = RxRoom.createObservable(speakerModeratorDao.database, false, speakerTables, new DatabaseQueryTask(13, speakerModeratorDao, acquire2));
            // combineLatest emits nothing until both queries have emitted once, then emits again
            // each time either one changes, pairing it with the latest value of the other.
            accesses = Observable.combineLatest(bravano, speakers, new PairCombiner(ModeratorStorage$observeModeratorAccesses$1$1.INSTANCE, 4));
        } else {
            accesses = null;
        }
        // Without a signed-in user there are no moderator accesses.
        EmptyList emptyList;
        // Observable.just emits once and completes, so a user who signs in later is not picked up
        // until this method is called again.
        return accesses == null
                ? Observable.just(new ModeratorAccessesDomainModel(emptyList = EmptyList.INSTANCE, emptyList))
                : accesses;
    }

    @Override
    public Single setExhibitorSoldOutStatus(final ExhibitorSoldOutRequest request) {
        // This uses the same call-then-callback-then-map order as loadModeratorAccesses, with the
        // ExhibitorSoldOutRequest passed unchanged to the API.
        return new SingleMap(
                new SingleDoOnSuccess(
                        ((RestApiManager) this.restService).setExhibitorSoldOutStatus(request),
                        new StorageMapper(14, new ModeratorStorage$setExhibitorSoldOutStatus$1(this))),
                new StorageMapper(15, ModeratorStorage$setExhibitorSoldOutStatus$2.INSTANCE)
                );
    }
}

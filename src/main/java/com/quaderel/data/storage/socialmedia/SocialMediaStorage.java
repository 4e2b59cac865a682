/*
 * Provides channels and news for the social media part of an event component by combining REST
 * fetches with Room queries. The two load methods call the remote API and attach a success
 * callback, built with this storage and the request body. That callback runs before each response
 * is paired with a second lambda. Reads go through the news and channel DAOs: a one-off Single for
 * the loaded-data check and a table-watching Observable for the channel list.
 */
package com.quaderel.data.storage.socialmedia;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.socialmedia.GetSocialMediaNewsDomainBody;
import app.socialmedia.LoadSocialMediaChannelsDomainBody;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.c_2;

import mi.SocialMediaChannelDao;
import mi.SocialMediaNewsDao;

import app.repository.MessageRepository;

import remote.LeadScanRemoteApi;

import app.privario.tasks.LambdaAdapter;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.socialmedia.sync.SocialMediaSync;

import app.tasks.DatabaseQueryTask;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import persistence.QueryTables;

public final class SocialMediaStorage implements MessageRepository, SocialMediaSync {

    public final RoomDB database;
    public final LeadScanRemoteApi restApi;
    public final SocialMediaNewsDao socialMediaNewsDao;
    public final SocialMediaChannelDao socialMediaChannelDao;

    /**
     * Parameter order differs from field order; each argument is assigned once to a final field.
     */
    public SocialMediaStorage(
        RoomDB database,
        SocialMediaChannelDao socialMediaChannelDao,
        SocialMediaNewsDao socialMediaNewsDao,
        LeadScanRemoteApi restApi
    ) {
        this.database = database;
        this.restApi = restApi;
        this.socialMediaNewsDao = socialMediaNewsDao;
        this.socialMediaChannelDao = socialMediaChannelDao;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        SocialMediaNewsDao newsDao = this.socialMediaNewsDao;
        // LIMIT 2 caps the read at two news ids however many news rows the component has.
        QueryTables query = QueryTables.acquire(1,
            "SELECT social_media_news_id FROM social_media_news LEFT JOIN social_media_channel ON social_media_news.channelId = social_media_channel.social_media_channel_id WHERE componentId=? LIMIT 2");
        query.bindLong(1, componentId);
        Single newsIds = RxRoom.createSingle(new DatabaseQueryTask(25, newsDao, query));
        return new c_2(newsIds, new LambdaAdapter(14, SocialMediaStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    @Override
    public final c_2 loadSocialMediaChannels(LoadSocialMediaChannelsDomainBody body) {
        // The cast ties this call to RestApiManager, and any other LeadScanRemoteApi
        // implementation throws ClassCastException here.
        Single remoteChannels = ((RestApiManager) this.restApi).getSocialMediaChannels(body.eventId, body.componentId);
        // The loadSocialMediaChannels$1 callback receives this storage and the body. It runs only
        // on a successful response, before loadSocialMediaChannels$2, and an exception thrown in
        // it becomes the Single's error.
        Single savedChannels = new SingleDoOnSuccess(
            remoteChannels,
            new LambdaAdapter(16, new SocialMediaStorage$loadSocialMediaChannels$1(this, body))
        );
        return new c_2(savedChannels, new LambdaAdapter(17, SocialMediaStorage$loadSocialMediaChannels$2.INSTANCE), 2);
    }

    @Override
    public final Observable observeSocialMediaChannels(LoadSocialMediaChannelsDomainBody body) {
        SocialMediaChannelDao channelDao = this.socialMediaChannelDao;
        // The number passed first to QueryTables.acquire matches the single ? placeholder bound
        // below.
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM social_media_channel WHERE componentId = ?");
        query.bindLong(1, body.componentId);
        String[] tables = {"social_media_channel"};
        DatabaseQueryTask task = new DatabaseQueryTask(24, channelDao, query);
        // Only social_media_channel is watched, and the false flag runs each re-query outside a
        // transaction. Any write to that table re-emits every channel of the component.
        Observable channels = RxRoom.createObservable(channelDao.database, false, tables, task);
        return new ObservableMap(channels, new LambdaAdapter(15, new SocialMediaStorage$observeSocialMediaChannels$1()));
    }

    @Override
    public final c_2 loadSocialMediaNews(GetSocialMediaNewsDomainBody body) {
        RestApiManager api = (RestApiManager) this.restApi;
        int componentId = body.componentId;
        // As a boxed Long the timestamp can carry null, which is passed to the API unchanged.
        Long timestamp = body.timestamp;
        Single remoteNews = api.getSocialMediaNews(body.eventId, componentId, timestamp);
        // The success callback holds this storage and the body and runs before the
        // loadSocialMediaNews$2 lambda. A failed request never reaches either of them.
        Single savedNews = new SingleDoOnSuccess(
            remoteNews,
            new LambdaAdapter(18, new SocialMediaStorage$loadSocialMediaNews$1(this, body))
        );
        return new c_2(savedNews, new LambdaAdapter(19, new SocialMediaStorage$loadSocialMediaNews$2()), 2);
    }
}

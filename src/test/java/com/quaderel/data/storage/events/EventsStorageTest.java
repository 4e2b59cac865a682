/*
 * Checks that EventsStorage, given a Room database and a Retrofit client aimed at the in-process
 * EventApiServer, has no local copy of event 1 at first, then loads it with its components and
 * reads them back. setUp signs in through the same client before building storage. The token and
 * expiry go into the AppSettingsHolder that the client's TokenInterceptor was given. tearDown
 * closes and clears the static database so the next test starts empty.
 */
package com.quaderel.data.storage.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.auth.ProvidersModule;
import app.auth.TokenInterceptor;
import app.di2.DatabaseProvider;
import app.di2.InfrastructureModule;
import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;
import app.event.domain.LoadEventDomainBody;

import auth.LoginDomainModel;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

import data.rest.auth.EventApi;

import dm.LoginUserWithEmailDomainBody;

import events.FormSelectedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AppSettingsHolder;

import stubserver.EventApiServer;

/** EventsStorage stores an event that the stand-in server sends, with its components, and reads it back. */
@RunWith(RobolectricTestRunner.class)
public class EventsStorageTest {
    /**
     * Every storage call runs on this one thread; Future.get() waits for it and rethrows any
     * failure as an ExecutionException, so a broken call fails the test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private EventApiServer server;
    private EventsStorage storage;

    @Before
    public void setUp() throws Exception {
        // The server must be up first because its baseUrl() becomes Retrofit's base URL below.
        server = EventApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppSettingsHolder settings = new AppSettingsHolder(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(new ProvidersModule(), settings)).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        RestApiManager api = new RestApiManager(retrofit.create(EventApi.class));
        // blockingGet() waits for the sign-in answer; only after it are the token and expiry
        // stored for later requests.
        LoginDomainModel login = (LoginDomainModel) api.loginUserWithEmail(
                new LoginUserWithEmailDomainBody("anna@example.com", "secret1", true)).blockingGet();
        settings.setToken(login.token);
        settings.setExpirationDate(login.expirationDate);
        // The database is built after sign-in and handed to EventsStorage along with each of its
        // DAOs and the same RestApiManager.
        RoomDB db = (RoomDB) new DatabaseProvider(new InfrastructureModule(), () -> context, 1).get();
        storage = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), api);
    }

    @After
    public void tearDown() {
        // Clearing the static INSTANCE after closing it keeps this test's stored event out of
        // later tests in the same JVM.
        RoomDB.INSTANCE.close();
        RoomDB.INSTANCE = null;
        worker.shutdown();
        server.stop();
    }

    @Test
    public void eventWithComponentsIsStoredAndReadBack() throws Exception {
        FormSelectedEvent before = (FormSelectedEvent) worker.submit(
                () -> storage.getLocalEventWithComponents(new EventIdDomainBody(1)).blockingGet()).get();
        // A null value in the wrapper is how storage reports that nothing is stored yet for event
        // 1.
        assertNull(before.value);

        // The load's result is ignored; only what it left in the database is checked by the second
        // read.
        worker.submit(() -> storage.loadEventWithComponents(new LoadEventDomainBody(1, true)).blockingGet()).get();

        FormSelectedEvent stored = (FormSelectedEvent) worker.submit(
                () -> storage.getLocalEventWithComponents(new EventIdDomainBody(1)).blockingGet()).get();
        EventWithComponentsDomainModel event = (EventWithComponentsDomainModel) stored.value;
        assertEquals("Spring Tech Conference", event.event.name);
        List<String> labels = new ArrayList<>();
        for (Object component : event.components) {
            labels.add(((ComponentDomainModel) component).name);
        }
        // Only the first five names are compared, in order, so extra components pass, while fewer
        // than five makes subList throw.
        assertEquals(List.of("Info", "Agenda", "Speakers", "Attendees", "Partners"), labels.subList(0, 5));
    }
}

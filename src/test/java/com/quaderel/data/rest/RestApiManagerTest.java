/*
 * Builds RestApiManager on a real Retrofit client from ServiceFactory, with the header and
 * API-error interceptors, against a server started fresh for each test. signIn stores the login's
 * tokens and expiry in the same AppSettingsHolder that the header interceptor reads, so later
 * calls are authenticated. The tests cover listing events, updating the profile, mapping server
 * errors to RestApiException types and refreshing an expired token before a request.
 */
package com.quaderel.data.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.apierror.ApiErrorInterceptor;
import app.factory.ServiceFactory;
import app.network.ConnectionChecker;
import app.network.interceptor.HeaderInterceptor;

import auth.LoginDomainModel;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel;

import data.rest.auth.EventApi;

import dbmodel.EventDB;

import dm.LoginUserWithEmailDomainBody;

import java.util.ArrayList;
import java.util.List;

import modules.ProvidersModule;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import settings.AppSettingsHolder;

import stubserver.EventApiServer;

import userparams.UpdateUserParams;

/** RestApiManager against the stand-in server, through the client that ServiceFactory builds. */
@RunWith(RobolectricTestRunner.class)
public class RestApiManagerTest {
    private EventApiServer server;
    private AppSettingsHolder settings;
    private RestApiManager api;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, stopped in tearDown, so sign-ins and profile changes do not
        // carry over between tests.
        server = EventApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        settings = new AppSettingsHolder(context);
        // ServiceFactory gets a supplier for each part; the header interceptor shares the settings
        // holder that signIn fills, which is how the stored token reaches each request.
        Retrofit retrofit = (Retrofit) new ServiceFactory(new ProvidersModule(server.baseUrl()),
                () -> settings, OkHttpClient.Builder::new, Gson::new, HttpLoggingInterceptor::new,
                () -> new HeaderInterceptor(settings, new DeviceIdRestModel("device-1"), new AppIdRestModel("app-1")),
                () -> new ApiErrorInterceptor(new ConnectionChecker(context)), StethoInterceptor::new).get();
        api = new RestApiManager(retrofit.create(EventApi.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String email, String password) {
        // blockingGet waits for the login; its refresh token, token and expiry then go into
        // settings for the interceptors to use.
        LoginDomainModel login = (LoginDomainModel) api.loginUserWithEmail(
                new LoginUserWithEmailDomainBody(email, password, true)).blockingGet();
        settings.setRefreshToken(login.refreshToken);
        settings.setToken(login.token);
        settings.setExpirationDate(login.expirationDate);
    }

    private List<String> myEventTitles() {
        List<String> titles = new ArrayList<>();
        // getMyEvents yields EventDB rows, and their titles are kept in the server's order.
        for (Object event : (List<?>) api.getMyEvents().blockingGet()) {
            titles.add(((EventDB) event).title);
        }
        return titles;
    }

    @Test
    public void signedInUserListsTheirEvents() {
        signIn("anna@example.com", "secret1");
        assertEquals(List.of("Spring Tech Conference", "Partner Summit"), myEventTitles());
    }

    @Test
    public void profileUpdateIsStoredByTheServer() {
        signIn("ben@example.com", "secret2");
        EditProfileDomainModel edit = new EditProfileDomainModel("Ben", "Carter", "ben@example.com", "Carter Studio",
                "Art director", null, null, null, null, null, null, null, null, "Poland", null, true, null);
        api.updateCurrentlyLoggedInUser(new UpdateUserParams(edit, List.of())).blockingGet();
        // The current user is fetched in a new request and matched by its string form, so the
        // update must have been stored by the server.
        assertTrue(String.valueOf(api.getCurrentlyLoggedInUser().blockingGet()).contains("Carter Studio"));
    }

    @Test
    public void serverErrorsArriveAsTheirRestApiExceptions() {
        // blockingGet throws a RuntimeException whose cause must be the mapped RestApiException,
        // so the interceptor's error mapping is checked through the whole client.
        try {
            api.loginUserWithEmail(new LoginUserWithEmailDomainBody("anna@example.com", "wrong", true)).blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof RestApiException.NotAuthenticatedException);
        }
        signIn("anna@example.com", "secret1");
        try {
            // Event 3 needs an access code that this user has not given, so the server's answer
            // must arrive as AccessCodeInvalid.
            api.getEvent(3).blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof RestApiException.AccessCodeInvalid);
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheRequest() {
        signIn("anna@example.com", "secret1");
        String oldToken = settings.getAuthToken();
        // An expiry date in the past makes the next call refresh the token first: the list still
        // comes back with 2 events and the stored token has changed.
        settings.setExpirationDate("2020-01-01T00:00:00Z");
        assertEquals(2, myEventTitles().size());
        assertNotEquals(oldToken, settings.getAuthToken());
    }
}

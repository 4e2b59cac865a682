/*
 * Builds one of five kinds of object from a single injected provider, chosen by id: a device id
 * model, an API error interceptor, a LinkedIn repository, a REST API manager or a
 * Retrofit-generated EventApi. get() reads the provider once and casts the result to the type that
 * id expects, so a provider of the wrong type fails with ClassCastException when get() runs. Id 0
 * also writes to the static analytics instance before it returns.
 */
package di;

import android.content.Context;
import android.provider.Settings;

import analytics.AnalyticsTracker;

import data.rest.auth.EventApi;
import data.rest.auth.LinkedInAccessTokenApi;

import app.apierror.ApiErrorInterceptor;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.data.rest.LinkedInRepository;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import app.network.ConnectionChecker;

import modules.ProvidersModule;

import retrofit2.Retrofit;

import wr.g_2;

public final class CheckInFragmentModule implements dagger.internal.Factory {

    // Selects which dependency this provider builds.
    public final int id;
    /**
     * Only getClass() is called on the module here, which throws NullPointerException when it is
     * null; none of its own methods are used.
     */
    public final ProvidersModule module;
    public final javax.inject.Provider provider;

    public CheckInFragmentModule(ProvidersModule providersModule, javax.inject.Provider supplier, int id) {
        this.id = id;
        this.module = providersModule;
        this.provider = supplier;
    }

    @Override
    public Object get() {
        int id = this.id;
        ProvidersModule providersModule = this.module;
        javax.inject.Provider supplier = this.provider;
        // Ids 0 to 4 each have a case; every other value, such as 5 or -1, builds the EventApi.
        switch (id) {
            case 0:
                Context context = (Context) supplier.get();
                providersModule.getClass();
                g_2.i(context, "context");
                // The device id is read from the secure-settings android_id key, then used both as
                // an analytics user property and as the model's value.
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                g_2.h(string, "deviceId");
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
                // The static analytics instance must be set before id 0 is resolved; when it is
                // null the branch throws and no model is returned.
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserProperty("device_id", string);
                return new DeviceIdRestModel(string);
            case 1:
                ConnectionChecker connectionChecker = (ConnectionChecker) supplier.get();
                providersModule.getClass();
                g_2.i(connectionChecker, "connectionChecker");
                return new ApiErrorInterceptor(connectionChecker);
            case 2:
                LinkedInAccessTokenApi linkedInAccessTokenApi = (LinkedInAccessTokenApi) supplier.get();
                providersModule.getClass();
                g_2.i(linkedInAccessTokenApi, "linkedInService");
                return new LinkedInRepository(linkedInAccessTokenApi);
            case 3:
                EventApi eventApi = (EventApi) supplier.get();
                providersModule.getClass();
                g_2.i(eventApi, "restService");
                return new RestApiManager(eventApi);
            // Same result as id 3: each call returns a new RestApiManager wrapping whatever
            // EventApi the provider gives.
            case 4:
                EventApi eventApi2 = (EventApi) supplier.get();
                providersModule.getClass();
                g_2.i(eventApi2, "restService");
                return new RestApiManager(eventApi2);
            default:
                Retrofit retrofit = (Retrofit) supplier.get();
                providersModule.getClass();
                g_2.i(retrofit, "retrofit");
                // Retrofit generates the EventApi implementation from the interface; the cast
                // below only narrows the declared Object.
                Object createService = retrofit.create(EventApi.class);
                g_2.h(createService, "retrofit.create<RestServ\u2026(RestService::class.java)");
                return (EventApi) createService;
        }
    }
}

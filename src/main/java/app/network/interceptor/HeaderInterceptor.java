/*
 * Network interceptor that adds device, app, language and client headers to each outgoing request
 * and asks for JSON except on attachment URLs. When the request has no AccessCode yet, it adds the
 * code stored for the event whose id follows events in the URL path. The id models and the
 * settings repository come in once through the constructor and are read on every request. The
 * rebuilt request is then passed down the chain.
 */
package app.network.interceptor;

import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import settings.AppSettingsHolder;

import app.repository.SettingsRepository;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import wr.g_2;

import okhttp3.internal.http.RealInterceptorChain;

public final class HeaderInterceptor implements Interceptor {

    public final SettingsRepository storageRepository;
    public final DeviceIdRestModel deviceId;
    public final AppIdRestModel appId;

    public HeaderInterceptor(SettingsRepository settingsRepository, DeviceIdRestModel deviceIdRestModel, AppIdRestModel appIdRestModel) {
        this.storageRepository = settingsRepository;
        this.deviceId = deviceIdRestModel;
        this.appId = appIdRestModel;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.header("DeviceId", deviceId.getValue());
        newRequestBuilder.header("AppId", appId.getValue());
        // Read at request time, for example en-US, so a change to the default locale applies from
        // the next request on.
        newRequestBuilder.header("Accept-Language", Locale.getDefault().toLanguageTag());
        newRequestBuilder.header("User-Agent", "Android/release");
        newRequestBuilder.method(request.method(), request.body());

        String path = request.url().toString();
        // A case-sensitive substring test on the whole URL, so attachments anywhere in the path or
        // query suppresses this header.
        if(!kotlin.text.StringsKt.contains(path, "attachments", false)) newRequestBuilder.header("Accept", "application/json");

        if(request.header("AccessCode") == null) {
            // The event id is the path segment following the first "events" segment
            Number eventId = null;
            // Splitting /api/events/42/items gives ["", api, events, 42, items]. The loop stops
            // before the last element so index + 1 stays in range, finds events at index 2 and
            // parses 42. A non-numeric next segment leaves the id null, and only the first events
            // segment is tried.
            List<String> pathComponents = kotlin.text.StringsKt.split(request.url().encodedPath(), new String[]{"/"}, false, 0);
            int iteratorSize = pathComponents.size() - 1;
            for (int index = 0; index < iteratorSize; index++) {
                if(g_2.b(pathComponents.get(index), "events")) {
                    eventId = StringsKt.toIntOrNull(pathComponents.get(index + 1));
                    break;
                }
            }

            if(eventId != null) {
                // Access codes are stored per event; an empty string means none is stored
                AppSettingsHolder settings = (AppSettingsHolder) storageRepository;
                // The cast requires the repository to be an AppSettingsHolder at runtime. Event 42
                // reads key _preferences_ac-42.
                String key = "_preferences_ac-" + eventId.intValue();
                String storedCode = settings.preferences.getString(key, "");
                String value = null;
                if(!g_2.b(storedCode, "")) value = storedCode;
                if(value != null) newRequestBuilder.header("AccessCode", value);
            }
        }

        Request newRequest = newRequestBuilder.build();
        return realChain.proceed(newRequest);
    }
}

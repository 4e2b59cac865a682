package app.network.interceptor;

import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import app.settings.AppSettingsHolder;

import app.repository.SettingsRepository;

import java.util.List;
import java.util.Locale;

import ju.i_2;

import ru.f0_2;
import ru.g0_2;
import ru.l0_2;
import ru.w_2;
import ru.x_2;

import wr.g_2;

import wu.f_2;

/**
 * Each call builds a new request from the incoming one and passes that on instead.
 */
public final class HeaderInterceptor implements x_2 {

    public final SettingsRepository storageRepository;
    public final DeviceIdRestModel deviceId;
    public final AppIdRestModel appId;

    public HeaderInterceptor(SettingsRepository settingsRepository, DeviceIdRestModel deviceIdRestModel, AppIdRestModel appIdRestModel) {
        this.storageRepository = settingsRepository;
        this.deviceId = deviceIdRestModel;
        this.appId = appIdRestModel;
    }

    @Override
    public final l0_2 intercept(w_2 chain) {
        // Assumes the chain is an f_2; any other implementation throws ClassCastException.
        f_2 realChain = (f_2) chain;
        g0_2 request = realChain.e;

        f0_2 newRequestBuilder = new f0_2(request);
        newRequestBuilder.b("DeviceId", deviceId.getValue());
        newRequestBuilder.b("AppId", appId.getValue());
        // Read on every request, so a change of default locale, e.g. to en-US, applies from the
        // next call.
        newRequestBuilder.b("Accept-Language", Locale.getDefault().toLanguageTag());
        newRequestBuilder.b("User-Agent", "Android/release");
        newRequestBuilder.c(request.b, request.d);

        String path = request.a.i;
        if(!kotlin.text.b_2.R(path, "attachments", false)) newRequestBuilder.b("Accept", "application/json");

        if(request.a("AccessCode") == null) {
            // The event id is the path segment following the first "events" segment
            Number eventId = null;
            List<String> pathComponents = kotlin.text.b_2.h0(request.a.b(), new String[]{"/"}, 0, 6);
            int iteratorSize = pathComponents.size() - 1;
            // Stops one short of the end so get(index + 1) stays in range; an "events" last
            // component yields no id.
            for (int index = 0; index < iteratorSize; index++) {
                if(g_2.b(pathComponents.get(index), "events")) {
                    eventId = i_2.H(pathComponents.get(index + 1));
                    break;
                }
            }

            if(eventId != null) {
                // Access codes are stored per event; an empty string means none is stored
                AppSettingsHolder settings = (AppSettingsHolder) storageRepository;
                // Event 42 reads the key _preferences_ac-42.
                String key = "_preferences_ac-" + eventId.intValue();
                String storedCode = settings.preferences.getString(key, "");
                String value = null;
                if(!g_2.b(storedCode, "")) value = storedCode;
                if(value != null) newRequestBuilder.b("AccessCode", value);
            }
        }

        g0_2 newRequest = newRequestBuilder.a();
        return realChain.b(newRequest);
    }
}

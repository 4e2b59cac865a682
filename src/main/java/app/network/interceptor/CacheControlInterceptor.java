package app.network.interceptor;

import fu.c_2;

import java.util.concurrent.TimeUnit;

import r2.u_2;

import ru.h_2;
import ru.k0_2;
import ru.l0_2;
import ru.w_2;
import ru.x_2;

import wr.g_2;

import wu.f_2;

public final class CacheControlInterceptor implements x_2 {
    @Override
    public final l0_2 intercept(w_2 chain) {
        f_2 realChain = (f_2) chain;
        l0_2 response = realChain.b(realChain.e);
        TimeUnit timeUnit = TimeUnit.DAYS;
        g_2.i(timeUnit, "timeUnit");
        // 5 days is 432000 seconds; the clamp keeps the int cast below from overflowing if the
        // span ever grows past about 24855 days.
        long seconds = timeUnit.toSeconds(5);
        if(seconds > 2147483647L) {
            seconds = 2147483647;
        }
        h_2 cacheControl = new h_2(false, false, (int) seconds, -1, false, false, false, -1, -1, false, false, false, null);
        k0_2 responseBuilder = new k0_2(response);
        responseBuilder.f.g("Pragma");
        responseBuilder.f.g("Cache-Control");
        String cacheControlValue = cacheControl.toString();
        u_2 headers = responseBuilder.f;
        headers.getClass();
        c_2.g("Cache-Control");
        c_2.h(cacheControlValue, "Cache-Control");
        headers.g("Cache-Control");
        headers.d("Cache-Control", cacheControlValue);
        return responseBuilder.a();
    }
}

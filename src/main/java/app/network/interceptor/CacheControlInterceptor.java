package app.network.interceptor;


import java.util.concurrent.TimeUnit;


import okhttp3.CacheControl;
import okhttp3.Response.Builder;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import wr.g_2;

import okhttp3.internal.http.RealInterceptorChain;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        // The cast assumes OkHttp's own chain implementation; any other Chain raises
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Response response = realChain.proceed(realChain.request());
        TimeUnit timeUnit = TimeUnit.DAYS;
        g_2.i(timeUnit, "timeUnit");
        long seconds = timeUnit.toSeconds(5);
        // maxAge takes an int, so the seconds are capped at Integer.MAX_VALUE. Five days is 432000
        // seconds, well under the cap.
        if(seconds > 2147483647L) {
            seconds = 2147483647;
        }
        CacheControl cacheControl = new CacheControl.Builder().maxAge((int) seconds, TimeUnit.SECONDS).build();
        Builder responseBuilder = response.newBuilder();
        responseBuilder.removeHeader("Pragma");
        responseBuilder.removeHeader("Cache-Control");
        String cacheControlValue = cacheControl.toString();
        Builder headers = responseBuilder;
        headers.getClass();
        headers.removeHeader("Cache-Control");
        // header replaces any existing value, so the response ends with one Cache-Control line,
        // max-age=432000.
        headers.header("Cache-Control", cacheControlValue);
        return responseBuilder.build();
    }
}

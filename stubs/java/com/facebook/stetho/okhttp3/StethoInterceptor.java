// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho:stetho-okhttp3), which no registry here
// serves: Stetho shows the app's network traffic in a desktop browser's developer tools, which this
// machine has not. It passes each request on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

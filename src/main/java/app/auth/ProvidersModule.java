package app.auth;

import android.os.ConditionVariable;

import data.rest.auth.TokenRefreshApi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The token-refresh lock TokenInterceptor shares between requests (the name is the one its caller
 * uses). ServiceFactory sets tokenService once the Retrofit that serves it is built.
 */
public final class ProvidersModule {

    public final AtomicBoolean refreshInProgress = new AtomicBoolean(false);
    /** Closed while a refresh runs; other threads wait on it. */
    public final ConditionVariable conditionVariable = new ConditionVariable();
    public TokenRefreshApi tokenService;
}

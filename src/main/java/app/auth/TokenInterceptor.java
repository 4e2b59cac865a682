/*
 * Adds the stored access token as a "Token" header to each outgoing OkHttp request, and first
 * refreshes that token when its stored expiration time has passed. intercept reads the token and
 * its expiration from the settings preferences and calls refreshToken only when needed. In
 * refreshToken, one thread at a time calls the refresh endpoint: it claims the AtomicBoolean in
 * refreshLock, and other threads wait on refreshLock's shared ConditionVariable. A successful
 * refresh writes the new refresh token, access token and expiration back to the settings, and
 * intercept re-reads them before it builds the request.
 */
package app.auth;

import settings.AppSettingsHolder;

import android.os.ConditionVariable;

import app.repository.AuthorizationRepository;

import com.quaderel.data.rest.model.auth.TokenResponse;
import com.quaderel.domain.exceptions.RestApiException;

import data.rest.auth.TokenRefreshApi;

import com.quaderel.domain.exceptions.ErrorDetail;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;


import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.http.RealInterceptorChain;

import dates.DateFormatter;

public final class TokenInterceptor implements Interceptor {

    /**
     * Shared refresh coordinator; every refreshToken call reads its refreshInProgress flag, its
     * conditionVariable gate and its tokenService.
     */
    public final ProvidersModule refreshLock;
    /**
     * Must be an AppSettingsHolder, because every use casts it to that type; any other
     * implementation fails with ClassCastException.
     */
    public final AuthorizationRepository preferences;

    public TokenInterceptor(ProvidersModule refreshLock, AuthorizationRepository preferences) {
        this.refreshLock = refreshLock;
        this.preferences = preferences;
    }

    /**
     * Runs on the calling thread. It either performs a synchronous network call or blocks for up
     * to 10 seconds waiting for another thread's refresh.
     */
    public final void refreshToken() {

        // Only the thread that flips the flag from false to true performs the refresh. The gate is
        // closed before the network call, so threads that arrive later block in the else branch
        // until it reopens.
        if (((AtomicBoolean) refreshLock.refreshInProgress).compareAndSet(false, true)) {
            ((ConditionVariable) refreshLock.conditionVariable).close();
            try {
                TokenRefreshApi tokenService = (TokenRefreshApi) refreshLock.tokenService;
                // tokenService must be assigned before the first refresh; otherwise the Kotlin
                // helper throws UninitializedPropertyAccessException.
                if (tokenService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tokenService");
                    throw null;
                }
                // A missing refresh token is read as an empty string and is still sent to the
                // endpoint.
                String refreshToken = ((AppSettingsHolder) preferences).preferences.getString("_preferences_refresh_token", "");
                Intrinsics.checkNotNull(refreshToken);
                retrofit2.Response result = ((retrofit2.Response) tokenService.refreshToken(refreshToken).execute());
                // A non-successful response or a null body leaves every stored value unchanged,
                // and the gate still reopens below.
                if (result.raw().isSuccessful()) {
                    TokenResponse tokenResponse = (TokenResponse) result.body();
                    if (tokenResponse != null) {
                        AuthorizationRepository authorizationRepository = preferences;
                        String refreshToken2 = tokenResponse.getRefreshToken();
                        AppSettingsHolder appSettingsHolder = (AppSettingsHolder) authorizationRepository;
                        appSettingsHolder.setRefreshToken(refreshToken2);
                        AuthorizationRepository authorizationRepository2 = preferences;
                        String token = tokenResponse.getToken();
                        AppSettingsHolder appSettingsHolder2 = (AppSettingsHolder) authorizationRepository2;
                        appSettingsHolder2.setToken(token);
                        AuthorizationRepository authorizationRepository3 = preferences;
                        String expirationDate = tokenResponse.getExpirationDate();
                        AppSettingsHolder appSettingsHolder3 = (AppSettingsHolder) authorizationRepository3;
                        appSettingsHolder3.setExpirationDate(expirationDate);
                    }
                }
            } catch (Throwable th) {
                // Only a RequestException whose first error code is invalid_refresh_token clears
                // the stored tokens; other failures keep them. On every failure the gate is
                // reopened and the flag reset before the rethrow, so waiting threads are released.
                if (th instanceof RestApiException.RequestException) {
                    ErrorDetail firstError = (ErrorDetail) CollectionsKt.first(((RestApiException.RequestException) th).getErrors());
                    if (Intrinsics.areEqual((firstError.getCode()), "invalid_refresh_token")) {
                         ((AppSettingsHolder) preferences).clearTokens();
                    }
                }
                ((ConditionVariable) refreshLock.conditionVariable).open();
                ((AtomicBoolean) refreshLock.refreshInProgress).set(false);
                throw sneakyThrow(th);
            }
            ((ConditionVariable) refreshLock.conditionVariable).open();
            ((AtomicBoolean) refreshLock.refreshInProgress).set(false);
        } else {
            // Another refresh is running: wait for it, then refresh again if the token is still expired
            if (((ConditionVariable) refreshLock.conditionVariable).block(10000)) {
                // Uses <=, so an expiration equal to the current millisecond counts as expired,
                // the same as in intercept. If the refresh left the expiration unchanged, this
                // thread calls refreshToken again and may become the refresher itself.
                if (DateFormatter.toMillis(((AppSettingsHolder) preferences)
                    .preferences.getString("_preferences_expiration_date", "")) <= new DateTime().getMillis())
                {
                    refreshToken();
                }
            } else {
                // No refresh finished within 10000 ms, so the caller gets
                // ServerUnavailableException instead of a request sent with a stale token.
                throw sneakyThrow(RestApiException.ServerUnavailableException.INSTANCE);
            }
        }
    }

    /**
     * When no access token is stored, the request goes out unchanged and no refresh is attempted.
     */
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        // The chain must be OkHttp's RealInterceptorChain, or this cast throws.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request origin = realChain.request();
        String token = ((AppSettingsHolder) preferences).preferences.getString("_preferences_access_token", "");
        Intrinsics.checkNotNull(token);
        if (token.length() == 0) {
            return realChain.proceed(origin);
        }
        String expirationDate = ((AppSettingsHolder) preferences).preferences.getString("_preferences_expiration_date", "");
        Intrinsics.checkNotNull(expirationDate);
        boolean z = true;
        // Example: with an expiration 1000 ms in the past, toMillis is below now, z stays true and
        // a refresh runs; with an expiration an hour ahead, z becomes false.
        if (DateFormatter.toMillis(expirationDate) > new DateTime().getMillis()) {
            z = false;
        }
        if (z) {
            // Requests whose URL contains the tokens path never trigger a refresh here, but they
            // still receive the current token header below.
            if (!StringsKt.contains(origin.url().toString(), "/api/v1/tokens", false)) {
                refreshToken();
            }
        }
        origin.getClass();
        Request.Builder requestBuilder = origin.newBuilder();
        // Read again after a possible refresh, so the header carries the new token rather than the
        // one read above.
        String value = ((AppSettingsHolder) preferences).preferences.getString("_preferences_access_token", "");
        Intrinsics.checkNotNull(value);
        requestBuilder.header("Token", value);
        return realChain.proceed(requestBuilder.build());
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged,
        // checked exceptions included. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
